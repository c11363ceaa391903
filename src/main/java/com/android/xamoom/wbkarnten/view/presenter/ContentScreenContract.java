/*
 * Defines the two sides of the content page. The presenter takes a page either as a loaded content
 * object or as a tag, location identifier, content id or beacon minor to look up. It then drives
 * the view through loading, nothing-found, the header image or placeholder, sharing, and the
 * voucher button and notices.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import com.bellavo.android.xamoomsdk.Resource.Content;

/**
 * MVP contract for the content page.
 */
public interface ContentScreenContract {

    interface View {
        void showLoading();
        void hideLoading();
        void showNothingFound();
        void didLoadContent(Content content);
        void gotContentImage(String url);
        void showPlaceholderImage();
        void setShareButtonListener(String sharingUrl);
        void showRedeemVoucherButton();
        void showVoucherRedeemedButton();
        void showVoucherSuccessRedemptionNotification();
        void showVoucherErrorRedemptionNotification();
    }

    interface Presenter {
        void gotContent(Content content, boolean fromNotification);
        void gotTag(String tag);
        void gotLocId(String locationIdentifier);
        void gotContentId(String contentId);
        void gotBeaconMinor(int minor);
        void onPause();
        void redeemVoucher(String voucherCode);
        void configureShareButton(String sharingUrl);
    }
}
