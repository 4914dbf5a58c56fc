/*
 * Shows the shop's contact screen, which has an email form, call and WhatsApp buttons, and a map
 * of the shop's visible locations. onCreate applies the stored theme and adds a map fragment. It
 * then wires the buttons to listeners built with this activity, hides any button whose shop number
 * is empty, and copies the visible locations into the locations field. When the map loads,
 * onMapReady reads that list to place one marker per location and move the camera.
 */
package com.dorbelio.improveshops.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.listeners.CallPhoneClickListener;
import app.listeners.ContactInfoViewFactory;
import app.listeners.ContactSubmitClickListener;
import app.listeners.WhatsappClickListener;
import app.shop.session.ShopSession;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Location;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity implements OnMapReadyCallback {

    public SupportMapFragment mapFragment;
    public RelativeLayout mapContainer;

    /**
     * Holds only the locations flagged visible. onCreate fills it and onMapReady reads it again.
     */
    public List<Location> locations;

    public EditText emailEditText;
    public EditText contentEditText;
    public Button sendEmailButton;
    public FloatingActionButton callButton,whatsappButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The stored color is a hex string without '#', and defaults to 004bff. The style named T_
        // plus that string is set before the layout is inflated, so the views use its colors. For
        // example, ff0000 selects T_ff0000.
        SharedPreferences themeSettings = getSharedPreferences("ThemeColors", MODE_PRIVATE);
        String themeColor = themeSettings.getString("color","004bff");
        // The result is not kept. parseColor throws IllegalArgumentException when the stored
        // string is not a valid color, so a malformed preference fails here, before the style
        // lookup.
        Color.parseColor("#"+themeColor);
        setTheme(this.getResources().getIdentifier("T_"+themeColor,"style",this.getPackageName()));

        setContentView(R.layout.activity_contact);

        super.onCreate(savedInstanceState);

        super.highlightCurrentMenu(ContactActivity.this);
        toolbarTitle.setText("Contáctanos");
        super.lockDrawerWithBackArrow();

        mapContainer = findViewById(R.id.relative_layout_map_container);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        mapFragment = new SupportMapFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // commit is applied asynchronously, so the map cannot load before onCreate returns and
        // fills the locations list that onMapReady reads.
        ft.add(R.id.mapContainer, mapFragment, null);
        ft.commit();

        mapFragment.getMapAsync(this);

        //Send email
        emailEditText = findViewById(R.id.edit_text_email);
        contentEditText = findViewById(R.id.edit_text_content);
        sendEmailButton = findViewById(R.id.button_send_email);
        sendEmailButton.setOnClickListener(new ContactSubmitClickListener(this));

        //Call button
        callButton = findViewById(R.id.button_do_call);
        callButton.setOnClickListener(new CallPhoneClickListener(this));

        whatsappButton = findViewById(R.id.button_do_whatsapp);
        // Below, a button whose shop number is null or empty becomes INVISIBLE rather than GONE,
        // so it still takes up its place in the layout.
        whatsappButton.setOnClickListener(new WhatsappClickListener(this));

        //Call button
        if(ShopSession.getInstance().shop.getPhone() == null || ShopSession.getInstance().shop.getPhone().equals(""))
            callButton.setVisibility(View.INVISIBLE);

        //Whatsapp button
        if(ShopSession.getInstance().shop.getWhatsapp() == null || ShopSession.getInstance().shop.getWhatsapp().equals(""))
            whatsappButton.setVisibility(View.INVISIBLE);

        //Locations
        locations = new ArrayList<Location>();
        // If the shop list is null or empty, locations stays empty and the map is hidden.
        // Locations whose getVisible is false are skipped, so three locations with one hidden give
        // two markers.
        if(ShopSession.getInstance().shop.getLocations() != null && ShopSession.getInstance().shop.getLocations().size() >= 1)
        {
            for (Location location: ShopSession.getInstance().shop.getLocations()) {
                if(location.getVisible())
                {
                    locations.add(location);
                }
            }
        }

        //Map
        if(locations != null && locations.size() >= 1)
            mapContainer.setVisibility(View.VISIBLE);
        else {
            // GONE removes the container from the layout, so no blank map area is left. The
            // fragment still loads, and onMapReady then adds nothing.
            mapContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onMapReady(GoogleMap map) {
        if(locations != null && locations.size() > 0)
        {
            // Marker info windows are drawn by ContactInfoViewFactory, built with this activity.
            map.setInfoWindowAdapter(new ContactInfoViewFactory(this));

            for (Location location: locations) {
                BitmapDescriptor defaultMarker  = OrderShippingDeliveryActivity.createMarkerIcon(this, R.drawable.ic_map_store);
                LatLng latLng = new LatLng(Double.valueOf(location.getLatitude()),Double.valueOf(location.getLongitude()));
                // The snippet joins street and number and adds floor and unit only when they are
                // non-empty. It then puts the state, and any extra text, on new lines. Street
                // Mitre, number 120, floor 3, no unit and state Salta give "Mitre 120 3", a line
                // break, then "Salta".
                String address = location.getStreet()+" "+location.getNumber();
                if(!location.getFloor().equals("")){
                    address = address + " " + location.getFloor();
                }

                if(!location.getUnit().equals("")){
                    address = address + " " + location.getUnit();
                }
                address = address + " \n" + location.getState();

                if(!location.getExtra().equals("")){
                    address = address + " \n" + location.getExtra();
                }

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                // Anchoring at 0.5, 0.5 centers the icon on the coordinates instead of placing its
                // bottom edge there.
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.snippet(address);
                markerOptions.icon(defaultMarker);
                markerOptions.title(location.getName());

                map.addMarker(markerOptions);

                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                // With several locations the camera fits a box around all of them. With one, it
                // centers on that point at zoom 14.
                if(locations.size() > 1)
                {
                    for (Location markerLocation: locations){
                        LatLng markerLocationCoordinates = new LatLng(Double.valueOf(markerLocation.getLatitude()),Double.valueOf(markerLocation.getLongitude()));
                        builder.include(markerLocationCoordinates);
                    }

                    int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
                    int screenHeight = this.getResources().getDisplayMetrics().heightPixels;

                    // Padding is 35% of the screen width on every edge. On a 1080-pixel-wide
                    // screen, markers stay at least 378 pixels from the view's edges.
                    int marginMaps = (int) (screenWidth * 0.35);

                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),screenWidth,screenHeight,marginMaps));
                }
                else
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(locations.get(0).getLatitude()),Double.valueOf(locations.get(0).getLongitude())),14.0f));
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow acts as Back. The item is still passed to the base class, and
        // its return value is used.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
