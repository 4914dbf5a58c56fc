/*
 * Collects a delivery address for courier shipping, places it on a map, and either prices the
 * shipment through a rate API or goes straight to payment when the cart ships free. onCreate wires
 * the address fields to text watchers and the buttons to click listeners, adds a map fragment and
 * asks for location permission; once permission is held, the last known location goes to
 * OcaLocationCallback. The static helpers let such listeners read and write the shared fields
 * (shippingLocation, shippingAddress, shippingCost) and call the instance methods. The marker can
 * be drawn only once both shippingLocation and googleMap exist, so updateShippingMarker runs from
 * both onMapReady and validateAddress.
 */
package com.dorbelio.improveshops.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import app.listeners.OcaCalculateOnClick;
import app.listeners.OcaCityTextWatcher;
import app.listeners.OcaLocationCallback;
import app.listeners.OcaPostalCodeTextWatcher;
import app.listeners.OcaNextOnClick;
import app.listeners.OcaNumberTextWatcher;
import app.listeners.OcaRateCallback;
import app.listeners.OcaExtraTextWatcher;
import app.listeners.OcaStateTextWatcher;
import app.listeners.OcaStreetTextWatcher;
import app.listeners.RequestOcaLocationPermissionListener;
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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.CartItem;
import com.dorbelio.improveshops.models.OrderShippingOca;

import ui.toast.styled.ToastHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class OrderShippingOcaActivity extends BaseActivity implements OnMapReadyCallback {

    public EditText stateField;
    public EditText cityField;
    public EditText streetField;
    public EditText numberField;
    public EditText floorField;
    public EditText postalCodeField;
    public EditText unitField;
    public Button calculateButton;
    public Button continueButton;

    public TextView freeShippingText;

    public EditText extraField;

    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;
    /**
     * Point found by forward geocoding; null means no usable address, and that state always goes
     * with showCalculateButton, which disables continue.
     */
    public Location shippingLocation;
    public Address shippingAddress;
    /**
     * Written only through setShippingCost and read through getShippingCost; nothing in this class
     * computes it.
     */
    public Float shippingCost;
    /**
     * The one marker on the map; updateShippingMarker removes it before adding a replacement, so
     * at most one is shown.
     */
    public Marker shippingMarker;
    public FusedLocationProviderClient locationClient;

    /**
     * These static forwarders take the activity explicitly and either delegate to an instance
     * method or read or write one field.
     */
    public static void showCalculateButtonFor(OrderShippingOcaActivity activity) {
        activity.showCalculateButton();
    }

    /**
     * City, street and number are required and are checked in that order, with a toast for the
     * first empty one. Only then does it geocode. A match stores the point and enables continue;
     * no match or an I/O error clears the point and brings the calculate button back. The Geocoder
     * call is synchronous and runs while the progress dialog shows.
     */
    public static void validateAddress(OrderShippingOcaActivity activity) {
        Boolean addressComplete = false;
        if (activity.cityField.getText().toString().equals("")) {
            ToastHelper.info(activity, "Completá el campo ciudad", Toast.LENGTH_LONG).show();
        } else if (activity.streetField.getText().toString().equals("")) {
            ToastHelper.info(activity, "Completá el campo calle", Toast.LENGTH_LONG).show();
        } else if (activity.numberField.getText().toString().equals("")) {
            ToastHelper.info(activity, "Completá el campo numero", Toast.LENGTH_LONG).show();
        } else {
            addressComplete = true;
        }
        if (addressComplete) {
            ProgressDialog loadingProgressDialog = ProgressDialog.show(activity, "", "Validando la direccion, un momento...", true);

            // Build the search text from the filled address fields
            String searchText = "";
            if (!activity.cityField.getText().toString().equals("")) {
                searchText = searchText + activity.cityField.getText().toString() + " ";
            }
            if (!activity.streetField.getText().toString().equals("")) {
                searchText = searchText + activity.streetField.getText().toString() + " ";
            }
            if (!activity.numberField.getText().toString().equals("")) {
                searchText = searchText + activity.numberField.getText().toString() + " ";
            }
            if (!activity.postalCodeField.getText().toString().equals("")) {
                searchText = searchText + activity.postalCodeField.getText().toString() + " ";
            }

            try {
                // Only one result is requested, and any returned match counts as valid, however
                // coarse it is.
                List<Address> addresses = new Geocoder(activity).getFromLocationName(searchText, 1);
                if (addresses.size() > 0) {
                    Double lat = addresses.get(0).getLatitude();
                    Double lng = addresses.get(0).getLongitude();
                    // The provider string passed to Location is only a label; the coordinates come
                    // from the geocoded match.
                    activity.shippingLocation = new Location("String ShippingAddress");
                    activity.shippingLocation.setLatitude(lat);
                    activity.shippingLocation.setLongitude(lng);
                    // Continue is enabled before the marker is drawn; if the map is not ready yet,
                    // onMapReady draws the marker later.
                    activity.hideCalculateButton();
                    activity.updateShippingMarker();
                } else {
                    activity.shippingLocation = null;
                    activity.showCalculateButton();
                }
                loadingProgressDialog.dismiss();
            } catch (IOException e) {
                // On a geocoder I/O failure the point is cleared and, as with no match, the
                // calculate button returns and continue is disabled.
                loadingProgressDialog.dismiss();
                activity.shippingLocation = null;
                activity.showCalculateButton();
                e.printStackTrace();
            }
        }
    }

    public static Float getShippingCost(OrderShippingOcaActivity activity) {
        return activity.shippingCost;
    }

    public static void submitShippingFormFor(OrderShippingOcaActivity activity) {
        activity.submitShippingForm();
    }

    public static void hideCalculateButtonFor(OrderShippingOcaActivity activity) {
        activity.hideCalculateButton();
    }

    public static Location getShippingLocation(OrderShippingOcaActivity activity) {
        return activity.shippingLocation;
    }

    public static Address getShippingAddress(OrderShippingOcaActivity activity) {
        return activity.shippingAddress;
    }

    /**
     * Requires shippingAddress to be non-null. setText fires the text watchers attached in
     * onCreate for these five fields, while floor, unit and extra keep whatever the user typed.
     */
    public static void fillAddressFields(OrderShippingOcaActivity activity) {
        activity.stateField.setText(activity.shippingAddress.getAdminArea());
        activity.cityField.setText(activity.shippingAddress.getLocality());
        activity.streetField.setText(activity.shippingAddress.getThoroughfare());
        activity.numberField.setText(activity.shippingAddress.getSubThoroughfare());
        activity.postalCodeField.setText(activity.shippingAddress.getPostalCode());
        ToastHelper.error(activity.getApplicationContext(),
                "La direccion fue precargada en base a tu posicion, valida la informacion antes de continuar.", Toast.LENGTH_LONG)
                .show();
    }

    public static void updateShippingMarkerFor(OrderShippingOcaActivity activity) {
        activity.updateShippingMarker();
    }

    /**
     * The setters return the value they stored, so a caller can assign and use it in one
     * expression.
     */
    public static Float setShippingCost(OrderShippingOcaActivity activity, Float cost) {
        activity.shippingCost = cost;
        return cost;
    }

    public static Location setShippingLocation(OrderShippingOcaActivity activity, Location location) {
        activity.shippingLocation = location;
        return location;
    }

    public static Address setShippingAddress(OrderShippingOcaActivity activity, Address address) {
        activity.shippingAddress = address;
        return address;
    }

    public static Address getAddressFor(OrderShippingOcaActivity activity, Double lat, Double lng) {
        return activity.getAddress(lat, lng);
    }

    /**
     * Returns flag unchanged; the activity argument is not read.
     */
    public static Boolean returnFlag(OrderShippingOcaActivity activity, Boolean flag) {
        return flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Falls back to "004bff" when no color is stored; the theme is then looked up by the name
        // "T_" plus the color, e.g. T_004bff.
        String prefColor = this.getSharedPreferences("ThemeColors", Context.MODE_PRIVATE).getString("color", "004bff");
        // parseColor throws IllegalArgumentException on a value that is not a valid hex color, so
        // a bad stored preference fails here before the style lookup.
        Color.parseColor("#" + prefColor);
        // The theme is set before setContentView so the layout inflates with it.
        this.setTheme(this.getResources().getIdentifier("T_" + prefColor, "style", this.getPackageName()));
        this.setContentView(R.layout.activity_order_shipping_oca);


        // toolbarTitle and the drawer helpers are used only after super.onCreate has run.
        super.onCreate(savedInstanceState);

        highlightCurrentMenu(this);

        toolbarTitle.setText("Ingresá direccion de entrega");

        lockDrawerWithBackArrow();

        // The map fragment is added to mapContainer and committed. This activity is then
        // registered, so onMapReady receives the map later.
        FragmentManager fragmentManager = getSupportFragmentManager();
        mapFragment = new SupportMapFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.mapContainer, mapFragment, null);
        fragmentTransaction.commit();
        mapFragment.getMapAsync(this);

        freeShippingText = findViewById(R.id.text_view_free_shipping);
        // The free-shipping note is made visible only when the cart is flagged; otherwise it keeps
        // its visibility from the layout.
        if (ShopSession.getInstance().cart.getFreeShipping()) {
            freeShippingText.setVisibility(View.VISIBLE);
        }

        stateField = findViewById(R.id.edit_text_state);
        stateField.addTextChangedListener(new OcaStateTextWatcher(this));

        cityField = findViewById(R.id.edit_text_city);
        cityField.addTextChangedListener(new OcaCityTextWatcher(this));

        streetField = findViewById(R.id.edit_text_street);
        streetField.addTextChangedListener(new OcaStreetTextWatcher(this));

        numberField = findViewById(R.id.edit_text_number);
        numberField.addTextChangedListener(new OcaNumberTextWatcher(this));

        floorField = findViewById(R.id.edit_text_floor);

        unitField = findViewById(R.id.edit_text_unit);

        extraField = findViewById(R.id.edit_text_extra);
        extraField.addTextChangedListener(new OcaExtraTextWatcher(this));

        postalCodeField = findViewById(R.id.edit_text_postal_code);
        postalCodeField.addTextChangedListener(new OcaPostalCodeTextWatcher(this));

        calculateButton = findViewById(R.id.button_calculate);
        calculateButton.setOnClickListener(new OcaNextOnClick(this));
        continueButton = findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new OcaCalculateOnClick(this));

        // The client must exist before requestLocationPermission, because the already-granted
        // branch uses it immediately.
        locationClient =LocationServices.getFusedLocationProviderClient(this);
        requestLocationPermission();
    }

    public final void requestLocationPermission() {
        // The request is made only when neither fine nor coarse permission is held, so a
        // coarse-only grant goes straight to the last-location fetch.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // When a rationale is due, the snackbar action is delegated to
            // RequestOcaLocationPermissionListener; otherwise only fine location is requested,
            // under code 1001, which onRequestPermissionsResult matches.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                        "Por favor concende los permisos para acceder a la geolocalizacion del  dispositivo!",
                        Snackbar.LENGTH_LONG);
                snackbar.setAction("PERMITIR", new RequestOcaLocationPermissionListener(this));
                snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.warningColor));
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        1001);
            }
        } else {
            // Permission already granted, fetch the last known location
            locationClient.getLastLocation().addOnSuccessListener(this, new OcaLocationCallback(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts as back, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept for updateShippingMarker, so a point geocoded before the map loaded is
        // drawn here.
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        updateShippingMarker();

    }

    public final void updateShippingMarker() {

        // Removal happens even when no new marker is added, so clearing shippingLocation and
        // calling this method clears the map.
        if (shippingMarker != null) shippingMarker.remove();

        if (shippingLocation != null && googleMap != null) {

            // The drawable is rendered onto an ARGB bitmap at its intrinsic size, because the
            // marker icon is built from a bitmap.
            Drawable circleDrawable = ContextCompat.getDrawable(this, R.drawable.ic_map_client);
            circleDrawable.setBounds(0, 0, circleDrawable.getIntrinsicWidth(), circleDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(circleDrawable.getIntrinsicWidth(), circleDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            circleDrawable.draw(canvas);
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap);

            // Markers position
            MarkerOptions locationMarker = new MarkerOptions();
            locationMarker.position(new LatLng(shippingLocation.getLatitude(), shippingLocation.getLongitude()));
            // Anchoring at (0.5, 0.5) centers the icon on the point instead of placing its bottom
            // edge there.
            locationMarker.anchor(0.5f, 0.5f);
            locationMarker.icon(markerIcon);
            locationMarker.title("Punto de entrega");
            shippingMarker = googleMap.addMarker(locationMarker);

            // Camera position
            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(shippingMarker.getPosition(), 18.0F);
            googleMap.moveCamera(cameraPosition);

            // Animated zoom to level 17
            CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(17.0F);
            googleMap.animateCamera(zoomUpdate, 2000, null);

        }
    }

    /**
     * The two toggles always change together: calculate visible means continue is disabled, and
     * calculate gone means continue is enabled.
     */
    public final void showCalculateButton() {
        calculateButton.setVisibility(View.VISIBLE);
        continueButton.setEnabled(false);
    }

    public final void hideCalculateButton() {
        calculateButton.setVisibility(View.GONE);
        continueButton.setEnabled(true);
    }

    /**
     * State, city, street, number and postal code are required, checked in that order; the first
     * empty one shows a toast and nulls shippingObject, so nothing is sent. Floor, unit and extra
     * are optional, and the country is always Argentina.
     */
    public final void submitShippingForm() {
        OrderShippingOca shippingObject = new OrderShippingOca();
        shippingObject.setCountry("Argentina");
        if (!stateField.getText().toString().equals("")) {
            shippingObject.setState(stateField.getText().toString());
            if (!cityField.getText().toString().equals("")) {
                shippingObject.setCity(cityField.getText().toString());
                if (!streetField.getText().toString().equals("")) {
                    shippingObject.setStreet(streetField.getText().toString());
                    if (!numberField.getText().toString().equals("")) {
                        shippingObject.setNumber(numberField.getText().toString());

                        if (!floorField.getText().toString().equals("")) {
                            shippingObject.setFloor(floorField.getText().toString());
                        }

                        if (!unitField.getText().toString().equals("")) {
                            shippingObject.setUnit(unitField.getText().toString());
                        }

                        if (!postalCodeField.getText().toString().equals("")) {
                            // The whole text must match, e.g. "2000" passes while "B2000" or "20
                            // 00" fail; a leading minus or a decimal part such as "20.5" also
                            // passes. Extra is stored only after the postal code passes.
                            Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
                            if (pattern.matcher(postalCodeField.getText().toString()).matches()) {
                                shippingObject.setPostal_code(postalCodeField.getText().toString());

                                if (!extraField.getText().toString().equals("")) {
                                    shippingObject.setExtra(extraField.getText().toString());
                                }

                            } else {
                                ToastHelper.error(this, "El campo Código Postal debe ser numérico", Toast.LENGTH_LONG).show();
                                shippingObject = null;
                            }
                        } else {
                            ToastHelper.error(this, "Completá el campo Código Postal", Toast.LENGTH_LONG).show();
                            shippingObject = null;
                        }
                    } else {
                        ToastHelper.error(this, "Completá el campo Numero", Toast.LENGTH_LONG).show();
                        shippingObject = null;
                    }
                } else {
                    ToastHelper.error(this, "Completá el campo Calle", Toast.LENGTH_LONG).show();
                    shippingObject = null;
                }
            } else {
                ToastHelper.error(this, "Completá el campo Ciudad", Toast.LENGTH_LONG).show();
                shippingObject = null;
            }
        } else {
            ToastHelper.error(this, "Completá el campo Provincia", Toast.LENGTH_LONG).show();
            shippingObject = null;
        }
        if (shippingObject != null) {
            // All fields filled, start rate calculation or navigate to payment

            String oca_operative_code;

            // from_door comes from the shop's courier settings, and to_door is always true here.
            shippingObject.setFrom_door(ShopSession.getInstance().shop.getShipping_oca().getFrom_door());
            shippingObject.setTo_door(true);

            if (!ShopSession.getInstance().cart.getFreeShipping()) {

                // Getting package width, depth and height
                Float TotalWidth = 0f, TotalDepth = 0f, TotalHeight = 0f, TotalWeight = 0f;
                Boolean validationFails = false;

                for (CartItem item : ShopSession.getInstance().cart.getCartItems()) {

                    // A zero in any dimension flags the cart, but the loop continues so every such
                    // item gets its own warning; the method then returns before any request.
                    if (item.getProductVariant().getWeight() == 0 || item.getProductVariant().getDepth() == 0 || item.getProductVariant().getWidth() == 0 || item.getProductVariant().getHeight() == 0) {
                        validationFails = true;
                        ToastHelper.warning(this, "El producto " + item.getProduct().getName() + " no puede ser enviado.", Toast.LENGTH_LONG, true).show();
                    }

                    TotalWeight += item.getProductVariant().getWeight() * item.getQuantity();
                    TotalDepth += item.getProductVariant().getDepth() * item.getQuantity();

                    if (item.getProductVariant().getWidth() > TotalWidth) {
                        TotalWidth = item.getProductVariant().getWidth();
                    }

                    if (item.getProductVariant().getHeight() > TotalHeight) {
                        TotalHeight = item.getProductVariant().getHeight();
                    }

                }

                if (validationFails) {
                    return;
                }

                String weight = String.valueOf(TotalWeight);
                // With the example above, 50 × 8 × 20 = 8000, which divided by 1,000,000 gives
                // "0.008".
                String volume = String.valueOf((TotalDepth * TotalHeight * TotalWidth) / 1000000);
                String declaredValue = String.valueOf(ShopSession.getInstance().cart.getTotal());

                String cuit = ShopSession.getInstance().shop.getShipping_oca().getCuit();
                String cpOrigen = ShopSession.getInstance().shop.getShipping_oca().getPostal_code();

                String cpDestino = shippingObject.getPostal_code();

                // The operative code is chosen from the from/to door pair; since to_door was just
                // set to true, only the door-door or branch-door code is picked here.
                if (shippingObject.getFrom_door()) {
                    if (shippingObject.getTo_door()) {
                        // Shipping DD
                        oca_operative_code = ShopSession.getInstance().shop.getShipping_oca().getOca_operative_door_door_code();
                    } else {
                        // Shipping DA
                        oca_operative_code = ShopSession.getInstance().shop.getShipping_oca().getOca_operative_door_branch_code();
                    }
                } else {
                    if (shippingObject.getTo_door()) {
                        // Shipping AD
                        oca_operative_code = ShopSession.getInstance().shop.getShipping_oca().getOca_operative_branch_door_code();
                    } else {
                        // Shipping AA
                        oca_operative_code = ShopSession.getInstance().shop.getShipping_oca().getOca_operative_branch_branch_code();
                    }
                }


                // The dialog and shippingObject go to OcaRateCallback; enqueue is asynchronous, so
                // this method returns while the dialog is still showing.
                final ProgressDialog loadingProgressDialog = ProgressDialog.show(this, "", "Calculando envio, un momento...", true);

                AppHelper.api(this).getServiceOcaRate(weight, volume, cpOrigen, cpDestino, declaredValue, cuit, oca_operative_code).enqueue(new OcaRateCallback(this, loadingProgressDialog, shippingObject));

            } else {

                // Navigate to payment
                ShopSession.getInstance().order.setShipping_cost(0.0f);
                // With free shipping, zero cost and the address are stored on the session order
                // and payment opens with no rate request.
                ShopSession.getInstance().order.setOrderShippingOca(shippingObject);
                Intent i = new Intent(this, OrderPaymentActivity.class);
                startActivity(i);

            }

        }

    }


    /**
     * Reverse-geocodes one result in the default locale and returns it. The result is null when
     * the list is empty (a toast is shown then) or when any exception occurs, which is only
     * printed.
     */
    public final Address getAddress(Double lat, Double lng) {

        Address address = null;
        List<Address> addresses = null;
        try {
            addresses = new Geocoder(getApplicationContext(), Locale.getDefault())
                    .getFromLocation(lat, lng, 1);

            if (addresses.isEmpty()) {
                ToastHelper.error(getApplicationContext(), "Esperando ubicacion...", Toast.LENGTH_LONG).show();
            } else {
                if (addresses.size() > 0) {
                    address = addresses.get(0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Make sure it's our location permission request
        if (requestCode == 1001) {
            // An empty permissions array means the request was interrupted, so nothing is done.
            if (permissions.length == 0) {
                // Permission is not granted, return
                return;
            }

            // Any denied entry blocks the fetch.
            boolean allPermissionsGranted = true;
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


                    // Re-entering the request method now takes its granted branch and fetches the
                    // last known location.
                    requestLocationPermission();
                }
            }

        }

    }

}
