// Stand-in for Google Maps (needs Google Play services, absent here): where the camera goes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {

    public final LatLng target;
    public final LatLngBounds bounds;
    public final float zoom;

    CameraUpdate(LatLng target, LatLngBounds bounds, float zoom) {
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
    }
}
