// Stand-in for Google Maps (needs Google Play services, absent here): the map's control switches.
package com.google.android.gms.maps;

public class UiSettings {

    public boolean mapToolbarEnabled = true;
    public boolean zoomControlsEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
