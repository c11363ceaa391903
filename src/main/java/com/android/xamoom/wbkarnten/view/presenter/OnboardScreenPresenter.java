/*
 * Loads the onboarding pages once and shows the first. Each action click then moves to the next
 * page, and onboarding ends after the last page or on skip.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.bellavo.android.xamoomsdk.Resource.Content;

import java.util.Collections;
import java.util.List;

/**
 * Steps through the contents tagged "x-onboarding".
 */
public class OnboardScreenPresenter implements OnboardScreenContract.Presenter {

    private OnboardScreenContract.View view;
    /**
     * Stays empty until loading finishes, so an action click before then ends onboarding at once.
     */
    private List<Content> pages = Collections.emptyList();
    private int position;

    public OnboardScreenPresenter(OnboardScreenContract.View view) {
        this.view = view;
    }

    @Override
    public void loadPages() {
        view.showLoading(true);
        ApiUtil.getInstance().loadContents(Collections.singletonList("x-onboarding"), null, true,
                (data, cursor, hasNext) -> {
                    view.showLoading(false);
                    // Only the first response is used; its cursor and hasNext are ignored.
                    pages = data;
                    if (pages.isEmpty()) {
                        view.showNothingFound();
                    } else {
                        view.showPage(pages.get(0), 0, pages.size());
                    }
                });
    }

    @Override
    public void didClickAction() {
        // With three pages, clicks move position from 0 to 1 to 2; the third click finds 3 < 3
        // false and finishes.
        if (position + 1 < pages.size()) {
            position++;
            view.showPage(pages.get(position), position, pages.size());
        } else {
            view.finishOnboarding();
        }
    }

    @Override
    public void didClickSkip() {
        view.finishOnboarding();
    }
}
