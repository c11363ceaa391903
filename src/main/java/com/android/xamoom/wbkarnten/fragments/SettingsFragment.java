/*
 * Settings tab that reads and writes its widgets by id through the view inflated in onCreateView.
 * The presenter receives radio clicks, switch toggles and sign-in or sign-out requests. It calls
 * back with stored settings, languages, validation errors and visibility changes. Login state is
 * read from FirebaseAuth both when the button is tapped and on every start; for a signed-in user,
 * the start hides the form and relabels the button.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.DaggerSettingsFragmentComponent;
import com.android.xamoom.wbkarnten.modules.SettingsFragmentModul;
import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.SettingsFragmentPresenter;
import com.bellavo.android.xamoomsdk.EnduserApi;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * Settings tab: navigation mode, notifications, languages and member login.
 */
public class SettingsFragment extends Fragment implements SettingsFragmentContract.View {
  /**
   * Order matters: indexes 0, 1 and 2 match navigationType in didUpdateSettings and the walk, bike
   * and car modes the map uses.
   */
  private static final int[] RADIO_IDS = {R.id.navigation_walk_radio_button,
      R.id.navigation_bike_radio_button, R.id.navigation_car_radio_button};

  SettingsFragmentPresenter presenter;
  EnduserApi enduserApi;

  /**
   * Kept so that the callbacks can look up widgets by id after inflation; every helper below
   * dereferences it.
   */
  private View view;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_settings, container, false);
    DaggerSettingsFragmentComponent.builder()
        .appModule(new AppModule(getContext().getApplicationContext()))
        .settingsFragmentModul(new SettingsFragmentModul(this, getContext()))
        .build()
        .inject(this);
    // All three radio buttons share presenter::didClickRadioButton, which receives the clicked
    // View to tell them apart.
    for (int id : RADIO_IDS) {
      view.findViewById(id).setOnClickListener(presenter::didClickRadioButton);
    }
    view.findViewById(R.id.login_button).setOnClickListener(v -> {
      // When signed out, the current email and pin text go to signIn; when signed in, the same
      // button signs out.
      if (FirebaseAuth.getInstance().getCurrentUser() == null) {
        presenter.signIn(text(R.id.email_edit_text), text(R.id.pin_edit_text));
      } else {
        presenter.signOut();
      }
    });
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Both calls run on every start, so coming back to the tab refreshes the settings and
    // languages.
    presenter.onStart();
    presenter.getLanguages();
    // A signed-in user sees the success view and the sign-out label instead of the form, without
    // waiting for the presenter.
    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
      hideForms();
      showSuccessLogIn();
      hideContactSupportLink();
      renameLogInButton(getString(R.string.member_login_sign_out_text));
    }
  }

  /** Listeners are set after checking, so shown values save nothing. */
  @Override
  public void didUpdateSettings(boolean notificationOn, boolean notificationSoundOn,
      boolean notificationVibrationOn, int navigationType) {
    // The ids and values pair up by index, and navigationType has to be 0..2 to index RADIO_IDS.
    int[] ids = {R.id.notification_on_switch, R.id.notification_sound_on_switch,
        R.id.notification_vibration_on_switch};
    boolean[] values = {notificationOn, notificationSoundOn, notificationVibrationOn};
    for (int i = 0; i < ids.length; i++) {
      CompoundButton button = view.findViewById(ids[i]);
      button.setOnCheckedChangeListener(null);
      button.setChecked(values[i]);
      button.setOnCheckedChangeListener(presenter::didChangeSwitch);
    }
    ((RadioGroup) view.findViewById(R.id.navigation_radio_group)).check(RADIO_IDS[navigationType]);
  }

  @Override
  public void showPreferredLanguages(List<String> languages) {
    ((TextView) view.findViewById(R.id.languages_list)).setText(TextUtils.join("\n", languages));
  }

  @Override
  public void showEmailValidationError(String error) {
    ((EditText) view.findViewById(R.id.email_edit_text)).setError(error);
  }

  @Override
  public void showPinValidationError(String error) {
    ((EditText) view.findViewById(R.id.pin_edit_text)).setError(error);
  }

  @Override
  public void renameLogInButton(String text) {
    ((TextView) view.findViewById(R.id.login_button)).setText(text);
  }

  /**
   * Each of these toggles maps one view id to VISIBLE or GONE through show.
   */
  @Override public void hideLanguagesTitle() { show(R.id.languages_title, false); }
  @Override public void showLoading() { show(R.id.progress_bar, true); }
  @Override public void hideLoading() { show(R.id.progress_bar, false); }
  @Override public void showForms() { show(R.id.login_form, true); }
  @Override public void hideForms() { show(R.id.login_form, false); }
  @Override public void showSuccessLogIn() { show(R.id.login_success_view, true); }
  @Override public void hideSuccessLogIn() { show(R.id.login_success_view, false); }
  @Override public void showContactSupportLink() { show(R.id.support_link, true); }
  @Override public void hideContactSupportLink() { show(R.id.support_link, false); }

  private void show(int id, boolean visible) {
    // GONE rather than INVISIBLE, so hidden sections give up their space in the layout.
    view.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private String text(int id) {
    // Returns the widget's current text as a String, which is empty when nothing was typed.
    return ((TextView) view.findViewById(id)).getText().toString();
  }
}
