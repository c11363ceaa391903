/*
 * Exercises the settings fragment end to end. It shows stored preferences, writes changed ones
 * back and pushes device settings when notifications change. It also runs the member sign-in form
 * through empty input, a wrong PIN, success and sign-out. Sign-in results arrive through the main
 * looper, so each click that starts a sign-in is followed by idle before its outcome is checked.
 */
package com.android.xamoom.wbkarnten.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentPresenter;
import com.bellavo.android.xamoomsdk.EnduserApi;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * The auth instance is shared, so signing out after each test keeps a member signed in here
     * from leaking into other tests.
     */
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void storesSettingsAndSignsMemberInAndOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Sound off and navigation type 2 are stored before the fragment exists, and the controls
        // below must reflect them. The notification switch has nothing stored and is expected to
        // be on.
        prefs.edit().putBoolean("pref_notification_sound_on", false)
                .putInt("pref_navigation_type", 2).apply();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
        View view = fragment.getView();
        CompoundButton notificationOn = view.findViewById(R.id.notification_on_switch);
        assertTrue(notificationOn.isChecked());
        assertFalse(((CompoundButton) view.findViewById(R.id.notification_sound_on_switch)).isChecked());
        assertTrue(((CompoundButton) view.findViewById(R.id.navigation_car_radio_button)).isChecked());
        assertEquals("Deutsch\nEnglish",
                ((TextView) view.findViewById(R.id.languages_list)).getText().toString());

        // Bike stores type 1, the value the map test turns into mode=b.
        view.findViewById(R.id.navigation_bike_radio_button).performClick();
        assertEquals(1, prefs.getInt("pref_navigation_type", 0));
        notificationOn.performClick();
        assertFalse(prefs.getBoolean("pref_notification_on", true));
        // The stub's pushed-device list is static and is never cleared, so only its last entry
        // belongs to this toggle.
        List<Map<String, Object>> pushed = EnduserApi.getPushedDevices();
        assertEquals(true, pushed.get(pushed.size() - 1).get("noNotification"));

        EditText email = view.findViewById(R.id.email_edit_text);
        EditText pin = view.findViewById(R.id.pin_edit_text);
        Button button = view.findViewById(R.id.login_button);
        // With the email empty, validation stops the sign-in, so no user becomes signed in.
        button.performClick();
        idle();
        assertEquals(context.getString(R.string.validation_email_empty), email.getError().toString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // The account is registered under a wbk- prefixed address while the form gets the bare
        // one, so sign-in is expected to add that prefix. PIN 1234 passes the four-to-eight-digit
        // check, so the failure comes from the wrong PIN, not from validation.
        FirebaseAuth.addAccount("wbk-anna@example.org", "4711");
        email.setText("anna@example.org");
        pin.setText("1234");
        button.performClick();
        idle();
        assertEquals("The email address or password is wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view.findViewById(R.id.login_success_view).getVisibility());

        pin.setText("4711");
        button.performClick();
        idle();
        assertEquals(context.getString(R.string.login_success_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view.findViewById(R.id.login_success_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.login_form).getVisibility());
        assertEquals("Sign out", button.getText().toString());

        // Sign-out is checked without idle, so it must take effect within the click itself.
        button.performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(View.VISIBLE, view.findViewById(R.id.login_form).getVisibility());
        assertEquals("Sign in", button.getText().toString());

        // The screen is collected before the sign-in ends: the user is still signed in and told so.
        button.performClick();
        // The presenter keeps its view in a private WeakReference field. Clearing it imitates the
        // fragment being collected while the sign-in is still pending.
        Field held = SettingsFragmentPresenter.class.getDeclaredField("view");
        held.setAccessible(true);
        ((WeakReference<?>) held.get(fragment.presenter)).clear();
        // Counting before idle lets the plus-one prove that exactly one toast came from the
        // pending sign-in.
        int toasts = ShadowToast.shownToastCount();
        idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /**
     * Runs everything posted to the main looper, including the sign-in callbacks.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
