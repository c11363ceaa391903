// Stand-in for the content SDK's beacon scanning service (a device service): it only reports
// that it connected; scan results arrive as the app's FOUND_BEACON / EXIT_REGION broadcasts.
package com.bellavo.android.xamoomsdk.Helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellavo.android.xamoomsdk.EnduserApi;

public class BellavoBeaconService {
  private static BellavoBeaconService instance;

  public boolean automaticRanging;
  private final Context context;
  private boolean started;

  private BellavoBeaconService(Context context) {
    this.context = context;
  }

  /** One instance per application. */
  public static BellavoBeaconService getInstance(Context context, EnduserApi api) {
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new BellavoBeaconService(context.getApplicationContext());
    }
    return instance;
  }

  public void startBeaconService() {
    started = true;
    new Handler(Looper.getMainLooper()).post(() -> LocalBroadcastManager.getInstance(context)
        .sendBroadcast(new Intent("com.bellavo.android.BEACON_SERVICE_CONNECT_BROADCAST")));
  }

  public boolean isStarted() {
    return started;
  }
}
