/*
 * Holds the content screen's view and activity, both given at construction, and builds a
 * ContentScreenPresenter from them when a component asks.
 */
package com.android.xamoom.wbkarnten.modules;

import android.app.Activity;

import com.android.xamoom.wbkarnten.view.presenter.ContentScreenContract;
import com.android.xamoom.wbkarnten.view.presenter.ContentScreenPresenter;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the content page presenter.
 */
@Module
public class ContentActivityModul {

    private ContentScreenContract.View view;
    private Activity activity;

    public ContentActivityModul(ContentScreenContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Provides
    @Singleton
    ContentScreenPresenter providePresenter() {
        return new ContentScreenPresenter(view, activity);
    }
}
