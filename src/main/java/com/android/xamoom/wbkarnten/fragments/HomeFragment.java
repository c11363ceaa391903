/*
 * Lists contents for the tags given in the arguments. After injection it asks the presenter to
 * load them, and the presenter returns the list through didLoadContents. A small adapter built
 * over that list binds each item into a HorizontalContentSliderViewHolder.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.DaggerHomeFragmentComponent;
import com.android.xamoom.wbkarnten.modules.HomeFragmentModul;
import com.android.xamoom.wbkarnten.view.HorizontalContentSliderViewHolder;
import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.HomeFragmentPresenter;
import com.bellavo.android.xamoomsdk.Resource.Content;

import java.util.List;

import javax.inject.Inject;

/** Contents having any selected tag (argument "tags"). */
public class HomeFragment extends Fragment implements HomeFragmentContract.View {

  @Inject HomeFragmentPresenter presenter;
  RecyclerView recyclerView;
  ProgressBar progressBar;
  View nothingFoundView;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, view);

    DaggerHomeFragmentComponent.builder()
        .appModule(new AppModule(getContext().getApplicationContext()))
        .homeFragmentModul(new HomeFragmentModul(this))
        .build().inject(this);

    // The layout manager is set now, but the adapter arrives only with the loaded list, so the
    // list stays empty until then.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // getStringArrayList returns null when there is no "tags" argument, and that value reaches the
    // presenter unchanged.
    presenter.loadContents(getArguments().getStringArrayList("tags"));
    return view;
  }

  /**
   * Each call installs a new adapter, so a second load replaces the list shown instead of merging
   * with it.
   */
  @Override public void didLoadContents(List<Content> contents) {
    progressBar.setVisibility(View.GONE);
    // An empty list shows the nothing-found view over an empty RecyclerView; a non-empty list
    // hides it.
    nothingFoundView.setVisibility(contents.isEmpty() ? View.VISIBLE : View.GONE);
    // The adapter captures contents: the item count and each binding read that same list by
    // position.
    recyclerView.setAdapter(new RecyclerView.Adapter<HorizontalContentSliderViewHolder>() {
      @Override public HorizontalContentSliderViewHolder onCreateViewHolder(
          ViewGroup parent, int viewType) {
        return new HorizontalContentSliderViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_home_content, parent, false));
      }

      @Override public void onBindViewHolder(HorizontalContentSliderViewHolder holder,
          int position) {
        holder.setContent(contents.get(position));
      }

      @Override public int getItemCount() {
        return contents.size();
      }
    });
  }
}
