/*
 * Holds the tags selected across the home screen's tabs and builds a new fragment on each tab
 * switch, passing it a copy of those tags under the "tags" argument.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.fragments.FilterFragment;
import com.android.xamoom.wbkarnten.fragments.HomeFragment;
import com.android.xamoom.wbkarnten.fragments.MapFragment;
import com.android.xamoom.wbkarnten.fragments.SettingsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/** MVP Presenter for HomeActivity; hands the selected tags to each tab. */
public class HomeScreenPresenter implements HomeScreenContract.Presenter {

    private WeakReference<HomeScreenContract.View> view;
    private ArrayList<String> selectedTags;

    public HomeScreenPresenter(HomeScreenContract.View view, Context context) {
        this.view = new WeakReference<>(view);
        // Starts with every entry of the filter_tags array selected.
        this.selectedTags = new ArrayList<>(Arrays.asList(
                context.getResources().getStringArray(R.array.filter_tags)));
    }

    @Override
    public void didSelectTab(int position) {
        // Position 1 is the map, 2 the filter and 3 the settings; any other value, including 0,
        // opens the list.
        Fragment fragment = position == 1 ? new MapFragment()
                : position == 2 ? new FilterFragment()
                : position == 3 ? new SettingsFragment() : new HomeFragment();
        Bundle args = new Bundle();
        // A copy, so a fragment that edits its argument list does not change selectedTags.
        args.putStringArrayList("tags", new ArrayList<>(selectedTags));
        fragment.setArguments(args);
        view.get().changeTab(fragment);
    }

    @Override
    public void didUpdateSelectedTags(ArrayList<String> tags) {
        // Keeps the given list itself, not a copy; the next tab switch copies it into the new
        // fragment's arguments.
        selectedTags = tags;
    }
}
