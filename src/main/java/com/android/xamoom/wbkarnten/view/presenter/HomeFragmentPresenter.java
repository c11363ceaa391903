/*
 * Loads all contents for the given tags page by page, collects every page into one list, and hands
 * that list to the view only after the last page arrives.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.bellavo.android.xamoomsdk.Resource.Content;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** MVP Presenter for HomeFragment; loads all pages. */
public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {

    private WeakReference<HomeFragmentContract.View> view;

    public HomeFragmentPresenter(HomeFragmentContract.View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadContents(List<String> tags) {
        loadPage(tags, null, new ArrayList<>());
    }

    /**
     * Starts from a null cursor and calls itself from the callback with the next cursor, with
     * every page filling the same contents list. If the view has been collected by then, the
     * result is dropped.
     */
    private void loadPage(List<String> tags, String cursor, List<Content> contents) {
        ApiUtil.getInstance().loadContents(tags, cursor, true, (data, nextCursor, hasNext) -> {
            contents.addAll(data);
            if (hasNext) {
                loadPage(tags, nextCursor, contents);
                return;
            }
            if (view.get() != null) view.get().didLoadContents(contents);
        });
    }
}
