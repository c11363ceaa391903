/*
 * Turns a content object, tag, location identifier, content id or beacon minor into a page shown
 * on the view, loading data through the shared ApiUtil instance. Loaded content goes through
 * showContent, which runs checkIfAuthorized and, only when access is allowed, pushes the image,
 * blocks, share URL and voucher button state to the view. Member-tagged content needs a signed-in
 * Firebase user; otherwise an exclusive-content dialog is shown and closing it finishes the
 * activity. Two fields carry state between calls: contentIdShown, which redeemVoucher needs, and
 * isVoucherScanned, which stops later voucher status lookups.
 */
package com.android.xamoom.wbkarnten.view.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.app.ShareCompat;

import com.android.xamoom.wbkarnten.ContentActivity;
import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.utils.Analytics.AnalyticsUtil;
import com.android.xamoom.wbkarnten.utils.ApiCallback;
import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.google.firebase.auth.FirebaseAuth;
import com.bellavo.android.xamoomsdk.Enums.ContentReason;
import com.bellavo.android.xamoomsdk.Resource.Content;
import com.bellavo.android.xamoomsdk.Resource.ContentBlock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ContentScreenPresenter implements ContentScreenContract.Presenter {

    /**
     * Held weakly, so the presenter does not on its own keep the view reachable; every use
     * dereferences it with get().
     */
    WeakReference<ContentScreenContract.View> view;

    private Activity activity;
    /**
     * Id of the last content handed to the view; redeemVoucher does nothing while this is null.
     */
    private String contentIdShown;
    /**
     * Set when a redemption starts and not cleared in this class, so later showContent calls skip
     * the voucher status request.
     */
    private boolean isVoucherScanned;
    private FirebaseAuth firebaseAuth;

    public ContentScreenPresenter(ContentScreenContract.View view, Activity activity) {
        this.view = new WeakReference<>(view);
        this.activity = activity;
        this.firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void gotContent(Content content, boolean fromNotification) {
        // The access check runs first; if it passes, the image comes from the passed object and
        // the content is downloaded again by id, and that download goes through showContent and
        // the check a second time.
        checkIfAuthorized(content, loadedContent -> {
            showContentImage(content);
            downloadContent(content.getId(), fromNotification);

            return null;
        });
    }

    @Override
    public void gotTag(String tag) {
        ArrayList<String> tags = new ArrayList<>(1);
        tags.add(tag);

        // Loads contents for a single tag; only the first result is downloaded, and any other
        // results are ignored.
        ApiUtil.getInstance().loadContents(tags, null, true, new ApiCallback.ListCallback<List<Content>>() {
            @Override
            public void finish(List<Content> data, String cursor, Boolean hasNext) {
                if (data.size() > 0) {
                    downloadContent(data.get(0).getId(), false);
                } else {
                    // An empty result list ends here without hideLoading, because no loading
                    // indicator was shown on this path.
                    view.get().showNothingFound();
                }
            }
        });
    }

    @Override
    public void gotLocId(String locationIdentifier) {
        ApiUtil.getInstance().loadContentByLocationIdentifier(locationIdentifier, activity,
                new ApiCallback.ObjectCallback<Content, at.rags.morpheus.Error>() {
            @Override
            public void finish(Content data, at.rags.morpheus.Error error) {
                // An error shows nothing found, and a null result shows it again; hideLoading runs
                // on every outcome.
                if (error != null)
                    view.get().showNothingFound();
                if (data != null) {
                    showContent(data);
                } else {
                    view.get().showNothingFound();
                }
                view.get().hideLoading();
            }
        });
    }

    @Override
    public void gotContentId(String contentId) {
        ApiUtil.getInstance().loadContent(contentId, activity,
                new ApiCallback.ObjectCallback<Content, at.rags.morpheus.Error>() {
            @Override
            public void finish(Content data, at.rags.morpheus.Error error) {
                if (error != null)
                    view.get().showNothingFound();

                if (data != null) {
                    showContent(data);
                } else {
                    view.get().showNothingFound();
                }
                view.get().hideLoading();
            }
        });
    }

    @Override
    public void gotBeaconMinor(int minor) {
        // Only the minor comes from the caller; the major is this fixed value and the reason is
        // always NOTIFICATION_OPEN.
        ApiUtil.getInstance().loadContentByBeacon(64387, minor, ContentReason.NOTIFICATION_OPEN, activity,
                new ApiCallback.ObjectCallback<Content, at.rags.morpheus.Error>() {
            @Override
            public void finish(Content data, at.rags.morpheus.Error error) {
                if (error != null)
                    view.get().showNothingFound();

                if (data != null) {
                    showContent(data);
                } else {
                    view.get().showNothingFound();
                }

                view.get().hideLoading();
            }
        });
    }

    @Override
    public void onPause() {
        // Cancels outstanding calls on the shared ApiUtil instance when the screen pauses.
        ApiUtil.getInstance().cancelCalls();
    }

    @Override
    public void redeemVoucher(String voucherCode) {
        // Redemption needs both a shown content id and a code; if either is missing, the call does
        // nothing.
        if (contentIdShown != null && voucherCode != null) {
            isVoucherScanned = true;
            view.get().showLoading();

            // A user who is not signed in redeems with an empty uid.
            String uid = firebaseAuth.getCurrentUser() != null?
                    firebaseAuth.getCurrentUser().getUid() : "";

            ApiUtil.getInstance().redeemVoucher(contentIdShown, uid, voucherCode, new ApiCallback.ObjectCallback<Boolean, at.rags.morpheus.Error>() {
                @Override
                public void finish(Boolean reuseable, at.rags.morpheus.Error error) {
                // Loading is hidden before the result branches, so it is hidden on success and on
                // error alike.
                view.get().hideLoading();
                    if (error == null) {
                        view.get().showVoucherSuccessRedemptionNotification();
                        AnalyticsUtil.Companion.reportCustomEvent
                                ("Voucher", "Redeemed", contentIdShown, null);
                        // The flag is unboxed here: true keeps a redeem button for another use,
                        // and false switches the button to the redeemed state.
                        if (reuseable) {
                            view.get().showRedeemVoucherButton();
                        } else {
                            view.get().showVoucherRedeemedButton();
                        }
                    } else {
                        view.get().showVoucherErrorRedemptionNotification();
                    }
                }
            });
        }
    }

    @Override
    public void configureShareButton(String sharingUrl) {
        // Opens a plain-text share chooser carrying the URL; without an activity nothing happens.
        if (activity != null) {
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);

            builder.setType("text/plain")
                    .setChooserTitle("Share")
                    .setText(sharingUrl)
                    .startChooser();
        }
    }

    private String getShareUrl(Content content) {
        String shareUrl = content.getSharingUrl();
        // When the content has no sharing URL, the fallback is the custom_webclient string
        // resource plus "/content/" plus the id, for example "<webclient>/content/abc" for id
        // "abc".
        if (shareUrl == null || TextUtils.isEmpty(shareUrl)) {
            shareUrl =
                    activity.getApplicationContext().getString(R.string.custom_webclient) + "/content/" +
                            content.getId();
        }

        return shareUrl;
    }

    private void downloadContent(String contentId, boolean fromNotification) {
        // load the content from server
        view.get().showLoading();
        // The notification reason is sent only for notification opens; otherwise null is passed.
        ContentReason reason = fromNotification ?ContentReason.NOTIFICATION_OPEN : null;
        ApiUtil.getInstance().loadContent(contentId, reason, activity,
                new ApiCallback.ObjectCallback<Content, at.rags.morpheus.Error>() {
            @Override
            public void finish(Content data, at.rags.morpheus.Error error) {
                if (error != null)
                    view.get().showNothingFound();

                if (data != null) {
                    showContent(data);
                } else {
                    view.get().showNothingFound();
                }

                view.get().hideLoading();
            }
        });
    }


    /**
     * Pass content image to view.
     */
    private void showContentImage(final Content content) {
        // Uses the public image URL when it is present and otherwise shows a placeholder.
        if (content.getPublicImageUrl() != null) {
            view.get().gotContentImage(content.getPublicImageUrl());
        } else {
            view.get().showPlaceholderImage();
        }
    }

    /**
     * Content that has an id but neither system nor title is treated as partial and is reloaded by
     * id before its tags are checked. Otherwise the given object's tags are checked directly. The
     * member tags "x-member" and "x-member-start" match only in all lower or all upper case. The
     * callback runs only for non-member content or a signed-in user.
     */
    private void checkIfAuthorized(Content content, Function<Content, Void> showContent) {
        if (content != null && content.getId() != null) {
            if (content.getSystem() == null && content.getTitle() == null) {
                ApiUtil.getInstance().loadContent(content.getId(), activity,
                        new ApiCallback.ObjectCallback<Content, at.rags.morpheus.Error>() {
                    @Override
                    public void finish(Content loadedContent, at.rags.morpheus.Error error) {
                        // On a failed reload, nothing found is shown and the callback never runs.
                        if (error != null || loadedContent == null) {
                            view.get().showNothingFound();
                            return;
                        }
                        // content was only partially known, check the loaded content for being
                        // exclusive before showing it
                        if (loadedContent.getTags().contains("x-member") ||
                                loadedContent.getTags().contains("x-member".toUpperCase()) ||
                                loadedContent.getTags().contains("x-member-start") ||
                                loadedContent.getTags().contains("x-member-start".toUpperCase())) {
                            // Without a signed-in user, activity is cast to ContentActivity to
                            // show the exclusive dialog, so this path requires that activity type.
                            if (firebaseAuth.getCurrentUser() != null) {
                                showContent.apply(loadedContent);
                            } else {
                                ((ContentActivity)activity).showExclusiveContentNotification(
                                        activity.getApplicationContext().getString(R.string.exclusive_page_notification_title),
                                        activity.getApplicationContext().getString(R.string.exclusive_page_notification_message),
                                        di -> {
                                    // Dismissing the dialog also finishes the activity, so the
                                    // user never sees the exclusive page.
                                    di.dismiss();
                                    activity.finish();
                                    return null;
                                });
                            }
                        } else {
                            showContent.apply(loadedContent);
                        }
                    }
                });
            } else {
                // content seems to be fully loaded, proceed
                if (content.getTags().contains("x-member") ||
                        content.getTags().contains("x-member".toUpperCase()) ||
                        content.getTags().contains("x-member-start") ||
                        content.getTags().contains("x-member-start".toUpperCase())) {
                    if (firebaseAuth.getCurrentUser() != null) {
                        showContent.apply(content);
                    } else {
                        ((ContentActivity)activity).showExclusiveContentNotification(
                                activity.getApplicationContext().getString(R.string.exclusive_page_notification_title),
                                activity.getApplicationContext().getString(R.string.exclusive_page_notification_message),
                                di -> {
                                    di.dismiss();
                                    activity.finish();
                                    return null;
                                });
                    }
                } else {
                    showContent.apply(content);
                }
            }
        } else {
            // check if content is exclusive before showing it
            if (content.getTags().contains("x-member") ||
                    content.getTags().contains("x-member".toUpperCase()) ||
                    content.getTags().contains("x-member-start") ||
                    content.getTags().contains("x-member-start".toUpperCase())) {
                if (firebaseAuth.getCurrentUser() != null) {
                    showContent.apply(content);
                } else {
                    ((ContentActivity)activity).showExclusiveContentNotification(
                            activity.getApplicationContext().getString(R.string.exclusive_page_notification_title),
                            activity.getApplicationContext().getString(R.string.exclusive_page_notification_message),
                            di -> {
                                di.dismiss();
                                activity.finish();
                                return null;
                            });
                }
            } else {
                showContent.apply(content);
            }
        }
    }

    /**
     * Configure the view to display a page.
     * @param content to display.
     */
    private void showContent(Content content) {
        checkIfAuthorized(content, loadedContent -> {
            // Records the id that redeemVoucher will use.
            this.contentIdShown = loadedContent.getId();

            // load content image
            showContentImage(loadedContent);

            // Inserts a title block of type -1 unless the first block already has that type, so
            // showing the same object twice adds no second title. For example, blocks [text,
            // image] become [title, text, image], while [title, text] stay unchanged.
            if (loadedContent.getContentBlocks().size() == 0 ||
                    loadedContent.getContentBlocks().get(0).getBlockType() != -1) {
                loadedContent = addContentTitle(loadedContent);
            }

            view.get().didLoadContent(loadedContent);

            // The share URL is built from the content passed to showContent, not from the possibly
            // reloaded loadedContent.
            view.get().setShareButtonListener(getShareUrl(content));

            // Voucher handling applies only to content tagged "x-voucher" in all lower or all
            // upper case.
            if (loadedContent.getTags().contains("x-voucher")
                    || loadedContent.getTags().contains("x-voucher".toUpperCase())) {
                if (!isVoucherScanned) {

                    String uid = firebaseAuth.getCurrentUser() != null ? firebaseAuth.getCurrentUser().getUid() : "";
                    // With no signed-in user, the redeem button is shown without asking the server
                    // for the voucher status.
                    if (uid.equals("")) {
                        view.get().showRedeemVoucherButton();
                    } else {
                        ApiUtil.getInstance().getVoucherStatus(loadedContent.getId(), uid, new ApiCallback.ObjectCallback<Boolean, at.rags.morpheus.Error>() {
                            @Override
                            public void finish(Boolean reuseable, at.rags.morpheus.Error error) {
                                // On error, the voucher button is left as it is.
                                if (error == null) {
                                    if (reuseable) {
                                        view.get().showRedeemVoucherButton();
                                    } else {
                                        view.get().showVoucherRedeemedButton();
                                    }
                                }
                            }
                        });
                    }

                }
            }

            return null;
        });
    }

    /**
     * Add a content title to a content.
     * @param content to add the content title to.
     * @return content with content block with type -1.
     */
    private Content addContentTitle(Content content) {
        // Builds the title block from the content's title and description and inserts it at index
        // 0. This changes the content's own block list, and the same object is returned.
        ContentBlock block = new ContentBlock();
        block.setBlockType(-1);
        block.setTitle(content.getTitle());
        block.setText(content.getDescription());

        content.getContentBlocks().add(0, block);

        return content;
    }
}
