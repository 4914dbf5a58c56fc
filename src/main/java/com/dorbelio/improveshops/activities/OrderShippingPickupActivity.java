/*
 * Lets the customer pick a store pickup point on a map. onCreate keeps only the shop locations
 * flagged for pickup and adds the map fragment; onMapReady then adds one marker per kept location,
 * with the name as title and an address snippet. markerLocations links each marker back to its
 * location for the info window adapter and the marker click listener, and
 * PickupConfirmClickListener is attached to the continue button.
 */
package com.dorbelio.improveshops.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import app.listeners.PickupConfirmClickListener;
import app.listeners.PickupInfoViewFactory;
import app.listeners.PickupSelectionListener;
import app.shop.session.ShopSession;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderShippingPickupActivity extends BaseActivity implements OnMapReadyCallback {

    public SupportMapFragment mapFragment;
    public Button continueButton;

    /**
     * Filled only in onMapReady, so it is empty until the map loads; getMarkerLocations exposes it
     * to code holding the activity.
     */
    public HashMap<Marker, Location> markerLocations = new HashMap<>();

    public List<Location> locations;

    public Location selectedLocation;

    public static HashMap<Marker, Location> getMarkerLocations(OrderShippingPickupActivity activity) {
        return activity.markerLocations;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        String prefColor = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE).getString("color", "004bff");
        Color.parseColor("#" + prefColor);
        setTheme(getResources().getIdentifier("T_" + prefColor, "style", getPackageName()));
        this.setContentView(R.layout.activity_order_shipping_pickup);


        super.onCreate(savedInstanceState);

        highlightCurrentMenu(this);

        toolbarTitle.setText("Seleccioná sucursal de retiro");

        lockDrawerWithBackArrow();

        FragmentManager fragmentManager = getSupportFragmentManager();
        mapFragment = new SupportMapFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.mapContainer, mapFragment, null);
        fragmentTransaction.commit();
        mapFragment.getMapAsync(this);


        continueButton = findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new PickupConfirmClickListener(this));

        locations = new ArrayList<>();

        // Stays an empty list when the shop has no locations or none allow pickup.
        if (ShopSession.getInstance().shop.getLocations() != null && ShopSession.getInstance().shop.getLocations().size() >= 1) {

            for (Location location : ShopSession.getInstance().shop.getLocations()) {
                if (location.getPickup()) {
                    locations.add(location);
                }
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {


        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        // With no pickup locations the map shows no markers and gets neither an info window
        // adapter nor a click listener.
        if (locations != null && locations.size() > 0) {
            googleMap.setInfoWindowAdapter(new PickupInfoViewFactory(this));

            for (Location location : locations) {

                // Icon
                BitmapDescriptor shopIcon = OrderShippingDeliveryActivity.createMarkerIcon(this, R.drawable.ic_map_store);

                LatLng shopLocation = new LatLng(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));

                // Empty floor, unit and extra are skipped, and state and extra start new lines,
                // e.g. "Mitre", "450", floor "2", no unit, "Santa Fe", no extra give "Mitre 450 2
                // \nSanta Fe".
                String locationText = location.getStreet() + " " + location.getNumber();

                if (!location.getFloor().equals("")) {
                    locationText = locationText + " " + location.getFloor();
                }

                if (!"".equals(location.getUnit())) {
                    locationText = locationText + " " + location.getUnit();
                }

                locationText = locationText + " \n" + location.getState();

                if (!location.getExtra().equals("")) {
                    locationText = locationText + " \n" + location.getExtra();
                }
                // Markers position
                MarkerOptions locationMarker = new MarkerOptions();
                locationMarker.position(shopLocation);
                locationMarker.anchor(0.5f, 0.5f);
                locationMarker.snippet(locationText);
                locationMarker.icon(shopIcon);
                locationMarker.title(location.getName());

                Marker marker = googleMap.addMarker(locationMarker);

                // The camera step runs once per marker, each time over all locations, so the final
                // view is the same whichever marker comes last.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                if(locations.size() > 1){
                    for (Location locationMapZoom : locations) {
                        builder.include(new LatLng(Double.valueOf(locationMapZoom.getLatitude()), Double.valueOf(locationMapZoom.getLongitude())));
                    }
                    int width = getResources().getDisplayMetrics().widthPixels;
                    int height = getResources().getDisplayMetrics().heightPixels;
                    // Padding is 35% of screen width, e.g. 1080 px gives 378 px on each edge.
                    int padding = (int) (width * 0.35); //offset from edges of the map in pixels
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
                    googleMap.animateCamera(cu);
                } else {
                    // A single location gets a fixed zoom of 14 instead of bounds, since bounds
                    // around one point give no useful zoom level.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(locations.get(0).getLatitude()), Double.valueOf(locations.get(0).getLongitude())), 14.0f);
                    googleMap.animateCamera(cu);
                }
                markerLocations.put(marker, location);
            }

            PickupSelectionListener listener = new PickupSelectionListener(this);

            // One listener handles clicks on every marker; it can resolve a clicked marker through
            // markerLocations.
            googleMap.setOnMarkerClickListener(listener);
        }
    }
}
