// Stand-in for Google Maps (needs Google Play services, absent here): a marker on the map.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

/**
 * Offers no setters for position, title or snippet, unlike Google Maps markers.
 */
public class Marker {

    public final MarkerOptions options;
    public final View label;
    private final GoogleMap map;

    public Marker(MarkerOptions options, GoogleMap map, View label) {
        this.options = options;
        this.map = map;
        this.label = label;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void remove() {
        map.removeMarker(this);
    }
}
