/*
 * Checks the home screen's bottom-bar tabs, the contents list, and how the filter tab's selection
 * shapes that list. It does this by switching tabs, measuring RecyclerViews by hand and reading
 * the row titles.
 */
package com.android.xamoom.wbkarnten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.xamoom.wbkarnten.fragments.FilterFragment;
import com.android.xamoom.wbkarnten.fragments.HomeFragment;
import com.android.xamoom.wbkarnten.fragments.MapFragment;
import com.android.xamoom.wbkarnten.fragments.SettingsFragment;
import com.bellavo.android.xamoomsdk.Resource.Content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  /**
   * The expected list titles, in order, when every tag is selected.
   */
  private static final List<String> ALL = Arrays.asList("Lake Walk", "Castle Museum",
      "Cheese Dairy", "Members Lounge", "Coffee Voucher", "Museum Pass");
  private HomeActivity activity;

  @Before public void setUp() {
    // visible() attaches the activity window so its views can be laid out; idling lets the first
    // tab and its load settle.
    activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Fragment tab(int itemId) {
    // Idling after the selection lets the fragment transaction commit before the container is
    // queried.
    activity.bottomBar.setSelectedItemId(itemId);
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
  }

  private RecyclerView list(int id) {
    RecyclerView list = activity.findViewById(id);
    // A RecyclerView creates child rows only while it is laid out, so it is measured and laid out
    // at a fixed 1000 by 9000 pixels. That is tall enough for these tests to find all their rows
    // among getChildCount's children.
    list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(9000, MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 9000);
    return list;
  }

  private List<String> titles() {
    RecyclerView list = list(R.id.home_recycler_view);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.row_content_title);
      titles.add(title.getText().toString());
    }
    return titles;
  }

  @Test public void eachTabShowsItsScreen() {
    assertTrue(tab(R.id.home_tab_map) instanceof MapFragment);
    assertTrue(tab(R.id.home_tab_filter) instanceof FilterFragment);
    assertTrue(tab(R.id.home_tab_settings) instanceof SettingsFragment);
    assertTrue(tab(R.id.home_tab_list) instanceof HomeFragment);
  }

  @Test public void listShowsContentsAndRowOpensIt() {
    assertEquals(ALL, titles());
    // Row 1 is Castle Museum, so its click must start ContentActivity with the c-castle content.
    list(R.id.home_recycler_view).getChildAt(1).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
    Content content = (Content) intent.getSerializableExtra(ContentActivity.EXTRA_CONTENT);
    assertEquals("c-castle", content.getId());
  }

  @Test public void tagOffLeavesOtherTagsAndSelectAllBringsAllBack() {
    tab(R.id.home_tab_filter);
    CompoundButton selectAll = activity.findViewById(R.id.filter_select_all_switch);
    // Turning off the first tag clears select-all, and the list then shows ALL.subList(1, 6),
    // which is every title except Lake Walk.
    list(R.id.filter_recycler_view).getChildAt(0).performClick();
    assertFalse(selectAll.isChecked());
    tab(R.id.home_tab_list);
    assertEquals(ALL.subList(1, 6), titles());

    tab(R.id.home_tab_filter);
    // Clicking select-all again selects every tag once more.
    activity.<CompoundButton>findViewById(R.id.filter_select_all_switch).performClick();
    tab(R.id.home_tab_list);
    assertEquals(ALL, titles());
  }

  @Test public void filterMatchingNothingShowsNothingFound() {
    tab(R.id.home_tab_filter);
    // Select-all starts on, so this click clears every tag. The first three tag rows must then be
    // unchecked, and the list must be empty with nothing-found shown.
    activity.<CompoundButton>findViewById(R.id.filter_select_all_switch).performClick();
    RecyclerView tags = list(R.id.filter_recycler_view);
    for (int i = 0; i < 3; i++) assertFalse(((CompoundButton) tags.getChildAt(i)).isChecked());
    tab(R.id.home_tab_list);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.nothing_found_view).getVisibility());
    assertEquals(0, titles().size());
  }
}
