// Stand-in for Google Maps (needs Google Play services, absent here): a circle on the map.
package com.google.android.gms.maps.model;

public class Circle {

    public final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
