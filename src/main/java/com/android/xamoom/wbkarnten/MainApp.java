/*
 * Sets up the application process: analytics senders, Crashlytics collection, the Dagger graph
 * that fills the injected preferences and API fields, and the beacon service with local-broadcast
 * receivers for its events. onCreate must inject before it starts the beacon service and registers
 * receivers, because the service call and the receivers that build notifications read api or
 * sharedPreferences. The push and beacon receivers follow one path: check the notification
 * preference, then either notify a signed-in Firebase user at once or load the content first and
 * drop member-tagged items for anyone not signed in. The static app reference gives code without a
 * Context access to this instance.
 */
package com.android.xamoom.wbkarnten;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import at.rags.morpheus.Error;

import com.android.xamoom.wbkarnten.modules.AppComponent;
import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.DaggerAppComponent;
import com.android.xamoom.wbkarnten.utils.Analytics.AnalyticsUtil;
import com.android.xamoom.wbkarnten.utils.Analytics.FabricAnalyticsSender;
import com.android.xamoom.wbkarnten.utils.Analytics.GoogleAnalyticsSender;
import com.android.xamoom.wbkarnten.utils.ApiCallback;
import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.android.xamoom.wbkarnten.utils.BeaconUtil;
import com.android.xamoom.wbkarnten.utils.NotificationUtil;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bellavo.android.xamoomsdk.APIPasswordCallback;
import com.bellavo.android.xamoomsdk.EnduserApi;
import com.bellavo.android.xamoomsdk.Enums.ContentReason;
import com.bellavo.android.xamoomsdk.Helpers.BellavoBeaconService;
import com.bellavo.android.xamoomsdk.Resource.Content;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.altbeacon.beacon.Beacon;

public class MainApp extends MultiDexApplication {
  private static final String TAG = MainApp.class.getSimpleName();

  /**
   * Filled by appComponent.inject in onCreate and null until then, which is why the receivers are
   * registered only after injection.
   */
  @Inject SharedPreferences sharedPreferences;
  @Inject EnduserApi api;

  private FirebaseAuth firebaseAuth;
  /**
   * Static and reassigned on each onCreate; the same instance is wrapped by the Firebase analytics
   * sender registered below.
   */
  private static FirebaseAnalytics firebaseAnalytics;
  /**
   * Set at the start of onCreate, so app() returns null if called before the application is
   * created.
   */
  private static MainApp app;
  private AppComponent appComponent;

  @Override public void onCreate() {
    super.onCreate();
    app = this;

    this.firebaseAuth = FirebaseAuth.getInstance();

    firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    System.out.println("PROD ANALYTICS");
    // Two senders are registered with AnalyticsUtil: one wraps a tracker built from the
    // global_tracker XML config, the other wraps the Firebase Analytics instance.
    Tracker tracker = GoogleAnalytics.getInstance(getApplicationContext()).newTracker(R.xml.global_tracker);
    AnalyticsUtil.Companion.registerSender(new GoogleAnalyticsSender(tracker));
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    AnalyticsUtil.Companion.registerSender(new FabricAnalyticsSender(firebaseAnalytics));

    // setup dagger
    appComponent = DaggerAppComponent.builder()
        .appModule(new AppModule(getApplicationContext()))
        .build();
    // Must run before the beacon service starts, since getInstance receives api, which is null
    // until this injection.
    appComponent.inject(this);

    // init beaconservice
    BellavoBeaconService.getInstance(getApplicationContext(), api).startBeaconService();
    BellavoBeaconService.getInstance(getApplicationContext(), api).automaticRanging = true;

    LocalBroadcastManager.getInstance(this).registerReceiver(mFoundBeaconsReceiver,
        new IntentFilter("com.bellavo.android.FOUND_BEACON"));

    LocalBroadcastManager.getInstance(this).registerReceiver(mBeaconReady,
        new IntentFilter("com.bellavo.android.BEACON_SERVICE_CONNECT_BROADCAST"));

    // Listens to the same connect action as mBeaconReady, so each service-connect broadcast both
    // logs readiness and reports an 'Entered Beacon Region' event.
    LocalBroadcastManager.getInstance(this).registerReceiver(mBeaconEnter,
        new IntentFilter("com.bellavo.android.BEACON_SERVICE_CONNECT_BROADCAST"));

    LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationReceived,
        new IntentFilter("bellavo-push-notification-received"));

    LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // remove all notification, cuz we leave region.
        NotificationUtil.deleteNotification(context);
      }
    }, new IntentFilter("com.bellavo.android.EXIT_REGION"));
  }

  @Override public void onTerminate() {
    super.onTerminate();
  }

  /**
   * Custom Application to make singleton available. Use only when context is needed.
   *
   * @return current MainApp
   */
  public static MainApp app() {
    return app;
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }

  /**
   * Handles push broadcasts carrying contentId, title and body extras. Nothing is shown when
   * extras are absent, pref_notification_on is false or contentId is null; each preference read
   * defaults to true when its key is missing.
   */
  private final BroadcastReceiver mNotificationReceived = new BroadcastReceiver() {
    @Override public void onReceive(final Context context, Intent intent) {
      if (intent.getExtras() != null) {
        Bundle bundle = intent.getExtras();

        final String contentId = bundle.getString("contentId");
        final String title = bundle.getString("title");
        final String text = bundle.getString("body");

        if (sharedPreferences.getBoolean("pref_notification_on", true) == false) return;

        if (contentId != null) {
          // A signed-in Firebase user gets the notification straight away with the push title and
          // body; otherwise the content is fetched first so member-only items can be held back.
          if (firebaseAuth.getCurrentUser() != null) {
            // Passes 0 as the second argument, where the beacon path passes 1; sound and vibration
            // follow their preferences, on by default.
            NotificationUtil.sendNotification(getApplicationContext(), 0, title, text, R.drawable.ic_notification,
                sharedPreferences.getBoolean("pref_notification_sound_on", true),
                sharedPreferences.getBoolean("pref_notification_vibration_on", true),
                contentId);
          } else {
            ApiUtil.getInstance().loadContent(contentId, null, context, new ApiCallback.ObjectCallback<Content, Error>() {
              @Override public void finish(Content content, Error error) {
                // A failed load returning null content shows nothing.
                if (content == null) return;
                // Only exact matches are caught: 'x-member', 'X-MEMBER', 'x-member-start' and
                // 'X-MEMBER-START'; a mixed-case tag such as 'X-Member' does not block the
                // notification.
                if (content.getTags().contains("x-member") ||
                    content.getTags().contains("x-member".toUpperCase()) ||
                    content.getTags().contains("x-member-start") ||
                    content.getTags().contains("x-member-start".toUpperCase())) return;

                NotificationUtil.sendNotification(getApplicationContext(), 0, title, text, R.drawable.ic_notification,
                    sharedPreferences.getBoolean("pref_notification_sound_on", true),
                    sharedPreferences.getBoolean("pref_notification_vibration_on", true),
                    contentId);
              }
            });
          }
        }
      }
    }
  };

  private final BroadcastReceiver mBeaconEnter = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      final String beaconEntered = "Entered Beacon Region";
      // The same string is passed as both the first and second argument, the other two as null.
      AnalyticsUtil.Companion.reportCustomEvent(beaconEntered, beaconEntered, null, null);
    }
  };

  private final BroadcastReceiver mBeaconReady = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      Log.v(TAG, "BeaconService Ready");
    }
  };

  /**
   * Takes the beacon list from the FOUND_BEACON broadcast and acts on its first entry only; an
   * empty list does nothing.
   */
  private final BroadcastReceiver mFoundBeaconsReceiver = new BroadcastReceiver() {
    @Override public void onReceive(final Context context, final Intent intent) {
      if (intent.getExtras() != null) {
        ArrayList<Beacon> scannedBeacons = intent.getExtras().getParcelableArrayList(
            "com.bellavo.android.BEACONS");

        if (scannedBeacons.size() > 0) {
          final Beacon beacon = scannedBeacons.get(0);

          // Preference and cooldown checks run before the network call, so a muted app or a beacon
          // on cooldown triggers no content request.
          if (sharedPreferences.getBoolean("pref_notification_on", true) == false) return;
          if (BeaconUtil.isOnCooldown(beacon, sharedPreferences) == true) {
            Log.i(TAG, "Beacon " + beacon.getId3().toString() + " is on cooldown");
            return;
          }

          // The API's major id string is parsed to an int and paired with the beacon's third
          // identifier; for example major "1234" and id3 5 request content for (1234, 5) with
          // reason NOTIFICATION.
          api.getContentByBeacon(Integer.parseInt(api.getMajorId()), beacon.getId3().toInt(),
              null, null, ContentReason.NOTIFICATION, null,
              new APIPasswordCallback<Content, List<Error>>() {
                @Override public void finished(Content content) {
                  if (content != null) {
                    final String title = content.getTitle();
                    final String text = content.getDescription();
                    final String contentId = content.getId();

                    // Reported before the sign-in check, so the event is logged even when the
                    // member-tag filter later drops the notification.
                    AnalyticsUtil.Companion.reportCustomEvent("Beacon Notification",
                        "Show beacon notification", "For content: " + contentId, null);

                    if (contentId != null) {
                      // Same sign-in split and member-tag filter as the push receiver; title and
                      // text come from the beacon content, not from the reloaded copy.
                      if (firebaseAuth.getCurrentUser() != null) {
                        NotificationUtil.sendNotification(getApplicationContext(), 1, title, text, R.drawable.ic_notification,
                            sharedPreferences.getBoolean("pref_notification_sound_on", true),
                            sharedPreferences.getBoolean("pref_notification_vibration_on", true),
                            contentId);
                      } else {
                        ApiUtil.getInstance().loadContent(contentId, null, context, new ApiCallback.ObjectCallback<Content, Error>() {
                          @Override public void finish(Content loadedContent, Error error) {
                            if (loadedContent == null) return;
                            if (loadedContent.getTags().contains("x-member") ||
                                loadedContent.getTags().contains("x-member".toUpperCase()) ||
                                loadedContent.getTags().contains("x-member-start") ||
                                loadedContent.getTags().contains("x-member-start".toUpperCase())) return;

                            NotificationUtil.sendNotification(getApplicationContext(), 1, title, text, R.drawable.ic_notification,
                                sharedPreferences.getBoolean("pref_notification_sound_on", true),
                                sharedPreferences.getBoolean("pref_notification_vibration_on", true),
                                contentId);
                          }
                        });
                      }
                    }
                  }
                }

                // Errors and password requests are ignored, so such beacons produce no
                // notification.
                @Override public void error(List<Error> error) {
                }

                @Override public void passwordRequested() {
                }
              });
        }
      }
    }
  };
}
