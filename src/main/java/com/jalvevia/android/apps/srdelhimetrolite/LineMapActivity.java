package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.jalvevia.android.apps.srdelhimetrolite.data.LineData;
import com.jalvevia.android.apps.srdelhimetrolite.data.MetroStation;
import com.jalvevia.android.apps.srdelhimetrolite.data.StationItemizedOverlay;

import java.util.List;

/**
 * LineMapActivity : Activity to show metro route in map
 * 
 */
public class LineMapActivity extends MapActivity {
    private Drawable marker;
    private StationItemizedOverlay stationOverlay;
    /** This instance, set in onCreate. */
    private Context activityContext;

    /**
     * Required method to notify the MapActivity whether a route is being displayed
     */
    protected boolean isRouteDisplayed() {
        // Only station markers are drawn, never a route, so this always returns false.
        return false;
    }

    /**
     * This method is called when the activity is first launched
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routemap);

        activityContext = this;

        // Bind the MapView and display the map.
        MapView mapView = (MapView) findViewById(R.id.routemapview);
        MapController mapController = mapView.getController();
        // This is a fixed starting zoom. The built-in controls enabled next let the user change
        // it.
        mapController.setZoom(11);
        mapView.setBuiltInZoomControls(true); // Enable zoom controls

        // The call setBuiltInZoomControls(true) takes care of showing the zoom
        // controls when necessary.
        List overlays = mapView.getOverlays();
        marker = getResources().getDrawable(R.drawable.androidmarker);

        // Create a StationItemizedOverlay object to display all the stations in
        // the route
        stationOverlay = new StationItemizedOverlay(marker, this);
        OverlayItem overlayitem;

        // Loop through the station list and add all the
        // stations to the itemizedOverlay
        for (MetroStation station : LineData.stations) {
            GeoPoint point = station.getPoint();
            // Each item gets the station name as its title and an empty snippet.
            overlayitem = new OverlayItem(point, station.getName(), "");
            stationOverlay.addOverlay(overlayitem);
        }

        // Add the overlay to the map and show it
        overlays.add(stationOverlay);
    }
}
