/*
 * Keeps the selected filter tags in step with the filter screen's switches. Each change edits, in
 * place, the selectedTags list passed in by the caller, sends the view a copy, and works out again
 * whether the select-all switch should be on.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** MVP Presenter for FilterFragment. */
public class FilterFragmentPresenter implements FilterFragmentContract.Presenter {

    private WeakReference<FilterFragmentContract.View> view;
    private ArrayList<String> tags;
    private ArrayList<String> selectedTags;

    public FilterFragmentPresenter(FilterFragmentContract.View view, ArrayList<String> tags,
            ArrayList<String> selectedTags) {
        this.view = new WeakReference<>(view);
        this.tags = tags;
        this.selectedTags = selectedTags;
    }

    @Override
    public void didIntializeSelectAllSwitch() {
        view.get().updateSelectAllSwitch(selectedTags.containsAll(tags));
    }

    @Override
    public void didUpdateSelectedTag(String tag, boolean selected) {
        // Removing first keeps a tag from appearing twice; selecting "a" again in [a, b] gives [b,
        // a].
        selectedTags.remove(tag);
        if (selected) selectedTags.add(tag);
        view.get().didUpdateSelectedTags(new ArrayList<>(selectedTags));
        // containsAll is true once every tag is selected, and also when tags is empty.
        view.get().updateSelectAllSwitch(selectedTags.containsAll(tags));
    }

    @Override
    public void didChangeSelectAll(boolean selectAll) {
        selectedTags.clear();
        if (selectAll) selectedTags.addAll(tags);
        view.get().didUpdateSelectedTags(new ArrayList<>(selectedTags));
        view.get().shouldUpdateRecylcerView();
    }
}
