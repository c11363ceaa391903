/*
 * Checks application startup under Robolectric. The application registers itself as the static
 * instance and builds its API client and preferences. It appends the Google and Fabric analytics
 * senders and starts the beacon service with automatic ranging. It also declares the onboarding
 * screen as the launcher, whose first page reads Welcome.
 */
package com.android.xamoom.wbkarnten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.xamoom.wbkarnten.utils.Analytics.AnalyticsUtil;
import com.android.xamoom.wbkarnten.utils.Analytics.FabricAnalyticsSender;
import com.android.xamoom.wbkarnten.utils.Analytics.GoogleAnalyticsSender;
import com.bellavo.android.xamoomsdk.Helpers.BellavoBeaconService;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {

  @Test
  public void startSetsUpAppAndOpensLauncher() throws Exception {
    MainApp app = (MainApp) RuntimeEnvironment.getApplication();
    assertSame(app, MainApp.app());
    assertNotNull(app.api);
    assertNotNull(app.sharedPreferences);

    // The sender list is private and static, so it is read by reflection. Only the last two
    // entries are checked, in this order, so senders added before them do not break the test.
    Field field = AnalyticsUtil.class.getDeclaredField("senders");
    field.setAccessible(true);
    List<?> senders = (List<?>) field.get(null);
    assertTrue(senders.get(senders.size() - 2) instanceof GoogleAnalyticsSender);
    assertTrue(senders.get(senders.size() - 1) instanceof FabricAnalyticsSender);

    // The stub's getInstance keeps one instance per application context, and app is that context.
    // This call therefore returns the service that startup created, not a fresh, unstarted one.
    BellavoBeaconService beaconService = BellavoBeaconService.getInstance(app, app.api);
    assertTrue(beaconService.isStarted());
    assertTrue(beaconService.automaticRanging);

    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(OnboardActivity.class.getName(), launcher.getComponent().getClassName());
    OnboardActivity activity =
        Robolectric.buildActivity(OnboardActivity.class, launcher).setup().get();
    // Runs the tasks posted to the main looper during setup before the title is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Welcome",
        ((TextView) activity.findViewById(R.id.onboard_title)).getText().toString());
  }
}
