/*
 * Declares the home screen's MVP pair: a Presenter told of tab selections and tag updates, and a
 * View that swaps in a Fragment.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Contract interface for homescreen.
 */

public interface HomeScreenContract {

    interface Presenter {

        void didSelectTab(int position);

        void didUpdateSelectedTags(ArrayList<String> tags);
    }

    interface View {

        void changeTab(Fragment fragment);
    }
}
