package com.bellavo.android.xamoomsdk.Helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import com.bellavo.android.xamoomsdk.EnduserApi
import com.bellavo.android.xamoomsdk.PushDevice.PushDeviceUtil

/**
 * BroadcastReceiver for location updates; stores the latest location and pushes the device.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // Only intents whose action equals this app's package name are handled; any other
            // broadcast is ignored.
            if (context.packageName == action) {
                // This is null when the intent carries no location result.
                val result = LocationResult.extractResult(intent)
                if (result != null) {
                    val locations = result.locations

                    // Handle new location
                    val pushDeviceUtil = PushDeviceUtil(context.getSharedPreferences("push_device_util_preferences", Context.MODE_PRIVATE))
                    // A batch is ordered oldest first, so its last location is the latest.
                    pushDeviceUtil.storeLocation(locations.last())
                    val api = EnduserApi.getSharedInstance(context)
                    api.pushDevice(pushDeviceUtil, false)
                }
            }
        }
    }
}
