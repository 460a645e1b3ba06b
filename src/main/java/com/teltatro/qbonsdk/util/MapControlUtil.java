/*
 * Wraps a MapView and its asynchronously delivered GoogleMap, storing camera moves, offer markers
 * and the UI-control setting until the map arrives and replaying them in onMapReady. The host
 * forwards onCreate, onResume, onPause and onDestroy; onCreate also loads the pin icon that every
 * offer marker uses. Markers added through addMarker are kept in markers, and those made from
 * offers are also mapped to their Offer in markerOffers. The my-location layer is turned on only
 * when fine location is granted and the device has GPS.
 */
package com.teltatro.qbonsdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.solomo.SolomoUtil;
import com.teltatro.qbonsdk.solomo.data.Offer;

import java.util.ArrayList;
import java.util.HashMap;

public class MapControlUtil {
	// views
	MapView mapView;

	/**
	 * Loaded in onCreate and dropped in onDestroy.
	 */
	private BitmapDescriptor pinIcon = null;
	
	// variables
	Context context;

	private ArrayList<Marker> markers;

	ArrayList<MarkerOptions> markerOptions = new ArrayList<MarkerOptions>();

	/**
	 * Filled only for markers created while the map exists.
	 */
	HashMap<Marker, Offer> markerOffers = new HashMap<Marker, Offer>();

	// map
	private GoogleMap googleMap;

	/**
	 * Asked for before the map arrived; onMapReady applies them.
	 */
	private boolean uiControlsDisabled;
	/**
	 * Last requested camera, replayed when the map arrives.
	 */
	private CameraPosition cameraPosition;
	/**
	 * Last list passed to addOffers, added again in onMapReady because markers cannot be created
	 * before the map exists.
	 */
	private ArrayList<Offer> offers;

	public interface MarkerAdd {
		void onMarkerAdded(GoogleMap map, Marker marker);
	}

	public MapControlUtil(Context context, MapView mapView) {
		this.mapView = mapView;
		
		this.context = context;
	}
	
	/**
	 * Returns false when the map cannot be set up; map calls made before the map arrives are
	 * applied when it does.
	 */
	public boolean onCreate(Bundle savedInstanceState) {
		this.mapView.onCreate(savedInstanceState);		
		try {
			// Gets to GoogleMap from the MapView and does initialization stuff.
			MapsInitializer.initialize(context);
			
			this.pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.qbon_btn_map_pin);

			this.mapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap map) {
					googleMap = map;
					if (uiControlsDisabled) {
						disableUiControls();
					}
					if (cameraPosition != null) {
						googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
					}
					// Offers passed before the map arrived get their markers now; offers passed
					// afterwards go straight onto the map.
					if (offers != null) {
						addOffers(offers);
					}
					if (SolomoUtil.hasPermission(context,
							Manifest.permission.ACCESS_FINE_LOCATION)
							&& SolomoUtil.hasSystemFeature2(context,
									PackageManager.FEATURE_LOCATION_GPS)) {
						googleMap.setMyLocationEnabled(true);
					}
				}
			});
			// True once the async request is made, before the map exists; after an exception the
			// result falls back to whether a map is already held.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return googleMap != null;
	}
	
	public void disableUiControls() {
		uiControlsDisabled = true;
		if(googleMap != null) {
			this.googleMap.getUiSettings().setZoomControlsEnabled(false);
			this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
		}
	}
	
	public void onPause() {
		try {
			Hlog.verbose("map pause");
	        this.mapView.onPause();
	        // Any exception here is printed and ignored.
	        this.googleMap.setMyLocationEnabled(false);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	}
	
	public void onResume() {
		try {
			this.mapView.onResume();
			if (this.googleMap != null
					&& SolomoUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) 
					&& SolomoUtil.hasSystemFeature2(context, PackageManager.FEATURE_LOCATION_GPS)) {
				this.googleMap.setMyLocationEnabled(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * release the map view, the map and its markers
	 */
	public void onDestroy() {
		// mapView is nulled below, so the object is not usable after this call.
		this.pinIcon = null;
		
		if (this.mapView != null) {
			Hlog.verbose("map des1");
			if (this.googleMap != null) {
				Hlog.verbose("map des2");
				this.googleMap.setMyLocationEnabled(false);
				this.googleMap.clear();
				this.googleMap = null;
			}
			this.mapView.removeAllViews();
			this.mapView.onDestroy();
			this.mapView = null;
		}

		this.markers = null;
	}
	
	public void moveCamera(double latitude, double longitude) {
		// Zoom 14; stored even when the map is present so the value is kept for onMapReady.
		cameraPosition = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(14).build();
		if (this.googleMap != null) {
			this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
		}
	}
	
	/**
	 * Latitude comes from getPayout() and longitude from getBonus(); with no map yet, the offers
	 * are added when it arrives.
	 */
	public void addOffers(ArrayList<Offer> offers) {
		this.offers = offers;
		markerOptions = new ArrayList<MarkerOptions>();

		// Example: an offer with payout 10.5 and bonus 20.25 is placed at latitude 10.5, longitude
		// 20.25.
		for (Offer offer : offers) {
			MarkerOptions mk = new MarkerOptions();
			mk.position(new LatLng(offer.getPayout(), offer
					.getBonus()));
			mk.icon(pinIcon);
			
			
			mk.title(offer.getAction());
			mk.snippet(offer.getDescription());
			// Null while no map exists, so no mapping is kept; onMapReady calls addOffers again
			// with the stored list.
			Marker marker = addMarker(mk, null);

			if (marker != null) {
				markerOffers.put(marker, offer);
			}
		}
	}

	public void refreshOffers(ArrayList<Offer> offers) {
		// Clears the map first so the re-added offers are not drawn twice.
		clearMarkers();
		addOffers(offers);
	}

	public Marker addMarker(MarkerOptions options, MarkerAdd onAdded) {
		// Without a map nothing is added and the callback is not called.
		if (this.googleMap == null) {
			return null;
		} else {
			Marker marker = this.googleMap.addMarker(options);
			if (this.markers == null) {
				this.markers = new ArrayList<Marker>();
			}
			this.markers.add(marker);
			if (onAdded != null) {
				onAdded.onMarkerAdded(this.googleMap, marker);
			}
			return marker;
		}

	}
	
	public void clearMarkers() {
		if (this.googleMap != null) {
			// GoogleMap.clear removes everything drawn on the map, not only markers added here.
			this.googleMap.clear();
			if (this.markers != null) {
				this.markers.clear();
			}
		}
	}
}
