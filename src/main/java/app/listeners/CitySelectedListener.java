/*
 * Forwards spinner selections on the splash screen to the activity's city filter, looking up the
 * chosen City in the constructor's list by the position the spinner reports.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dorbelio.improveshops.activities.SplashActivity;
import com.dorbelio.improveshops.models.City;

import java.util.List;

public class CitySelectedListener implements AdapterView.OnItemSelectedListener {

    public final SplashActivity activity;
    public final List cities;

    public CitySelectedListener(SplashActivity activity, List cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped, so the first entry never filters, and the list must line up index
        // for index with the spinner's items.
        if (position != 0) {
            activity.applyCityFilter((City) cities.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
