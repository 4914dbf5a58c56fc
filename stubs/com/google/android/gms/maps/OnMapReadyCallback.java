// Stand-in for Google Maps (needs Google Play services, absent here): the map-ready callback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
