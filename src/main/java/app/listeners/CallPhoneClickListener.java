/*
 * Records a contact_call analytics event and opens the phone dialer with the session shop's number
 * filled in.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorbelio.improveshops.activities.ContactActivity;

import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;

public class CallPhoneClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public CallPhoneClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        AnalyticsTracker analytics = AnalyticsTracker.getInstance();
        analytics.tracker.track("contact_call");
        // flush pushes the queued event out now instead of leaving it for a later batch.
        analytics.tracker.flush();

        // ACTION_DIAL only fills in the number and the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ShopSession.getInstance().shop.getPhone()));
        activity.startActivity(intent);
    }
}
