/*
 * Tag filter screen. All tags come from a string array resource and the currently selected ones
 * from the "tags" argument; both are given to the presenter's module. The adapter draws one row
 * per tag and reports changes to the presenter. The presenter sends back the select-all state,
 * list refreshes and the new selection, which is forwarded to the home screen's presenter.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.xamoom.wbkarnten.HomeActivity;
import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.DaggerFilterFragmentComponent;
import com.android.xamoom.wbkarnten.modules.FilterFragmentModul;
import com.android.xamoom.wbkarnten.view.adapter.FilterAdapter;
import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentPresenter;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/** Tag filter: a switch per tag and a select-all switch. */
public class FilterFragment extends Fragment implements FilterFragmentContract.View {

  @Inject FilterAdapter adapter;
  @Inject FilterFragmentPresenter presenter;

  private CompoundButton selectAllSwitch;
  /**
   * Kept in a field so that updateSelectAllSwitch can detach and reattach the same listener
   * instance.
   */
  private final CompoundButton.OnCheckedChangeListener selectAllListener =
      (button, checked) -> presenter.didChangeSelectAll(checked);

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_filter, container, false);

    ArrayList<String> tags = new ArrayList<>(
        Arrays.asList(getResources().getStringArray(R.array.filter_tags)));
    // The "tags" argument is required and is copied into a new list, so the presenter's changes
    // don't touch the bundle's list.
    DaggerFilterFragmentComponent.builder()
        .appModule(new AppModule(getContext().getApplicationContext()))
        .filterFragmentModul(new FilterFragmentModul(this, tags,
            new ArrayList<>(getArguments().getStringArrayList("tags"))))
        .build().inject(this);

    // The adapter's presenter is set by hand after injection and before the RecyclerView gets the
    // adapter and binds rows.
    adapter.presenter = presenter;
    RecyclerView recyclerView = view.findViewById(R.id.filter_recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);

    // The switch is assigned before the presenter call below, because updateSelectAllSwitch
    // dereferences it.
    selectAllSwitch = view.findViewById(R.id.filter_select_all_switch);
    presenter.didIntializeSelectAllSwitch();
    return view;
  }

  @Override public void updateSelectAllSwitch(boolean selected) {
    // Detaching the listener while setting the state keeps a change made in code from being
    // reported as a user toggle, which would call didChangeSelectAll again.
    selectAllSwitch.setOnCheckedChangeListener(null);
    selectAllSwitch.setChecked(selected);
    selectAllSwitch.setOnCheckedChangeListener(selectAllListener);
  }

  /**
   * The host has to be HomeActivity; otherwise the cast throws ClassCastException.
   */
  @Override public void didUpdateSelectedTags(ArrayList<String> selected) {
    ((HomeActivity) getActivity()).presenter.didUpdateSelectedTags(selected);
  }

  @Override public void shouldUpdateRecylcerView() {
    adapter.notifyDataSetChanged();
  }
}
