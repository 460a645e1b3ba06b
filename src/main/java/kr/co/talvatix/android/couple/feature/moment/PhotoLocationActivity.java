/*
 * Shows a map with a marker at the point passed in the latitude and longitude extras, with the
 * camera centered on it. The MapView is created in code and forwarded the activity's onCreate,
 * onResume, onPause and onDestroy calls, which the map view needs to work.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Shows on a map where a photo was taken (the point given as latitude and longitude extras).
 */
public class PhotoLocationActivity extends CoupleActivity2 {

    static final String EXTRA_LATITUDE = "extra_map_point_latitude";
    static final String EXTRA_LONGITUDE = "extra_map_point_longitude";
    /**
     * Zoom level the camera uses when it centers on the point.
     */
    static final float ZOOM = 15f;

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new PhotoLocationModule()).inject(this);
        super.onCreate(savedInstanceState);
        // Missing extras default to 0, giving the point at latitude 0, longitude 0.
        final LatLng point = new LatLng(getIntent().getDoubleExtra(EXTRA_LATITUDE, 0), getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0));
        mapView = new MapView(this);
        mapView.onCreate(savedInstanceState);
        setContentView(mapView);
        // The map is delivered asynchronously; the marker and camera are set only once it is
        // ready.
        mapView.getMapAsync(map -> {
            map.addMarker(new MarkerOptions().position(point));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
