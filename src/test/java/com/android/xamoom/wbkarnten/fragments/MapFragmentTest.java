/*
 * Hosts the map fragment in a bare activity with location permission granted, a known last
 * location and bike navigation stored. It then checks the spot markers and the detail panel of a
 * tapped spot, then that panel's buttons. The more button opens the spot's content, and the
 * navigate button starts a navigation intent whose mode follows the stored navigation type. The
 * two center buttons move the camera either to the spots or to the device location.
 */
package com.android.xamoom.wbkarnten.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.xamoom.wbkarnten.ContentActivity;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    @Test
    public void showsSpotsAndActsOnTappedSpot() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants fine location and fixes the last GPS fix at 46.5, 14.2. The center button is
        // expected to move the camera to this point at the end.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(46.5);
        here.setLongitude(14.2);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Type 1 is what the bike radio button stores in the settings test, and it shows up as
        // mode=b in the navigation intent below.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("pref_navigation_type", 1).commit();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MapFragment fragment = new MapFragment();
        fragment.setArguments(new Bundle());
        // commitNow attaches the fragment synchronously. The idle that follows runs the spot
        // answers that the API client posts to the main looper.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        List<Marker> markers = fragment.mapboxMap.getMarkers();
        // Three spots are expected from the data file the API client reads.
        assertEquals(3, markers.size());

        // The second marker is expected to be the castle spot. Its content id is c-castle, and its
        // position 46.63, 14.3 appears in the navigation URI.
        fragment.mapboxMap.performMarkerClick(markers.get(1));
        assertEquals(View.VISIBLE, fragment.mapDetailView.getVisibility());
        assertEquals("Castle Museum", fragment.mapDetailTitleTextView.getText().toString());
        assertEquals("The castle gate.", fragment.mapDetailDescriptionTextView.getText().toString());

        fragment.mapDetailMoreButton.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("c-castle", more.getStringExtra(ContentActivity.EXTRA_CONTENT_ID));

        fragment.mapDetailNavigateButton.performClick();
        assertEquals("google.navigation:q=46.63,14.3&mode=b",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The expected target follows from the coordinates of the spots in the data file, so
        // editing that file changes these numbers. The 1e-9 tolerance only absorbs floating-point
        // rounding.
        fragment.centerBoundsButton.performClick();
        CameraPosition camera = fragment.mapboxMap.getCameraPosition();
        assertEquals(46.615, camera.target.getLatitude(), 1e-9);
        assertEquals(14.325, camera.target.getLongitude(), 1e-9);

        // Back to the last known location set at the top of the test.
        fragment.centerButton.performClick();
        camera = fragment.mapboxMap.getCameraPosition();
        assertEquals(46.5, camera.target.getLatitude(), 1e-9);
        assertEquals(14.2, camera.target.getLongitude(), 1e-9);
    }
}
