/*
 * Entry activity that checks a shared-preference flag. When onboarding is done, it forwards to the
 * home screen and closes itself; otherwise it shows the onboarding fragment.
 * OnboardFragment.finishOnboarding writes that flag.
 */
package com.android.xamoom.wbkarnten;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.xamoom.wbkarnten.fragments.OnboardFragment;

import butterknife.ButterKnife;

/**
 * Launcher: onboarding once, later straight home.
 */
public class OnboardActivity extends AppCompatActivity {

    View rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish followed by return keeps this activity off the back stack and skips inflating its
        // layout.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("pref_onboarding_done", false)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_onboard);
        ButterKnife.bind(this);

        // After recreation, the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.onboard_root_layout, new OnboardFragment())
                    .commit();
        }
    }
}
