/*
 * Drives the onboarding screen. The action button steps through three pages, and on the last one
 * it opens the home screen and finishes. The skip button does the same at once and stores
 * pref_onboarding_done, so a later start goes straight home. start builds each activity through
 * setup and drains the main looper. assertOpensHome reads the next started intent and checks that
 * the activity finished itself.
 */
package com.android.xamoom.wbkarnten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest {

    private OnboardActivity start() {
        OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(OnboardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's recorded list, so a second call
     * would see the start after this one.
     */
    private void assertOpensHome(OnboardActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actionButtonStepsThroughPagesThenOpensHome() {
        OnboardActivity activity = start();
        assertEquals("Welcome", text(activity, R.id.onboard_title));
        assertEquals("Your guide to the region.", text(activity, R.id.onboard_description));
        // One dot per page, three pages in all.
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.dots_panel)).getChildCount());

        activity.findViewById(R.id.onboard_action_button).performClick();
        assertEquals("Discover", text(activity, R.id.onboard_title));
        activity.findViewById(R.id.onboard_action_button).performClick();
        assertEquals("Members", text(activity, R.id.onboard_title));
        // On the last page the button label switches to the start text, yet the activity must stay
        // open until the next click.
        assertEquals(activity.getString(R.string.onboard_start), text(activity, R.id.action_button_text));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.onboard_action_button).performClick();
        assertOpensHome(activity);
    }

    @Test
    public void skipFinishesAndLaterStartsGoStraightHome() {
        OnboardActivity activity = start();
        activity.findViewById(R.id.skip_button).performClick();
        assertOpensHome(activity);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_onboarding_done", false));

        // The stored flag makes a fresh activity open the home screen and finish during setup,
        // without any click.
        assertOpensHome(start());
    }
}
