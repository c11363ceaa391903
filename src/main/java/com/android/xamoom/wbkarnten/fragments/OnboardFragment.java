/*
 * Shows the onboarding pages the presenter loads, one at a time, with a row of dots marking the
 * current page. Button taps go to the presenter, which decides what comes next and calls showPage,
 * showNothingFound or finishOnboarding. Finishing stores the flag OnboardActivity checks at launch
 * and replaces the activity with the home screen.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.android.xamoom.wbkarnten.HomeActivity;
import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.DaggerOnboardActivityComponent;
import com.android.xamoom.wbkarnten.modules.OnboardActivityModule;
import com.android.xamoom.wbkarnten.view.presenter.OnboardScreenContract;
import com.android.xamoom.wbkarnten.view.presenter.OnboardScreenPresenter;
import com.bellavo.android.xamoomsdk.Resource.Content;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Onboarding pages one at a time, then the home screen.
 */
public class OnboardFragment extends Fragment implements OnboardScreenContract.View {

    @Inject OnboardScreenPresenter presenter;
    @Inject SharedPreferences sharedPreferences;

    CoordinatorLayout coordinatorLayout;
    View nothingFoundView;
    ProgressBar progressBar;
    LinearLayout actionButton;
    LinearLayout skipButton;
    TextView actionButtonText;
    TextView skipButtonText;
    LinearLayout dotsPanel;
    TextView onboardScreenTitle;
    TextView onboardScreenDescription;
    ImageView onboardScreenImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboard, container, false);
        ButterKnife.bind(this, view);

        DaggerOnboardActivityComponent.builder()
                .appModule(new AppModule(getContext().getApplicationContext()))
                .onboardActivityModule(new OnboardActivityModule(this))
                .build()
                .inject(this);

        actionButton.setOnClickListener(v -> presenter.didClickAction());
        skipButton.setOnClickListener(v -> presenter.didClickSkip());
        // Loading starts after the listeners are set, so a page that appears right away already
        // has working buttons.
        presenter.loadPages();
        return view;
    }

    @Override
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPage(Content content, int position, int count) {
        // position is zero-based among count pages. For example, position 2 of 3 highlights the
        // third dot and labels the button as start instead of next.
        onboardScreenTitle.setText(content.getTitle());
        onboardScreenDescription.setText(content.getDescription());
        Glide.with(this).load(content.getPublicImageUrl())
                .placeholder(R.drawable.onboard_placeholder).into(onboardScreenImage);

        // The dots are rebuilt on every page, so a changed count is always reflected.
        dotsPanel.removeAllViews();
        // 8 dp converted to pixels: at density 2.0 the dots are 16 px squares with 8 px side
        // margins.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            View dot = new View(getContext());
            dot.setBackgroundResource(i == position ? R.drawable.onboard_dot_current : R.drawable.onboard_dot);
            dotsPanel.addView(dot, params);
        }

        actionButtonText.setText(position == count - 1 ? R.string.onboard_start : R.string.onboard_next);
    }

    @Override
    public void showNothingFound() {
        // Without pages, the action button still reads start, so the user can still leave
        // onboarding.
        nothingFoundView.setVisibility(View.VISIBLE);
        actionButtonText.setText(R.string.onboard_start);
    }

    @Override
    public void finishOnboarding() {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Finishing the activity afterwards removes onboarding from the back stack.
        sharedPreferences.edit().putBoolean("pref_onboarding_done", true).apply();
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }
}
