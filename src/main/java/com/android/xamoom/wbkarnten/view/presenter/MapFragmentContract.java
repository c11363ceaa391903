/*
 * Declares the map screen's MVP pair: a Presenter that downloads spots, and a View receiving
 * loading, style and spot-list callbacks.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import com.bellavo.android.xamoomsdk.Resource.Spot;

import java.util.ArrayList;

/**
 * MVP contract for MapFragment.
 */

public interface MapFragmentContract {

    interface View {
        void didLoadStyle();
        void startLoading();
        void stopLoading();
        void didDownloadSpots(ArrayList<Spot> spots);
    }

    interface Presenter {
        void downloadSpots();
    }

}
