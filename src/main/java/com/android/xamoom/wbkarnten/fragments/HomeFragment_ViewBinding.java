/*
 * Binds a HomeFragment's recycler view, progress bar and nothing-found view from an inflated
 * layout, and nulls them again on unbind.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xamoom.wbkarnten.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.home_progress_bar, "field 'progressBar'", ProgressBar.class);
    // Taken as a plain View, so any view class under this id is accepted.
    target.nothingFoundView = Utils.findRequiredView(source, R.id.nothing_found_view, "field 'nothingFoundView'");
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding twice throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.nothingFoundView = null;
  }
}
