/*
 * Contracts for a filter screen: the view shows the select-all state and the selected tags, and
 * the presenter receives tag toggles and select-all changes.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import java.util.ArrayList;

public interface FilterFragmentContract {
    interface View {
        void updateSelectAllSwitch(boolean selected);
        void didUpdateSelectedTags(ArrayList<String> selected);
        void shouldUpdateRecylcerView();
    }

    interface Presenter {
        void didIntializeSelectAllSwitch();
        void didUpdateSelectedTag(String tag, boolean selected);
        void didChangeSelectAll(boolean selectAll);
    }
}
