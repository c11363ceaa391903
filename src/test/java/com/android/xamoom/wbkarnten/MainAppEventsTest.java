/*
 * Sends the application's local broadcasts for push messages, found beacons and region exit, and
 * delivers a location update. It then checks the notifications posted, the analytics hits recorded
 * and the devices pushed. The broadcast manager is reset around the tests, so receivers from an
 * earlier test's application are not reached.
 */
package com.android.xamoom.wbkarnten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.xamoom.wbkarnten.utils.Analytics.AnalyticsUtil;
import com.android.xamoom.wbkarnten.utils.Analytics.GoogleAnalyticsSender;
import com.bellavo.android.xamoomsdk.EnduserApi;
import com.bellavo.android.xamoomsdk.Helpers.GeofenceBroadcastReceiver;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainAppEventsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final NotificationManager manager =
      (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

  /** Each test's MainApp registers its receivers; the manager itself is static across tests. */
  @BeforeClass public static void newBroadcastManager() throws Exception {
    // Clearing the static mInstance field by reflection makes the next getInstance build a new
    // manager without receivers from earlier applications.
    java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /**
   * Repeats the reset after every test, so the next one starts from an empty manager.
   */
  @After public void dropBroadcastManager() throws Exception {
    newBroadcastManager();
  }

  private void send(Intent intent) {
    // Local broadcasts are delivered through the main looper, so idling makes the receivers run
    // before the test asserts.
    LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void push(String contentId) {
    // A push carries the content id, title and body as extras on the push-received action.
    send(new Intent("bellavo-push-notification-received").putExtra("contentId", contentId)
        .putExtra("title", "Push title").putExtra("body", "Push body"));
  }

  private void foundBeacon(String minor) {
    ArrayList<Beacon> beacons = new ArrayList<>();
    // One beacon with fixed first and second ids; only the minor, passed as the third id, varies.
    beacons.add(new Beacon.Builder().setId1("2f234454-cf6d-4a0f-adf2-f4911ba9ffa6")
        .setId2("64387").setId3(minor).build());
    send(new Intent("com.bellavo.android.FOUND_BEACON")
        .putParcelableArrayListExtra("com.bellavo.android.BEACONS", beacons));
  }

  private Tracker registerTracker() {
    // Registered as an analytics sender, so the events the app reports show up in this tracker's
    // sent hits.
    Tracker tracker = GoogleAnalytics.getInstance(app).newTracker(R.xml.global_tracker);
    AnalyticsUtil.Companion.registerSender(new GoogleAnalyticsSender(tracker));
    return tracker;
  }

  @Test public void pushPostsNotificationOpeningContent() throws Exception {
    push("c-lake");

    // Push notifications are looked up under id 0. Sending the content intent must open
    // ContentActivity for that content, marked as coming from a notification.
    Notification notification = shadowOf(manager).getNotification(0);
    assertEquals("Push title", shadowOf(notification).getContentTitle().toString());
    notification.contentIntent.send();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("c-lake", started.getStringExtra(ContentActivity.EXTRA_CONTENT_ID));
    assertTrue(started.getBooleanExtra(ContentActivity.EXTRA_FROM_NOTIFICATION, false));
  }

  @Test public void pushIsDroppedWhenNotificationsOff() {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("pref_notification_on", false).commit();
    push("c-lake");

    assertEquals(0, shadowOf(manager).size());
  }

  @Test public void memberPushIsDroppedWhenSignedOut() {
    // Members-only content posts nothing while no one is signed in.
    push("c-member");

    assertEquals(0, shadowOf(manager).size());
  }

  @Test public void memberPushIsPostedWhenSignedIn() {
    FirebaseAuth.addAccount("wbk-member@example.org", "1234");
    FirebaseAuth.getInstance().signInWithEmailAndPassword("wbk-member@example.org", "1234");
    // The push is sent while signed in, so the count checked afterwards was posted before the
    // sign-out in finally.
    try {
      push("c-member");
    } finally {
      FirebaseAuth.getInstance().signOut();
    }

    assertEquals(1, shadowOf(manager).size());
  }

  @Test public void pushWithSoundOffUsesSilentChannel() {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("pref_notification_sound_on", false).commit();
    // With sound turned off, the notification's channel must carry no sound.
    push("c-lake");

    String channelId = shadowOf(manager).getNotification(0).getChannelId();
    assertNull(manager.getNotificationChannel(channelId).getSound());
  }

  @Test public void beaconPostsNotificationAndReportsEvent() {
    Tracker tracker = registerTracker();
    foundBeacon("11");

    // Beacon notifications use id 1. Minor 11 resolves to the Lake Walk page, and the last
    // analytics hit names the beacon category and that content id.
    Notification notification = shadowOf(manager).getNotification(1);
    assertEquals("Lake Walk", shadowOf(notification).getContentTitle().toString());
    List<Map<String, String>> hits = tracker.getSentHits();
    Map<String, String> hit = hits.get(hits.size() - 1);
    assertEquals("Beacon Notification", hit.get("&ec"));
    assertEquals("For content: c-lake", hit.get("&el"));
  }

  @Test public void beaconOnCooldownPostsNothing() {
    foundBeacon("11");
    // cancelAll clears the first notification, so an empty manager shows that the second sighting
    // of the same beacon posted nothing.
    manager.cancelAll();
    foundBeacon("11");

    assertEquals(0, shadowOf(manager).size());
  }

  @Test public void exitRegionRemovesNotificationsAndConnectReportsRegion() {
    Tracker tracker = registerTracker();
    push("c-lake");
    assertEquals(1, shadowOf(manager).size());

    // Region exit must remove the earlier push notification; the first hit this tracker recorded
    // must be the region-entry event.
    send(new Intent("com.bellavo.android.EXIT_REGION"));

    assertEquals(0, shadowOf(manager).size());
    assertEquals("Entered Beacon Region", tracker.getSentHits().get(0).get("&ec"));
  }

  @Test public void locationUpdatePushesDevice() {
    Location location = new Location("fused");
    location.setLatitude(46.62);
    location.setLongitude(14.31);
    // The location result travels in the location-result extra on an intent whose action is the
    // package name, and the receiver is called directly rather than through a broadcast.
    Intent intent = new Intent(app.getPackageName()).putExtra(
        "com.google.android.gms.location.EXTRA_LOCATION_RESULT",
        LocationResult.create(Collections.singletonList(location)));
    int before = EnduserApi.getPushedDevices().size();

    new GeofenceBroadcastReceiver().onReceive(app, intent);

    List<Map<String, Object>> pushed = EnduserApi.getPushedDevices();
    // Exactly one device push is added, at index before, and it carries the same latitude within
    // 1e-6.
    assertEquals(before + 1, pushed.size());
    Location stored = (Location) pushed.get(before).get("location");
    assertEquals(46.62, stored.getLatitude(), 1e-6);
  }
}
