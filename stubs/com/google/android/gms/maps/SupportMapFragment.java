// Stand-in for Google Maps (needs Google Play services, absent here): a fragment whose view lists
// the map's markers, handing the map to the callback once that view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private OnMapReadyCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        map = new GoogleMap(view);
        if (callback != null) {
            callback.onMapReady(map);
        }
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        this.callback = callback;
        if (map != null) {
            callback.onMapReady(map);
        }
    }
}
