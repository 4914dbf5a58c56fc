package app.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelio.improveshops.activities.OrderShippingPickupActivity;

/**
 * Builds the marker info view for the pickup map: a bold black centered title above a gray
 * centered snippet.
 */
public class PickupInfoViewFactory implements c.e.a.a.i.b_2.b_3 {

    public final OrderShippingPickupActivity activity;

    public PickupInfoViewFactory(OrderShippingPickupActivity activity) {
        this.activity = activity;
    }

    @Override
    public View a(c.e.a.a.i.b.d_2 marker) {

        LinearLayout info = new LinearLayout(activity);
        info.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(activity);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(null, Typeface.BOLD);
        title.setText(marker.c());

        TextView snippet = new TextView(activity);
        snippet.setTextColor(Color.GRAY);
        snippet.setGravity(Gravity.CENTER);
        snippet.setText(marker.b());

        info.addView(title);
        info.addView(snippet);

        return info;
    }

    @Override
    public View b(c.e.a.a.i.b.d_2 marker) {
        return null;
    }
}
