/*
 * Fetches the spots for the selected tags and reports them to the map view. The request is
 * bracketed by startLoading and stopLoading, so loading ends on success and on error alike.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.bellavo.android.xamoomsdk.APIListCallback;
import com.bellavo.android.xamoomsdk.Resource.Spot;

import java.util.ArrayList;
import java.util.List;

import at.rags.morpheus.Error;

/**
 * MVP Presenter for MapFragment.
 */
public class MapFragmentPresenter implements MapFragmentContract.Presenter {

    private MapFragmentContract.View view;
    /**
     * Selected tags; null loads all spots.
     */
    private ArrayList<String> tags;

    public MapFragmentPresenter(MapFragmentContract.View view, ArrayList<String> tags) {
        this.view = view;
        this.tags = tags;
    }

    @Override
    public void downloadSpots() {
        view.startLoading();
        ApiUtil.getInstance().getEnduserApi().getSpotsByTags(tags,
                new APIListCallback<List<Spot>, List<Error>>() {
            @Override
            public void finished(List<Spot> result, String cursor, boolean hasMore) {
                view.stopLoading();
                // Only this response's list is passed on; cursor and hasMore are not read.
                view.didDownloadSpots(new ArrayList<>(result));
            }

            @Override
            public void error(List<Error> error) {
                // An error only ends the loading state; the view gets no spot list.
                view.stopLoading();
            }
        });
    }
}
