/*
 * Splits the settings screen into a view and a presenter. The view shows stored notification and
 * navigation settings, preferred languages and the member sign-in form. The presenter reads and
 * changes those settings and signs members in and out.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import java.util.List;

/**
 * MVP contract for SettingsFragment: stored settings, languages and member login.
 */
public interface SettingsFragmentContract {

    interface View {
        void didUpdateSettings(boolean notificationOn, boolean notificationSoundOn,
                               boolean notificationVibrationOn, int navigationType);
        void showPreferredLanguages(List<String> languages);
        void hideLanguagesTitle();
        void showEmailValidationError(String error);
        void showPinValidationError(String error);
        void showLoading();
        void hideLoading();
        void showForms();
        void hideForms();
        void showSuccessLogIn();
        void hideSuccessLogIn();
        void showContactSupportLink();
        void hideContactSupportLink();
        void renameLogInButton(String text);
    }

    interface Presenter {
        void onStart();
        /**
         * The widget type is written in full because the nested View interface would otherwise
         * shadow android.view.View here.
         */
        void didClickRadioButton(android.view.View view);
        void didChangeSwitch(android.view.View view, boolean on);
        void getLanguages();
        void signIn(String email, String pin);
        void signOut();
    }
}
