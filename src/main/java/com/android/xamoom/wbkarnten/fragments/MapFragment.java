/*
 * Map tab that loads a Mapbox map, waits for its street style and only then asks the presenter to
 * download spots for the "tags" argument. Downloaded spots become markers kept in a marker-to-spot
 * map. Tapping a marker fills a detail card, whose buttons open the spot's content or start
 * navigation using the mode stored in preferences. Two floating buttons move the camera: one fits
 * all markers, the other centers on the user after a location permission check. The fragment
 * forwards its lifecycle calls to the MapView.
 */
package com.android.xamoom.wbkarnten.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.xamoom.wbkarnten.ContentActivity;
import com.android.xamoom.wbkarnten.R;
import com.android.xamoom.wbkarnten.modules.AppModule;
import com.android.xamoom.wbkarnten.modules.DaggerMapFragmentComponent;
import com.android.xamoom.wbkarnten.modules.MapFragmentModul;
import com.android.xamoom.wbkarnten.utils.BestLocationProvider;
import com.android.xamoom.wbkarnten.view.presenter.MapFragmentContract;
import com.android.xamoom.wbkarnten.view.presenter.MapFragmentPresenter;
import com.bellavo.android.xamoomsdk.Resource.Spot;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Map tab: spots of the selected tags as markers and a detail card for the tapped one.
 */
public class MapFragment extends Fragment implements MapFragmentContract.View, OnMapReadyCallback {

    /**
     * The index matches the int stored in pref_navigation_type, so 1 picks "b". The letter becomes
     * the mode parameter of the navigation URI.
     */
    private static final String[] NAVIGATION_MODES = {"w", "b", "d"};

    MapFragmentPresenter presenter;
    BestLocationProvider locationProvider;
    SharedPreferences sharedPreferences;

    FloatingActionButton centerBoundsButton;
    FloatingActionButton centerButton;
    View mapDetailView;
    TextView mapDetailTitleTextView;
    ImageView mapDetailImageView;
    TextView mapDetailDescriptionTextView;
    Button mapDetailMoreButton;
    Button mapDetailNavigateButton;
    ProgressBar progressBar;
    MapView mapView;

    MapboxMap mapboxMap;
    /**
     * Maps a tapped marker back to its spot; only didDownloadSpots fills it.
     */
    private HashMap<Marker, Spot> spots = new HashMap<>();
    /**
     * Set on a marker tap. openContent and navigate read it, so they depend on a tap having
     * happened first.
     */
    private Spot selectedSpot;

    public MapFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);
        ArrayList<String> tags = getArguments().getStringArrayList("tags");
        DaggerMapFragmentComponent.builder()
                .appModule(new AppModule(getContext().getApplicationContext()))
                .mapFragmentModul(new MapFragmentModul(this, tags))
                .build()
                .inject(this);

        centerBoundsButton.setOnClickListener(v -> centerBounds());
        centerButton.setOnClickListener(v -> centerOnUser());
        mapDetailMoreButton.setOnClickListener(v -> openContent());
        mapDetailNavigateButton.setOnClickListener(v -> navigate());

        // MapView needs onCreate with the saved state before getMapAsync; onMapReady is called
        // later.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        // Marker taps go to showDetail.
        mapboxMap.setOnMarkerClickListener(this::showDetail);
        // Spots are requested only after the style has loaded, so markers are added to a ready
        // map.
        mapboxMap.setStyle(Style.MAPBOX_STREETS, style -> didLoadStyle());
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        // The MapView stops before the fragment, the reverse of onStart, where it starts after.
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Destroyed together with the view, because the MapView belongs to this view hierarchy.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void didLoadStyle() {
        presenter.downloadSpots();
    }

    @Override
    public void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void didDownloadSpots(ArrayList<Spot> spots) {
        // Each spot's location becomes a marker position through toLatLng, and its name becomes
        // the marker title.
        for (Spot spot : spots) {
            Marker marker = mapboxMap.addMarker(new MarkerOptions()
                    .position(toLatLng(spot.getLocation()))
                    .title(spot.getName()));
            this.spots.put(marker, spot);
        }
    }

    private boolean showDetail(Marker marker) {
        selectedSpot = spots.get(marker);
        mapDetailTitleTextView.setText(selectedSpot.getName());
        mapDetailDescriptionTextView.setText(selectedSpot.getDescription());
        Glide.with(this).load(selectedSpot.getPublicImageUrl())
                .placeholder(R.drawable.content_placeholder).into(mapDetailImageView);
        mapDetailView.setVisibility(View.VISIBLE);
        // Returning true consumes the tap, so the map doesn't run its own marker click handling,
        // such as an info window.
        return true;
    }

    private void centerBounds() {
        // With no spots there are no bounds to fit, so the button does nothing.
        if (spots.isEmpty()) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : mapboxMap.getMarkers()) {
            builder.include(marker.getPosition());
        }
        // 100 is the padding newLatLngBounds keeps around the fitted markers.
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    private void centerOnUser() {
        // Without fine location permission, it requests the permission and returns;
        // onRequestPermissionsResult calls this method again once the permission is granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 isn't checked in the result callback.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return;
        }
        Location location = locationProvider.getLocation();
        // If no location is available yet, the camera stays where it is; otherwise it moves to the
        // user at zoom 14.
        if (location != null) {
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(toLatLng(location), 14));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the first result is checked, matching the single permission requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            centerOnUser();
        }
    }

    private void openContent() {
        Intent intent = new Intent(getActivity(), ContentActivity.class);
        // Only the content id is sent, so the content page uses its id lookup branch.
        intent.putExtra(ContentActivity.EXTRA_CONTENT_ID, selectedSpot.getContentId());
        startActivity(intent);
    }

    /** Mode from pref_navigation_type: 0 walk, 1 bike, 2 car. */
    private void navigate() {
        Location location = selectedSpot.getLocation();
        // The stored value has to be 0, 1 or 2 to index NAVIGATION_MODES; any other value throws
        // ArrayIndexOutOfBoundsException.
        String mode = NAVIGATION_MODES[sharedPreferences.getInt("pref_navigation_type", 0)];
        // Example: a spot at 46.6, 14.3 with stored value 0 gives
        // google.navigation:q=46.6,14.3&mode=w. ACTION_VIEW leaves it to an app that handles that
        // scheme.
        Uri uri = Uri.parse("google.navigation:q=" + location.getLatitude() + ","
                + location.getLongitude() + "&mode=" + mode);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Only latitude and longitude carry over; altitude and accuracy are dropped.
     */
    private static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
