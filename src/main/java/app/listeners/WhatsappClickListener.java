/*
 * Sends the user to a WhatsApp chat with the shop. It logs an analytics event, checks that the
 * WhatsApp package is installed, and only then opens the send link with the shop's number. Without
 * the app it shows a notice instead.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.ContactActivity;

import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;
import ui.toast.styled.ToastHelper;

public class WhatsappClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public WhatsappClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        AnalyticsTracker analytics = AnalyticsTracker.getInstance();
        analytics.tracker.track("contact_call");
        analytics.tracker.flush();

        String appUrl = "https://api.whatsapp.com/send?phone=";
        // The link ends in phone=+ followed by the stored number, so a stored 123456 gives
        // phone=+123456.
        String webUrl = appUrl + "+" + ShopSession.getInstance().shop.getWhatsapp();

        boolean isWhatsappInstalled = true;

        try {
            // getPackageInfo throws NameNotFoundException when the package is absent. Its return
            // value is not needed.
            activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isWhatsappInstalled = false;

            ToastHelper.info(activity, "Whatsapp no esta instalada en tu telefono", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

        // ACTION_VIEW with the web link lets the system pick the handler, which may be the app or
        // a browser.
        if(isWhatsappInstalled) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webUrl));
            activity.startActivity(intent);
        }
    }
}
