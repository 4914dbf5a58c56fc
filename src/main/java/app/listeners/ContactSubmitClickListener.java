/*
 * Checks the contact form and posts the typed email and message, tagged with the session shop's
 * id, through the API. The reply goes to ContactEmailCallback.
 */
package app.listeners;

import shared.util.AppHelper;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.ContactActivity;
import com.dorbelio.improveshops.models.ContactEmail;

import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;
import ui.toast.styled.ToastHelper;

public class ContactSubmitClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public ContactSubmitClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Disabled at once so repeat clicks do not send twice. Each exit below re-enables it, and
        // ContactEmailCallback does so once the request ends.
        activity.sendEmailButton.setEnabled(false);

        AnalyticsTracker analytics = AnalyticsTracker.getInstance();
        analytics.tracker.track("contact_email");
        // The event is tracked and flushed before validation, so it is recorded even when the form
        // is then rejected.
        analytics.tracker.flush();

        String email = activity.emailEditText.getText().toString();
        String content = activity.contentEditText.getText().toString();

        // An empty email never matches the pattern and is caught here with the invalid-email
        // notice. In practice, the next check fires only for an empty message.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            activity.sendEmailButton.setEnabled(true);
            ToastHelper.info(activity, "El email no es valido", Toast.LENGTH_LONG).show();
            return;
        }
        if(email.equals("") || content.equals("")){
            activity.sendEmailButton.setEnabled(true);
            ToastHelper.warning(activity, "Completá los campos email y mensaje", Toast.LENGTH_LONG, true).show();
        } else {

            // Built only after both checks pass, so the request always carries an email that
            // matched the pattern and a non-empty message.
            ContactEmail contactEmail = new ContactEmail(
                    ShopSession.getInstance().shop.getId(),
                    email,
                    content);

            AppHelper.api(activity).postContactEmail(contactEmail).enqueue(new ContactEmailCallback(this));
        }
    }
}
