/*
 * Builds the filter screen's adapter and presenter from the same view, tag list and selected-tag
 * list passed to the constructor, and also binds the view by its contract type.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.view.adapter.FilterAdapter;
import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentPresenter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Singleton;

/** Adapter and presenter share the selected tags list. */
@Module
public class FilterFragmentModul {
  private FilterFragmentContract.View view;
  private ArrayList<String> tags;
  /**
   * This one list object is handed to both constructors; FilterAdapter keeps the reference it gets
   * and reads it on each bind.
   */
  private ArrayList<String> selectedTags;

  public FilterFragmentModul(FilterFragmentContract.View view, ArrayList<String> tags,
      ArrayList<String> selectedTags) {
    this.view = view;
    this.tags = tags;
    this.selectedTags = selectedTags;
  }

  @Provides @Singleton FilterAdapter provideAdapter() {
    return new FilterAdapter(tags, selectedTags);
  }

  @Provides @Singleton FilterFragmentPresenter providePresenter() {
    return new FilterFragmentPresenter(view, tags, selectedTags);
  }

  /**
   * Lets other bindings in the component depend on FilterFragmentContract.View.
   */
  @Provides @Singleton FilterFragmentContract.View provideView() {
    return view;
  }
}
