/*
 * Shows the tag list as rows of switches, each checked when its tag is in the selected list, and
 * reports each toggle to the presenter. Both lists are held by reference, so a row reflects their
 * contents as of its latest bind.
 */
package com.android.xamoom.wbkarnten.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.view.presenter.FilterFragmentContract;

import java.util.List;

/** One switch per tag. */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<String> tags;
  private List<String> selectedTags;
  /**
   * Not set by the constructor; if it is still null when a switch is toggled, the listener throws
   * a NullPointerException.
   */
  public FilterFragmentContract.Presenter presenter;

  public FilterAdapter(List<String> tags, List<String> selectedTags) {
    this.tags = tags;
    this.selectedTags = selectedTags;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row layout's root must be the SwitchCompat, since onBindViewHolder casts itemView to it;
    // an anonymous subclass is used because ViewHolder is abstract.
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_filter_tag, parent, false)) {
    };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    String tag = tags.get(position);
    SwitchCompat tagSwitch = (SwitchCompat) holder.itemView;
    // Cleared before setChecked, so restoring the state of a recycled row does not fire the
    // previous tag's listener and report a change the user never made.
    tagSwitch.setOnCheckedChangeListener(null);
    tagSwitch.setText(tag);
    // Example: with tags [a, b] and selected [b], row 0 is off and row 1 is on.
    tagSwitch.setChecked(selectedTags.contains(tag));
    tagSwitch.setOnCheckedChangeListener(
        (button, checked) -> presenter.didUpdateSelectedTag(tag, checked));
  }

  @Override public int getItemCount() {
    return tags.size();
  }
}
