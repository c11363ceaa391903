/*
 * Checks that the filter presenter keeps the select-all switch in step with the tag selection. It
 * starts from three tags with two selected and records each view call in order. The rows-refresh
 * callback is never expected, so single tag changes must not trigger it.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterFragmentPresenterTest {
  private final List<String> calls = new ArrayList<>();

  @Test public void selectAllFollowsTheTagSwitches() {
    FilterFragmentPresenter presenter = new FilterFragmentPresenter(
        new FilterFragmentContract.View() {
          @Override public void updateSelectAllSwitch(boolean selected) {
            calls.add("all " + selected);
          }

          @Override public void didUpdateSelectedTags(ArrayList<String> selected) {
            calls.add("tags " + selected);
          }

          @Override public void shouldUpdateRecylcerView() {
            calls.add("rows");
          }
        },
        new ArrayList<>(Arrays.asList("nature", "culture", "food")),
        new ArrayList<>(Arrays.asList("nature", "culture")));

    // Two of the three tags are selected, so the switch starts off.
    presenter.didIntializeSelectAllSwitch();
    // Adding food appends it, which selects all three and turns the switch on. Removing nature
    // then turns it off again.
    presenter.didUpdateSelectedTag("food", true);
    presenter.didUpdateSelectedTag("nature", false);

    assertEquals(Arrays.asList("all false", "tags [nature, culture, food]", "all true",
        "tags [culture, food]", "all false"), calls);
  }
}
