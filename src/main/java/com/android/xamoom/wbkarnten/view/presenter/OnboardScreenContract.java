/*
 * Connects the onboarding screen to its presenter: the view shows one page at a time with its
 * position and the page count, and is told when onboarding ends.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import com.bellavo.android.xamoomsdk.Resource.Content;

/**
 * MVP contract for the onboarding screen.
 */

public interface OnboardScreenContract {

    interface View {
        void showLoading(boolean loading);
        void showPage(Content content, int position, int count);
        void showNothingFound();
        void finishOnboarding();
    }

    interface Presenter {
        void loadPages();
        void didClickAction();
        void didClickSkip();
    }
}
