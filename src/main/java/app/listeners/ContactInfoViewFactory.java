/*
 * Supplies the info-window view for markers on the contact map: a vertical stack with the marker's
 * title in bold black above its snippet in gray, both centered.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import com.dorbelio.improveshops.activities.ContactActivity;

public class ContactInfoViewFactory implements GoogleMap.InfoWindowAdapter {

    public final ContactActivity activity;

    public ContactInfoViewFactory(ContactActivity activity) {
        this.activity = activity;
    }

    /**
     * The Maps library uses a non-null view from getInfoWindow as the whole window, frame
     * included, so getInfoContents is only consulted if this returns null.
     */
    @Override
    public View getInfoWindow(Marker marker) {

        // A fresh layout is built on each call, so markers never share a view.
        LinearLayout info = new LinearLayout(activity);
        info.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(activity);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(null, Typeface.BOLD);
        title.setText(marker.getTitle());

        TextView snippet = new TextView(activity);
        snippet.setTextColor(Color.GRAY);
        snippet.setGravity(Gravity.CENTER);
        snippet.setText(marker.getSnippet());

        info.addView(title);
        info.addView(snippet);

        return info;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
