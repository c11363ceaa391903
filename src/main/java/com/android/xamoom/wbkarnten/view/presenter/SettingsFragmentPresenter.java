/*
 * Presenter for the settings screen. It reads and writes navigation and notification choices in
 * the given SharedPreferences, and hands the view the values stored so far. Notification and sound
 * switches also rebuild a PushDeviceUtil from a separate preferences file and push it through the
 * enduser API. It shows or hides the language list depending on ApiUtil. It signs members in and
 * out through Firebase Auth and logs analytics events for each attempt, login and logout.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.android.xamoom.wbkarnten.utils.LanguageUtil;
import com.android.xamoom.wbkarnten.utils.Validations;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.bellavo.android.xamoomsdk.PushDevice.PushDeviceUtil;

import java.lang.ref.WeakReference;

/**
 * MVP Presenter for SettingsFragment.
 */
public class SettingsFragmentPresenter implements SettingsFragmentContract.Presenter {

    /**
     * Holds the int key "pref_navigation_type" (0 walk, 1 bike, 2 car) and three boolean
     * notification flags under "pref_notification_*" keys.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Held weakly so the presenter does not keep the fragment from being collected; the
     * asynchronous sign-in callback checks it for null.
     */
    private WeakReference<SettingsFragmentContract.View> view;
    /**
     * Used for validation messages, toasts, string resources, LanguageUtil and the push-device
     * preferences file.
     */
    private Context context;
    FirebaseAuth firebaseAuth;
    FirebaseAnalytics firebaseAnalytics;

    public SettingsFragmentPresenter(SettingsFragmentContract.View view, SharedPreferences sharedPreferences, Context context) {
        this.view = new WeakReference<>(view);
        this.sharedPreferences = sharedPreferences;
        this.context = context;
        this.firebaseAuth = FirebaseAuth.getInstance();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    private void loadSettings() {
        // Missing keys fall back to walking (0) and to every notification toggle being on.
        int navigationType = this.sharedPreferences.getInt("pref_navigation_type", 0);
        boolean notificationOn = this.sharedPreferences.getBoolean("pref_notification_on", true);
        boolean notificationSoundOn = this.sharedPreferences.getBoolean("pref_notification_sound_on", true);

        boolean notificationVibrationOn = this.sharedPreferences.getBoolean("pref_notification_vibration_on", true);
        view.get().didUpdateSettings(notificationOn, notificationSoundOn, notificationVibrationOn,
                navigationType);
    }

    private void saveNavigationPreference(int navigationType) {
        // apply() commits in memory at once and writes to disk in the background.
        sharedPreferences.edit().putInt("pref_navigation_type", navigationType).apply();
    }

    private void saveNotificationPreference(String notificationType, boolean value) {
        sharedPreferences.edit().putBoolean(notificationType, value).apply();
    }


    @Override
    public void onStart() {
        loadSettings();
    }

    @Override
    public void didClickRadioButton(View view) {
        // 0 = walk, 1 = bike, 2 = car
        int navigationType = 0;
        // Any id other than bike or car, including the walk button, keeps the default 0; for
        // example the car button stores 2.
        switch (view.getId()) {
            case R.id.navigation_bike_radio_button:
                navigationType = 1;
                break;
            case R.id.navigation_car_radio_button:
                navigationType = 2;
                break;
        }
        saveNavigationPreference(navigationType);
    }

    @Override
    public void didChangeSwitch(View view, boolean on) {
        String preference = null;
        // The vibration switch is only stored locally, while the two notification switches also
        // update the push device.
        switch (view.getId()) {
            case R.id.notification_on_switch:
                preference = "pref_notification_on";
                if (context != null) {
                    SharedPreferences preferences =
                            context
                                    .getSharedPreferences("push_device_util_preferences",
                                            Context.MODE_PRIVATE);
                    // Built over "push_device_util_preferences", not over the presenter's own
                    // preferences.
                    PushDeviceUtil pushDeviceUtil = new PushDeviceUtil(preferences);
                    // Inverted flag: switching notifications on sets no-notification to false.
                    pushDeviceUtil.setNoNotification(!on);
                    ApiUtil.getInstance().getEnduserApi().pushDevice(pushDeviceUtil, true);
                }
                break;
            case R.id.notification_sound_on_switch:
                preference = "pref_notification_sound_on";
                if (context != null) {
                    SharedPreferences preferences =
                            context
                                    .getSharedPreferences("push_device_util_preferences",
                                            Context.MODE_PRIVATE);
                    PushDeviceUtil pushDeviceUtil = new PushDeviceUtil(preferences);
                    pushDeviceUtil.setSound(on);
                    ApiUtil.getInstance().getEnduserApi().pushDevice(pushDeviceUtil, true);
                }
                break;
            case R.id.notification_vibration_on_switch:
                preference = "pref_notification_vibration_on";
                break;
        }
        // Runs after any push update, so the switch's new state is stored for every branch taken.
        saveNotificationPreference(preference, on);
    }

    @Override
    public void getLanguages() {
        // When enabled, the app's language codes are turned into languages by LanguageUtil and
        // shown; otherwise the language title is hidden.
        if (ApiUtil.getInstance().isLanguageSwitcherEnabled()) {
            LanguageUtil languageUtil = new LanguageUtil(context);
            view.get().showPreferredLanguages(languageUtil.
                    getLanguagesByCodes(ApiUtil.getInstance().getAppLanguages()));
        } else {
            view.get().hideLanguagesTitle();
        }
    }

    @Override
    public void signIn(String email, String pin) {
        Bundle bundle = new Bundle();
        // Logged before validation, so attempts rejected by the checks below are still counted.
        firebaseAnalytics.logEvent("attempt_login", bundle);
        String emailErrors = Validations.getEmailErrors(context, email);
        String pinErrors = Validations.getPinErrors(context, pin);
        // The validators return an empty string for valid input; the email is checked first, so a
        // pin error appears only once the email passes.
        if (!emailErrors.equals("")) {
            view.get().showEmailValidationError(emailErrors);
            return;
        }
        if (!pinErrors.equals("")) {
            view.get().showPinValidationError(pinErrors);
            return;
        }
        view.get().showLoading();
        firebaseAuth.signInWithEmailAndPassword("wbk-" + email, pin)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        // The screen may be gone by now; the result is still logged and toasted.
                        SettingsFragmentContract.View settingsView = view.get();
                        // Loading is hidden for success and failure alike.
                        if (settingsView != null) settingsView.hideLoading();
                        if (task.isSuccessful()) {
                            Bundle bundle = new Bundle();
                            // Falls back to an empty user id when Firebase reports no current
                            // user.
                            bundle.putString("user_id", firebaseAuth.getCurrentUser() != null ? firebaseAuth.getCurrentUser().getUid() : "");
                            firebaseAnalytics.logEvent("login", bundle);
                            Toast.makeText(
                                    context, context.getString(R.string.login_success_toast),
                                    Toast.LENGTH_SHORT
                            ).show();
                            // The toast is already shown; only the form changes below need a live
                            // view.
                            if (settingsView == null) return;
                            settingsView.hideForms();
                            settingsView.showSuccessLogIn();
                            settingsView.hideContactSupportLink();
                            settingsView.renameLogInButton(
                                    context.getString(R.string.member_login_sign_out_text)
                            );
                        } else {
                            // Failures show the exception's localized message as a toast and leave
                            // the forms in place.
                            Toast.makeText(
                                    context, task.getException().getLocalizedMessage(),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                });
    }

    @Override
    public void signOut() {
        Bundle bundle = new Bundle();
        // The user id is read before signOut(), since Firebase clears the current user afterwards.
        bundle.putString("user_id", firebaseAuth.getCurrentUser() != null ? firebaseAuth.getCurrentUser().getUid() : "");
        firebaseAnalytics.logEvent("logout", bundle);
        firebaseAuth.signOut();
        // Reverses the success path of signIn: forms and support link return and the button reads
        // sign in again.
        view.get().showForms();
        view.get().hideSuccessLogIn();
        view.get().showContactSupportLink();
        view.get().renameLogInButton(context.getString(R.string.member_login_sign_in_text));
    }
}
