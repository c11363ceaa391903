/*
 * Lets the list tab ask for every content that matches a list of tags and receive them all in one
 * list.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import com.bellavo.android.xamoomsdk.Resource.Content;

import java.util.List;

/** MVP contract for HomeFragment. */
public interface HomeFragmentContract {

    interface View {
        void didLoadContents(List<Content> contents);
    }

    interface Presenter {
        void loadContents(List<String> tags);
    }
}
