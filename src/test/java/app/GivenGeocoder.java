/*
 * Answers Geocoder lookups from two static fields that a test fills, with no network. Reverse
 * lookups return the address in here, and name lookups return the address stored under the trimmed
 * name. Each call builds a new list holding at most one address, so a caller gets an empty list
 * rather than null when nothing was given.
 */
package app;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Geocoding needs a network service that the host lacks: a test gives the addresses it answers.
 */
@Implements(Geocoder.class)
public class GivenGeocoder {

    public static final Map<String, Address> byName = new HashMap<>();
    public static Address here;

    public static Address address(double latitude, double longitude, String state, String city, String street, String number, String postalCode) {
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAdminArea(state);
        address.setLocality(city);
        address.setThoroughfare(street);
        address.setSubThoroughfare(number);
        address.setPostalCode(postalCode);
        return address;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (here != null) {
            found.add(here);
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        // The query is trimmed but the keys are not, so keys must be stored already trimmed. A key
        // with surrounding spaces never matches, while a query with them still does.
        if (byName.containsKey(name.trim())) {
            found.add(byName.get(name.trim()));
        }
        return found;
    }
}
