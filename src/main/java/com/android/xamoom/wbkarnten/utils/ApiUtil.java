/*
 * Each load method passes its arguments to the matching EnduserApi call and adapts the answer.
 * Single-object results go through contentCallback or voucherCallback, which report success as
 * (result, null) and failure as (null, first error), while paged content lists report a page or,
 * on error, an empty page. Nothing is returned from the load methods; results reach callers only
 * through the callbacks. getInstance needs MainApp's AppComponent to exist already, because it
 * injects the new instance there.
 */
package com.android.xamoom.wbkarnten.utils;

import android.content.Context;
import android.content.SharedPreferences;

import at.rags.morpheus.Error;

import com.android.xamoom.wbkarnten.MainApp;
import com.android.xamoom.wbkarnten.R;
import com.bellavo.android.xamoomsdk.APICallback;
import com.bellavo.android.xamoomsdk.APIListCallback;
import com.bellavo.android.xamoomsdk.APIPasswordCallback;
import com.bellavo.android.xamoomsdk.EnduserApi;
import com.bellavo.android.xamoomsdk.Enums.ContentReason;
import com.bellavo.android.xamoomsdk.Resource.Content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Singleton facade over the EnduserApi that turns the SDK callbacks into ApiCallback results.
 * Its fields are injected through the application's AppComponent on first use.
 */
public class ApiUtil {
  /**
   * Number of contents asked for per page in loadContents.
   */
  private static final int PAGE_SIZE = 10;
  /**
   * Set on the first getInstance call and reused afterwards.
   */
  private static ApiUtil sharedInstance;

  @Inject EnduserApi enduserApi;
  @Inject SharedPreferences sharedPreferences;

  public static ApiUtil getInstance() {
    if (sharedInstance == null) {
      sharedInstance = new ApiUtil();
      // Injection runs before the instance is returned, so the first caller already gets
      // enduserApi filled.
      MainApp.app().getAppComponent().inject(sharedInstance);
    }
    return sharedInstance;
  }

  public EnduserApi getEnduserApi() {
    return enduserApi;
  }

  public void loadContent(String contentId, Context context,
                          ApiCallback.ObjectCallback<Content, Error> callback) {
    // Same as the four-argument overload with a null ContentReason.
    loadContent(contentId, null, context, callback);
  }

  public void loadContent(String contentId, ContentReason reason, Context context,
                          ApiCallback.ObjectCallback<Content, Error> callback) {
    // The context argument is not forwarded; only id, reason and the wrapped callback reach the
    // SDK.
    enduserApi.getContent(contentId, reason, contentCallback(callback));
  }

  public void loadContents(List<String> tags, String cursor, boolean matchAnyTag,
                           ApiCallback.ListCallback<List<Content>> callback) {
    enduserApi.getContentsByTags(tags, matchAnyTag, PAGE_SIZE, cursor,
        new APIListCallback<List<Content>, List<Error>>() {
          @Override public void finished(List<Content> result, String cursor, boolean hasMore) {
            callback.finish(result, cursor, hasMore);
          }

          // Any error becomes an empty ArrayList with null cursor and hasNext false, so the caller
          // sees the same shape as an empty result and cannot tell the two apart.
          @Override public void error(List<Error> error) {
            callback.finish(new ArrayList<>(), null, false);
          }
        });
  }

  public void loadContentByLocationIdentifier(String locationIdentifier, Context context,
                                              ApiCallback.ObjectCallback<Content, Error> callback) {
    enduserApi.getContentByLocationIdentifier(locationIdentifier, contentCallback(callback));
  }

  public void loadContentByBeacon(int major, int minor, ContentReason reason, Context context,
                                  ApiCallback.ObjectCallback<Content, Error> callback) {
    // Only major, minor and reason are forwarded; the three other SDK arguments are left null.
    enduserApi.getContentByBeacon(major, minor, null, null, reason, null,
        contentCallback(callback));
  }

  public void getVoucherStatus(String contentId, String clientId,
                               ApiCallback.ObjectCallback<Boolean, Error> callback) {
    enduserApi.getVoucherStatus(contentId, clientId, voucherCallback(callback));
  }

  public void redeemVoucher(String contentId, String clientId, String code,
                            ApiCallback.ObjectCallback<Boolean, Error> callback) {
    enduserApi.redeemVoucher(contentId, clientId, code, voucherCallback(callback));
  }

  public void cancelCalls() {
    enduserApi.cancelAllCalls();
  }

  /**
   * The switcher is offered when the app ships more than one language.
   */
  public boolean isLanguageSwitcherEnabled() {
    // Example: an app_languages array with two codes gives size 2 and true; a single code gives
    // false.
    return getAppLanguages().size() > 1;
  }

  public List<String> getAppLanguages() {
    // Arrays.asList returns a fixed-size list backed by the resource array, so callers cannot add
    // or remove entries.
    return Arrays.asList(MainApp.app().getResources().getStringArray(R.array.app_languages));
  }

  /**
   * Shared by the three content loaders so they all report results in the same (content, error)
   * form.
   */
  private APIPasswordCallback<Content, List<Error>> contentCallback(
      ApiCallback.ObjectCallback<Content, Error> callback) {
    return new APIPasswordCallback<Content, List<Error>>() {
      @Override public void finished(Content result) {
        callback.finish(result, null);
      }

      // Only the first error of the SDK's list reaches the caller.
      @Override public void error(List<Error> error) {
        callback.finish(null, error.get(0));
      }

      // When the SDK asks for a password, the caller gets no content and an Error with code "401".
      @Override public void passwordRequested() {
        callback.finish(null, new Error("401", "Password requested"));
      }
    };
  }

  /**
   * Like contentCallback but without the password case, for the two voucher calls.
   */
  private APICallback<Boolean, List<Error>> voucherCallback(
      ApiCallback.ObjectCallback<Boolean, Error> callback) {
    return new APICallback<Boolean, List<Error>>() {
      @Override public void finished(Boolean result) {
        callback.finish(result, null);
      }

      @Override public void error(List<Error> error) {
        callback.finish(null, error.get(0));
      }
    };
  }
}
