/*
 * Displays one content page inside ContentActivity. It reads the launch intent to choose which
 * lookup the presenter runs, then serves as the presenter's view, filling in the header image,
 * text blocks, share buttons and voucher button. Data goes one way: an intent extra leads to a
 * presenter got* call, and the presenter answers through showLoading, didLoadContent,
 * gotContentImage and the voucher methods. Voucher redemption starts from a dialog here, and its
 * result comes back as a toast.
 */
package com.android.xamoom.wbkarnten.fragments;

import static com.android.xamoom.wbkarnten.ContentActivity.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.ContentActivityModul;
import com.android.xamoom.wbkarnten.modules.DaggerContentActivityComponent;
import com.android.xamoom.wbkarnten.view.presenter.ContentScreenContract;
import com.android.xamoom.wbkarnten.view.presenter.ContentScreenPresenter;
import com.bellavo.android.xamoomsdk.EnduserApi;
import com.bellavo.android.xamoomsdk.Resource.Content;
import com.bellavo.android.xamoomsdk.Resource.ContentBlock;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Shows one content page: header image, its blocks, share and voucher buttons.
 */
public class ContentFragment extends Fragment implements ContentScreenContract.View {

    @Inject ContentScreenPresenter presenter;
    @Inject EnduserApi enduserApi;
    @Inject SharedPreferences sharedPreferences;

    Toolbar toolbar;
    AppBarLayout appBar;
    CollapsingToolbarLayout collapsingToolbarLayout;
    ImageView headerImageView;
    CoordinatorLayout coordinatorLayout;
    View nothingFoundView;
    ProgressBar progressBar;
    LinearLayout voucherButton;
    TextView voucherButtonText;
    ImageView sharingButton;
    ImageView sharingButtonVoucher;
    LinearLayout blocksLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        ButterKnife.bind(this, view);
        // The rows built in didLoadContent are added to blocksLayout.
        blocksLayout = view.findViewById(R.id.content_blocks);

        // Injection has to run before the click listener and the intent dispatch below, since both
        // use presenter.
        DaggerContentActivityComponent.builder()
                .appModule(new AppModule(getContext().getApplicationContext()))
                .contentActivityModul(new ContentActivityModul(this, getActivity()))
                .build()
                .inject(this);

        voucherButton.setOnClickListener(v -> askForVoucherCode());

        // The extras use ContentActivity's keys. The chain stops at the first branch that matches,
        // so an intent carrying both a content id and a tag loads by id and ignores the tag.
        Intent intent = getActivity().getIntent();
        boolean fromNotification = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
        if (intent.hasExtra(EXTRA_CONTENT)) {
            // A serialized Content object is passed on as it is, together with the notification
            // flag.
            presenter.gotContent((Content) intent.getSerializableExtra(EXTRA_CONTENT),
                    fromNotification);
        } else if (fromNotification) {
            // When launched from a notification without a full object, a Content holding only the
            // id is built. getStringExtra returns null if the id extra is missing, so this id can
            // be null.
            Content content = new Content();
            content.setId(intent.getStringExtra(EXTRA_CONTENT_ID));
            presenter.gotContent(content, true);
        } else if (intent.hasExtra(EXTRA_CONTENT_ID)) {
            presenter.gotContentId(intent.getStringExtra(EXTRA_CONTENT_ID));
        } else if (intent.hasExtra(EXTRA_TAG)) {
            presenter.gotTag(intent.getStringExtra(EXTRA_TAG));
        } else if (intent.hasExtra(EXTRA_LOCATION_IDENTIFIER)) {
            presenter.gotLocId(intent.getStringExtra(EXTRA_LOCATION_IDENTIFIER));
        } else if (intent.hasExtra(EXTRA_BEACON_MINOR)) {
            // The default 0 applies only if the extra holds a value that isn't an int, because the
            // key's presence was already checked.
            presenter.gotBeaconMinor(intent.getIntExtra(EXTRA_BEACON_MINOR, 0));
        }
        // If no extra matches, no presenter call is made and the view is returned as inflated.
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is paused after the fragment's own onPause.
        presenter.onPause();
    }

    /**
     * The redeem button reads the field's text when it is clicked; cancel only closes the dialog.
     */
    private void askForVoucherCode() {
        EditText input = new EditText(getContext());
        input.setId(android.R.id.edit);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.voucher_code_title)
                .setView(input)
                .setPositiveButton(R.string.voucher_redeem,
                        (dialog, which) -> presenter.redeemVoucher(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNothingFound() {
        // Also hides the progress bar, so a failed lookup doesn't leave the spinner running.
        progressBar.setVisibility(View.GONE);
        nothingFoundView.setVisibility(View.VISIBLE);
    }

    @Override
    public void didLoadContent(Content content) {
        nothingFoundView.setVisibility(View.GONE);
        // The block list is emptied first, so a reload replaces the rows instead of appending.
        // Each ContentBlock gets one row, so three blocks give three rows with a title and text
        // each.
        blocksLayout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (ContentBlock block : content.getContentBlocks()) {
            // Inflating with attachToRoot false applies the parent's layout params; the row is
            // then added explicitly.
            View row = inflater.inflate(R.layout.item_content_block, blocksLayout, false);
            ((TextView) row.findViewById(R.id.block_title)).setText(block.getTitle());
            ((TextView) row.findViewById(R.id.block_text)).setText(block.getText());
            blocksLayout.addView(row);
        }
    }

    @Override
    public void gotContentImage(String url) {
        // Glide ties this request to the fragment's lifecycle.
        Glide.with(this).load(url).into(headerImageView);
    }

    @Override
    public void showPlaceholderImage() {
        // Clearing first cancels any pending load, so it can't overwrite the placeholder
        // afterwards.
        Glide.with(this).clear(headerImageView);
        headerImageView.setImageResource(R.drawable.content_placeholder);
    }

    @Override
    public void setShareButtonListener(String sharingUrl) {
        // Both share buttons get the same listener with the URL. After showVoucherButton,
        // sharingButton is hidden and sharingButtonVoucher is shown, so sharing stays reachable.
        View.OnClickListener listener = v -> presenter.configureShareButton(sharingUrl);
        sharingButton.setOnClickListener(listener);
        sharingButtonVoucher.setOnClickListener(listener);
    }

    @Override
    public void showRedeemVoucherButton() {
        showVoucherButton(true, R.string.voucher_redeem);
    }

    @Override
    public void showVoucherRedeemedButton() {
        showVoucherButton(false, R.string.voucher_redeemed);
    }

    /**
     * Swaps the plain share button for the one in the voucher row and shows the voucher button.
     * When enabled is false (already redeemed), the button stays visible but can't be clicked.
     * text is a string resource id.
     */
    private void showVoucherButton(boolean enabled, int text) {
        sharingButton.setVisibility(View.GONE);
        sharingButtonVoucher.setVisibility(View.VISIBLE);
        voucherButton.setVisibility(View.VISIBLE);
        voucherButton.setEnabled(enabled);
        voucherButtonText.setText(text);
    }

    @Override
    public void showVoucherSuccessRedemptionNotification() {
        // Both voucher toasts come from the presenter after redeemVoucher and use a long duration.
        Toast.makeText(getContext(), R.string.voucher_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showVoucherErrorRedemptionNotification() {
        Toast.makeText(getContext(), R.string.voucher_error, Toast.LENGTH_LONG).show();
    }
}
