/*
 * Runs the checkout step where a delivery address is entered, shown on a map next to the store,
 * checked against the store's delivery radius and attached to the current order. onCreate builds
 * the form, adds a map fragment and starts a location-permission check that may ask for the
 * device's last known position. geocodeTypedAddress turns the typed fields into deliveryLocation
 * and toggles the calculate and continue buttons. submitDelivery checks the range and required
 * fields, writes cost and address into the ShopSession order and cart, then opens
 * OrderPaymentActivity. The map callback, the marker helpers and the static accessors all share
 * deliveryLocation, address and the two markers kept on the activity.
 */
package com.dorbelio.improveshops.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import shared.util.AppHelper;

import app.listeners.ClearStateOnFocusListener;
import app.listeners.ClearStreetOnFocusListener;
import app.listeners.ClearFloorOnFocusListener;
import app.listeners.ClearExtraOnFocusListener;
import app.listeners.ClearCityOnFocusListener;
import app.listeners.ClearUnitOnFocusListener;
import app.listeners.ClearPostalCodeOnFocusListener;
import app.listeners.DeliveryLocationListener;
import app.listeners.RequestLocationPermissionListener;
import app.listeners.ClearNumberOnFocusListener;
import app.listeners.CalculateDeliveryOnClick;
import app.listeners.OrderShippingDeliveryConfirmListener;
import app.shop.session.ShopSession;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.OrderShippingDelivery;

import ui.toast.styled.ToastHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * Receives the map through onMapReady once the fragment's getMapAsync finishes, so map stays null
 * until then and every map helper has to check it.
 */
public class OrderShippingDeliveryActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Public view fields are bound in onCreate and are null before it runs.
     */
    public TextView costText;
    public TextView rangeTitle;
    public EditText stateEdit;
    public EditText cityEdit;
    public EditText streetEdit;
    public EditText numberEdit;
    public EditText floorEdit;
    public EditText unitEdit;
    public EditText extraEdit;
    public EditText postalCodeEdit;

    public Button calculateButton;
    public Button continueButton;

    /**
     * Created in onCreate before checkLocationPermission runs, because that method calls
     * getLastLocation on it.
     */
    public FusedLocationProviderClient locationClient;
    public GoogleMap map;
    public SupportMapFragment mapFragment;
    /**
     * Both markers must be present before fitMapBounds will move the camera; storeMarker is set in
     * onMapReady and clientMarker in updateDeliveryMarker.
     */
    public Marker storeMarker;
    public Marker clientMarker;

    /**
     * Delivery point used for the client marker and the range check; it is set by
     * geocodeTypedAddress or setDeliveryLocation, and null means no point has been found.
     */
    public Location deliveryLocation;
    /**
     * Last reverse-geocoded result, stored through setAddress and read by fillFieldsFromAddress,
     * which expects it to be non-null.
     */
    public Address address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme colour key read from private preferences; it picks a style resource named with a
        // "T_" prefix.
        SharedPreferences preferences = getSharedPreferences("ThemeColors", MODE_PRIVATE);
        String color1 = preferences.getString("color", "004bff");
        Color.parseColor("#" + color1);
        // setTheme runs before setContentView so the chosen style applies to the inflated layout.
        setTheme(getResources().getIdentifier("T_" + color1, "style", getPackageName()));
        setContentView(R.layout.activity_order_shipping_delivery);
        super.onCreate(savedInstanceState);
        super.highlightCurrentMenu(this);

        toolbarTitle.setText("Ingresá direccion de entrega");
        super.lockDrawerWithBackArrow();

        // Adds the map fragment in code into mapContainer; getMapAsync calls back onMapReady
        // later, once the map exists.
        FragmentManager fm = getSupportFragmentManager();
        mapFragment = new SupportMapFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.mapContainer, mapFragment, null);
        ft.commit();
        mapFragment.getMapAsync(OrderShippingDeliveryActivity.this);

        this.rangeTitle = findViewById(R.id.text_view_title_range);

        // A range distance of zero means unlimited delivery, so the range title is hidden;
        // submitDelivery and onMapReady use the same zero rule.
        if (ShopSession.getInstance().shop.getShipping_delivery().getRange_distance() > 0) {
            this.rangeTitle.setVisibility(View.VISIBLE);
        } else {
            this.rangeTitle.setVisibility(View.GONE);
        }

        this.costText = findViewById(R.id.text_view_cost);

        if (!ShopSession.getInstance().cart.getFreeShipping()) {
            // The price pattern is a string resource that AppHelper picks by store country, so the
            // cost is formatted the way that country writes prices.
            DecimalFormat decimalFormat = new DecimalFormat(this.getString(AppHelper.priceFormat(ShopSession.getInstance().shop.getEcommerce().getStore_country())));
            this.costText.setText("Costo de envio: $" + decimalFormat.format(ShopSession.getInstance().shop.getShipping_delivery().getCost()));
        } else {
            this.costText.setText("ENVIO GRATUITO");
        }

        this.stateEdit = this.findViewById(R.id.edit_text_state);
        this.stateEdit.setOnFocusChangeListener(new ClearStateOnFocusListener(OrderShippingDeliveryActivity.this));

        this.cityEdit = this.findViewById(R.id.edit_text_city);
        this.cityEdit.setOnFocusChangeListener(new ClearCityOnFocusListener(OrderShippingDeliveryActivity.this));

        this.streetEdit = this.findViewById(R.id.edit_text_street);
        this.streetEdit.setOnFocusChangeListener(new ClearStreetOnFocusListener(OrderShippingDeliveryActivity.this));

        this.numberEdit = this.findViewById(R.id.edit_text_number);
        this.numberEdit.setOnFocusChangeListener(new ClearNumberOnFocusListener(OrderShippingDeliveryActivity.this));

        this.floorEdit = this.findViewById(R.id.edit_text_floor);
        this.floorEdit.setOnFocusChangeListener(new ClearFloorOnFocusListener(OrderShippingDeliveryActivity.this));

        this.unitEdit = this.findViewById(R.id.edit_text_unit);
        this.unitEdit.setOnFocusChangeListener(new ClearUnitOnFocusListener(OrderShippingDeliveryActivity.this));

        this.extraEdit = this.findViewById(R.id.edit_text_extra);
        this.extraEdit.setOnFocusChangeListener(new ClearExtraOnFocusListener(OrderShippingDeliveryActivity.this));

        this.postalCodeEdit = this.findViewById(R.id.edit_text_postal_code);
        this.postalCodeEdit.setOnFocusChangeListener(new ClearPostalCodeOnFocusListener(OrderShippingDeliveryActivity.this));

        this.calculateButton = this.findViewById(R.id.button_calculate);
        this.calculateButton.setOnClickListener(new CalculateDeliveryOnClick(OrderShippingDeliveryActivity.this));

        this.continueButton = this.findViewById(R.id.button_continue);
        this.continueButton.setOnClickListener(new OrderShippingDeliveryConfirmListener(OrderShippingDeliveryActivity.this));

        this.locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Called last, once locationClient and every field exist, because the location callback
        // and the prefill can touch them.
        this.checkLocationPermission();
    }

    /**
     * Handles the answer to the request made in checkLocationPermission, which uses request code
     * 1001; any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1001: {
                // The arrays can be empty when the permission dialog is interrupted, and that is
                // treated as no answer.
                if (permissions.length == 0) {
                    return;
                }
                // A single denied entry is enough to skip the follow-up; with only fine location
                // requested there is normally one entry.
                boolean allPermissionsGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
                if (allPermissionsGranted) {
                    // Checking again and then re-entering checkLocationPermission sends control
                    // into its granted branch, which asks for the last known location.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        checkLocationPermission();
                    }

                }
                return;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Either fine or coarse location allows the last-location lookup. Without either, a Snackbar
     * with a retry action is shown when the platform says a rationale is due. Otherwise fine
     * location is requested directly with code 1001, and the answer comes back in
     * onRequestPermissionsResult.
     */
    public final void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // The success listener is tied to this activity, so it is dropped when the activity
            // stops; getLastLocation may succeed with a null location when none is cached.
            this.locationClient.getLastLocation().addOnSuccessListener(this, new DeliveryLocationListener(OrderShippingDeliveryActivity.this));

        } else {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                // The action listener gets the activity, so pressing the action can start a fresh
                // request.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Por favor concende los permisos para acceder a la geolocalizacion del  dispositivo!", Snackbar.LENGTH_LONG);
                snackbar.setAction("PERMITIR", new RequestLocationPermissionListener(OrderShippingDeliveryActivity.this));

                snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.warningColor));

                View view = snackbar.getView();
                TextView textView = view.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();

            } else {

                // The code 1001 must match the case in onRequestPermissionsResult, or the grant is
                // never followed up.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
            }
        }
    }

    /**
     * Keeps at most one delivery marker on the map by removing the old one first, then adds a
     * marker at deliveryLocation and refits the camera. It does nothing more when either the
     * location or the map is still missing.
     */
    public final void updateDeliveryMarker() {
        if (this.clientMarker != null) {
            this.clientMarker.remove();
        }
        if (this.deliveryLocation != null && this.map != null) {

            BitmapDescriptor markerIcon = this.createMarkerIcon(this, R.drawable.ic_map_client);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(deliveryLocation.getLatitude(), deliveryLocation.getLongitude()));
            // An anchor of 0.5, 0.5 centres the icon on the point instead of putting its bottom
            // edge there.
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(markerIcon);
            markerOptions.title("Punto de entrega");

            this.clientMarker = this.map.addMarker(markerOptions);
            // Refitting here and in onMapReady means the camera ends up framing both points
            // whichever one arrives last.
            this.fitMapBounds();

        }
    }

    /**
     * Frames the store and delivery markers together and does nothing until both exist.
     */
    public final void fitMapBounds() {
        if (this.storeMarker != null && this.clientMarker != null) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boundsBuilder.include(this.storeMarker.getPosition());
            boundsBuilder.include(this.clientMarker.getPosition());
            LatLngBounds bounds = boundsBuilder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Padding is 35% of the screen width on each side; on a 1080-pixel-wide screen that is
            // 378 pixels, which keeps both markers well inside the edges.
            int padding = (int) (width * 0.35);
            // The bounds are fitted to the full screen size in pixels, not to the size of the map
            // view.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            this.map.animateCamera(cameraUpdate);
        }
    }

    /**
     * The calculate button and the continue button move in opposite directions, so continue stays
     * disabled while an address still needs geocoding.
     */
    public final void showCalculateButton() {
        this.calculateButton.setVisibility(View.VISIBLE);
        this.continueButton.setEnabled(false);
    }

    /**
     * Called after a successful geocode, which makes continuing possible.
     */
    public final void hideCalculateButton() {
        this.calculateButton.setVisibility(View.GONE);
        this.continueButton.setEnabled(true);
    }

    /**
     * Returns the first address the platform geocoder finds for the coordinates, or null when it
     * finds none or the lookup throws. The Geocoder call is synchronous and blocks the calling
     * thread.
     */
    public final Address reverseGeocode(Double latitude, Double longitude) {
        Address address = null;

        try {
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            List<Address> addresses =
                    geocoder.getFromLocation(
                            latitude,
                            longitude,
                            1);

            // An empty result shows a waiting toast and keeps the null return.
            if (addresses.isEmpty()) {
                ToastHelper.error(getApplicationContext(), "Esperando ubicacion...", Toast.LENGTH_LONG).show();
            } else {
                if (addresses.size() > 0) {
                    address =  addresses.get(0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Turns a drawable resource of any kind, vector ones included, into a map icon by drawing it
     * at its intrinsic size onto an ARGB_8888 bitmap. The resource id must resolve to a drawable.
     */
    public static BitmapDescriptor createMarkerIcon(Context context, int drawable) {
        Drawable p = ContextCompat.getDrawable(context, drawable);
        // setBounds must come before draw, or the drawable renders with empty bounds and the
        // bitmap stays blank.
        p.setBounds(0, 0, p.getIntrinsicWidth(), p.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(p.getIntrinsicWidth(), p.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        p.draw(c);
        return BitmapDescriptorFactory.fromBitmap(b);
    }

    /**
     * Decides whether the address can be submitted, first by distance and then by required fields.
     * On success it stores the shipping cost and the OrderShippingDelivery in the ShopSession
     * order and opens the payment step. Either failure shows a toast and stays on this screen.
     */
    public final void submitDelivery() {

        Boolean insideRange = false;

        // Zero range means no limit, so no distance check is made and deliveryLocation is not
        // read.
        if (ShopSession.getInstance().shop.getShipping_delivery().getRange_distance() == 0) {

            insideRange = true;

        } else {

            Location shopLocation = new Location("shop");

            // The store coordinates are stored as strings and parsed here, so a non-numeric value
            // throws NumberFormatException.
            shopLocation.setLatitude(Double.parseDouble(ShopSession.getInstance().shop.getShipping_delivery().getLocation().getLatitude()));
            shopLocation.setLongitude(Double.parseDouble(ShopSession.getInstance().shop.getShipping_delivery().getLocation().getLongitude()));

            // distanceTo gives metres and the range is in kilometres; 7500 m becomes 7.5 km, which
            // is outside a range of 5 and inside a range of 10. With a nonzero range this relies
            // on deliveryLocation having been set.
            double distance = shopLocation.distanceTo(deliveryLocation) / 1000.0;

            // A distance equal to the range counts as inside.
            if (distance > Double.valueOf(ShopSession.getInstance().shop.getShipping_delivery().getRange_distance())) {

                insideRange = false;

            } else {

                insideRange = true;
            }
        }

        if (insideRange) {

            OrderShippingDelivery shippingDelivery = new OrderShippingDelivery();

            // Store codes other than MX, CO, BR and AR fall back to Argentina.
            String countryStore = "Argentina";
            switch (ShopSession.getInstance().shop.getEcommerce().getStore_country()) {
                case "MX":
                    countryStore = "Mexico";
                    break;
                case "CO":
                    countryStore = "Colombia";
                    break;

                case "BR":
                    countryStore = "Brasil";
                    break;

                case "AR":
                    countryStore = "Argentina";
                    break;
            }

            shippingDelivery.setCountry(countryStore);

            // Required fields are checked in order: city, street, number, postal code. Only the
            // first empty one is reported, and shippingDelivery is nulled so nothing is submitted.
            // Floor and unit are optional. Extra is stored only when a postal code is present. The
            // state is copied as typed.
            shippingDelivery.setState(this.stateEdit.getText().toString());
            if (!this.cityEdit.getText().toString().equals("")) {
                shippingDelivery.setCity(this.cityEdit.getText().toString());

                if (!this.streetEdit.getText().toString().equals("")) {
                    shippingDelivery.setStreet(this.streetEdit.getText().toString());

                    if (!this.numberEdit.getText().toString().equals("")) {
                        shippingDelivery.setNumber(this.numberEdit.getText().toString());

                        if (!this.floorEdit.getText().toString().equals("")) {
                            shippingDelivery.setFloor(this.floorEdit.getText().toString());
                        }

                        if (!this.unitEdit.getText().toString().equals("")) {
                            shippingDelivery.setUnit(this.unitEdit.getText().toString());
                        }

                        if (!this.postalCodeEdit.getText().toString().equals("")) {
                            shippingDelivery.setPostal_code(this.postalCodeEdit.getText().toString());

                            if (!this.extraEdit.getText().toString().equals("")) {
                                shippingDelivery.setExtra(this.extraEdit.getText().toString());
                            }
                        } else {
                            shippingDelivery = null;
                            ToastHelper.error(this, "Completá el campo Código Postal", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        shippingDelivery = null;
                        ToastHelper.error(this, "Completá el campo Numero", Toast.LENGTH_LONG).show();
                    }
                } else {
                    shippingDelivery = null;
                    ToastHelper.error(this, "Completá el campo Calle", Toast.LENGTH_LONG).show();
                }
            } else {
                shippingDelivery = null;
                ToastHelper.error(this, "Completá el campo Ciudad", Toast.LENGTH_LONG).show();
            }

            // A null here means a required field was missing and its toast has already been shown.
            if (shippingDelivery != null) {

                // Only a paid delivery copies the shop's cost into both cart and order; with free
                // shipping the order cost is set to zero and the cart is left as it is.
                if (!ShopSession.getInstance().cart.getFreeShipping()) {
                    ShopSession.getInstance().cart.setShippingCost(ShopSession.getInstance().shop.getShipping_delivery().getCost());
                    ShopSession.getInstance().order.setShipping_cost(ShopSession.getInstance().shop.getShipping_delivery().getCost());

                    AppHelper.prepare();
                } else {
                    ShopSession.getInstance().order.setShipping_cost(0.0F);
                }
                // The order must hold the address before the payment step starts, since that step
                // is launched straight afterwards.
                ShopSession.getInstance().order.setOrderShippingDelivery(shippingDelivery);
                Intent step = new Intent(OrderShippingDeliveryActivity.this, OrderPaymentActivity.class);
                startActivity(step);
            }

        } else {

            ToastHelper.error(OrderShippingDeliveryActivity.this, "La direccion se encuentra fuera del rango de entrega.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the built-in map toolbar and zoom buttons, adds the store marker and, when the range
     * is limited, a circle showing it. It then draws any delivery point that arrived before the
     * map did.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setZoomControlsEnabled(false);

        if (this.map != null) {

            BitmapDescriptor markerIcon = this.createMarkerIcon(this, R.drawable.ic_map_store);

            MarkerOptions markerOptions = new MarkerOptions();
            // Uses the same string coordinates as the range check, so the marker and the distance
            // origin are the same point.
            markerOptions.position(new LatLng(Double.valueOf(ShopSession.getInstance().shop.getShipping_delivery().getLocation().getLatitude()), Double.valueOf(ShopSession.getInstance().shop.getShipping_delivery().getLocation().getLongitude())));
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(markerIcon);
            markerOptions.title("Tienda");

            this.storeMarker = this.map.addMarker(markerOptions);
            this.fitMapBounds();

            if (ShopSession.getInstance().shop.getShipping_delivery().getRange_distance() != 0) {

                // Delivery range around the store
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(new LatLng(Double.valueOf(ShopSession.getInstance().shop.getShipping_delivery().getLocation().getLatitude()), Double.valueOf(ShopSession.getInstance().shop.getShipping_delivery().getLocation().getLongitude())));
                // The range is in kilometres and the circle radius in metres, so a range of 5
                // gives 5000.
                circleOptions.radius((double) ShopSession.getInstance().shop.getShipping_delivery().getRange_distance() * 1000);
                circleOptions.strokeColor(0x30329932);
                circleOptions.fillColor(0x30329932);

                this.map.addCircle(circleOptions);
            }
        }
        // updateDeliveryMarker does nothing while map is null, so a location received earlier gets
        // its marker only through this call.
        this.updateDeliveryMarker();
    }

    // Static accessors used by the screen's listener classes

    public static EditText stateEditOf(OrderShippingDeliveryActivity activity) {
        return activity.stateEdit;
    }

    public static void showCalculateButtonFor(OrderShippingDeliveryActivity activity) {
        activity.showCalculateButton();
    }

    // Validates the typed address, geocodes it and places the delivery marker
    public static void geocodeTypedAddress(OrderShippingDeliveryActivity activity) {
        // City, street and number are required and checked in that order; only the first missing
        // one is reported, as an info toast.
        boolean cityEmpty = activity.cityEdit.getText().toString().equals("");
        Boolean fieldsValid = false;
        if (cityEmpty) {
            ToastHelper.info(activity, "Completá el campo ciudad", Toast.LENGTH_LONG).show();
        } else if (activity.streetEdit.getText().toString().equals("")) {
            ToastHelper.info(activity, "Completá el campo calle", Toast.LENGTH_LONG).show();
        } else if (activity.numberEdit.getText().toString().equals("")) {
            ToastHelper.info(activity, "Completá el campo numero", Toast.LENGTH_LONG).show();
        } else {
            fieldsValid = true;
        }
        if (fieldsValid) {
            String query;
            // The query is the non-empty fields joined in the order state, city, street, number,
            // postal code, each followed by a space. With an empty state, city A, street B, number
            // 12 and postal code 5000 it becomes "A B 12 5000 ".
            if (!activity.stateEdit.getText().toString().equals("")) {
                query = "" + activity.stateEdit.getText().toString() + " ";
            } else {
                query = "";
            }
            if (!activity.cityEdit.getText().toString().equals("")) {
                query = query + activity.cityEdit.getText().toString() + " ";
            }
            if (!activity.streetEdit.getText().toString().equals("")) {
                query = query + activity.streetEdit.getText().toString() + " ";
            }
            if (!activity.numberEdit.getText().toString().equals("")) {
                query = query + activity.numberEdit.getText().toString() + " ";
            }
            String fullQuery = !activity.postalCodeEdit.getText().toString().equals("")
                    ? query + activity.postalCodeEdit.getText().toString() + " " : query;
            try {
                // Only the best match is asked for; the lookup is synchronous and blocks the
                // calling thread.
                List<Address> found = new Geocoder(activity).getFromLocationName(fullQuery, 1);
                if (found.size() > 0) {
                    Double latitude = found.get(0).getLatitude();
                    Double longitude = found.get(0).getLongitude();
                    // A new Location is built from the match and replaces any earlier delivery
                    // point.
                    activity.deliveryLocation = new Location("String ShippingAddress");
                    activity.deliveryLocation.setLatitude(latitude);
                    activity.deliveryLocation.setLongitude(longitude);
                    // Enables continue and moves the delivery marker only when the geocode
                    // succeeded.
                    activity.hideCalculateButton();
                    activity.updateDeliveryMarker();
                } else {
                    // No match clears the point and shows the calculate button again, which
                    // disables continue.
                    activity.deliveryLocation = null;
                    activity.showCalculateButton();
                }
            } catch (IOException e) {
                // On an IOException the point is cleared, but the buttons and the marker on the
                // map keep their earlier state.
                activity.deliveryLocation = null;
                e.printStackTrace();
            }
        }
    }

    public static void submitDeliveryFor(OrderShippingDeliveryActivity activity) {
        activity.submitDelivery();
    }

    public static void hideCalculateButtonFor(OrderShippingDeliveryActivity activity) {
        activity.hideCalculateButton();
    }

    public static Location deliveryLocationOf(OrderShippingDeliveryActivity activity) {
        return activity.deliveryLocation;
    }

    public static Address addressOf(OrderShippingDeliveryActivity activity) {
        return activity.address;
    }

    // Prefills the address fields from the reverse-geocoded position
    public static void fillFieldsFromAddress(OrderShippingDeliveryActivity activity) {
        // Copies the province, locality, street, house number and postal code from address into
        // the form; floor, unit and extra are left untouched. Requires address to have been set.
        activity.stateEdit.setText(activity.address.getAdminArea());
        activity.cityEdit.setText(activity.address.getLocality());
        activity.streetEdit.setText(activity.address.getThoroughfare());
        activity.numberEdit.setText(activity.address.getSubThoroughfare());
        activity.postalCodeEdit.setText(activity.address.getPostalCode());
        // An error-styled toast is used as a notice asking the user to check the prefilled data.
        ToastHelper.error(activity.getApplicationContext(),
                "La direccion fue precargada en base a tu posicion, valida la informacion antes de continuar.", Toast.LENGTH_LONG)
                .show();
    }

    public static void updateDeliveryMarkerFor(OrderShippingDeliveryActivity activity) {
        activity.updateDeliveryMarker();
    }

    public static EditText cityEditOf(OrderShippingDeliveryActivity activity) {
        return activity.cityEdit;
    }

    public static EditText streetEditOf(OrderShippingDeliveryActivity activity) {
        return activity.streetEdit;
    }

    public static EditText numberEditOf(OrderShippingDeliveryActivity activity) {
        return activity.numberEdit;
    }

    public static EditText floorEditOf(OrderShippingDeliveryActivity activity) {
        return activity.floorEdit;
    }

    public static EditText unitEditOf(OrderShippingDeliveryActivity activity) {
        return activity.unitEdit;
    }

    public static EditText extraEditOf(OrderShippingDeliveryActivity activity) {
        return activity.extraEdit;
    }

    public static EditText postalCodeEditOf(OrderShippingDeliveryActivity activity) {
        return activity.postalCodeEdit;
    }

    /**
     * Returns the location it stores so that a caller can assign and use it in one expression.
     */
    public static Location setDeliveryLocation(OrderShippingDeliveryActivity activity, Location location) {
        activity.deliveryLocation = location;
        return location;
    }

    /**
     * Returns the stored address for the same reason as setDeliveryLocation.
     */
    public static Address setAddress(OrderShippingDeliveryActivity activity, Address address) {
        activity.address = address;
        return address;
    }

    public static Address reverseGeocodeFor(OrderShippingDeliveryActivity activity, Double latitude, Double longitude) {
        return activity.reverseGeocode(latitude, longitude);
    }

    /**
     * Returns the given flag unchanged and touches no activity state.
     */
    public static Boolean setNeedsCalculation(OrderShippingDeliveryActivity activity, Boolean needsCalculation) {
        return needsCalculation;
    }

}
