package com.dorbelio.improveshops.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.Button;

import b.m.a.F;
import b.m.a.p;
import b.v.N;

import c.e.a.a.g.f.c_2;
import c.e.a.a.i.a.r;
import c.e.a.a.i.b.e_2;
import c.e.a.a.i.b.g_2;
import c.e.a.a.i.b_2;
import c.e.a.a.i.d_2;
import c.e.a.a.i.f_2;
import c.e.a.a.i.j_2;
import app.listeners.PickupConfirmClickListener;
import app.listeners.PickupInfoViewFactory;
import app.listeners.PickupSelectionListener;
import app.shop.session.ShopSession;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lets the customer pick a pickup branch. Markers come from the shop locations flagged for pickup.
 */
public class OrderShippingPickupActivity extends BaseActivity implements d_2 {

    public f_2 mapFragment;
    public Button continueButton;

    public HashMap<c.e.a.a.i.b.d_2, Location> markerLocations = new HashMap<>();

    public List<Location> locations;

    public Location selectedLocation;

    public static HashMap getMarkerLocations(OrderShippingPickupActivity activity) {
        return activity.markerLocations;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme style comes from the stored colour ("004bff" gives "T_004bff") and must be set
        // before the layout is inflated.
        String prefColor = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE).getString("color", "004bff");
        Color.parseColor("#" + prefColor);
        setTheme(getResources().getIdentifier("T_" + prefColor, "style", getPackageName()));
        this.setContentView(R.layout.activity_order_shipping_pickup);


        super.onCreate(savedInstanceState);

        highlightCurrentMenu((Activity) this);

        toolbarTitle.setText("Seleccioná sucursal de retiro");

        lockDrawerWithBackArrow();

        p FragmentManager = rb();
        mapFragment = new f_2();
        F fragmentTransaction = FragmentManager.a();
        fragmentTransaction.a(R.id.mapContainer, mapFragment, null);
        fragmentTransaction.a();
        mapFragment.a(this);


        continueButton = findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new PickupConfirmClickListener(this));

        // Only locations with pickup set are kept. A null or empty shop list leaves this empty, so
        // the map gets no markers and no selection listener.
        locations = new ArrayList<>();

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
    public void a(b_2 googleMap) {


        googleMap.a().a(false);
        googleMap.a().b(false);

        if (locations != null && locations.size() > 0) {
            googleMap.a(new PickupInfoViewFactory(this));

            for (Location location : locations) {

                // Icon
                c.e.a.a.i.b.a_2 shopIcon = N.a(this, R.drawable.ic_map_store);

                LatLng shopLocation = new LatLng(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));

                // Snippet text: street and number, then floor and unit when non-empty, then state
                // and extra on new lines, e.g. "Street 123 4 B \nState".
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
                e_2 locationMarker = new e_2();
                locationMarker.a(shopLocation);
                // Anchor 0.5, 0.5 centres the icon on the branch.
                locationMarker.e = 0.5f;
                locationMarker.f = 0.5f;
                locationMarker.c_4 = locationText;
                locationMarker.d = shopIcon;
                locationMarker.b_4 = location.getName();

                c.e.a.a.i.b.d_2 marker = googleMap.a(locationMarker);

                LatLngBounds.a_2 builder = new LatLngBounds.a_2();
                // With several branches the camera fits all of them, with padding of 35% of the
                // screen width (1080 px gives 378 px). A single branch is centred at zoom 14
                // instead.
                if(locations.size() > 1){
                    for (Location locationMapZoom : locations) {
                        builder.a(new LatLng(Double.valueOf(locationMapZoom.getLatitude()), Double.valueOf(locationMapZoom.getLongitude())));
                    }
                    int width = getResources().getDisplayMetrics().widthPixels;
                    int height = getResources().getDisplayMetrics().heightPixels;
                    int padding = (int) (width * 0.35); //offset from edges of the map in pixels
                    c.e.a.a.i.a_2 cu = N.a(builder.a(), width, height, padding);
                    googleMap.a(cu);
                } else {
                    c.e.a.a.i.a_2 cu = N.a(new LatLng(Double.valueOf(locations.get(0).getLatitude()), Double.valueOf(locations.get(0).getLongitude())), 14.0f);
                    googleMap.a(cu);
                }
                // Each marker is mapped to its Location, exposed through getMarkerLocations.
                markerLocations.put(marker, location);
            }

            PickupSelectionListener listener = new PickupSelectionListener(this);

            // Register the listener on the map delegate
            try {
                // The listener is registered through the map delegate; a RemoteException is
                // rethrown wrapped in the unchecked g_2.
                c.e.a.a.g.f.a_2 mapDelegate = (r) googleMap.a;
                Parcel data = mapDelegate.c();
                c_2.a(data, new j_2(googleMap, listener));
                mapDelegate.b(30, data);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

        }
    }
}
