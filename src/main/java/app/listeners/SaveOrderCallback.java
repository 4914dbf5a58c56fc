package app.listeners;

import android.util.Log;
import android.widget.Toast;

import app.api.response.MessageResponse;
import d.a.a.e_2;
import j.E;
import j.b_2;
import j.d_2;

/**
 * Finishes the contact send started by ContactSubmitClickListener.
 */
public class SaveOrderCallback implements d_2<MessageResponse> {

    public final ContactSubmitClickListener listener;

    public SaveOrderCallback(ContactSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<MessageResponse> call, E<MessageResponse> response) {

        // The button is re-enabled first in both callbacks, so the user can send again after any
        // outcome.
        listener.activity.sendEmailButton.setEnabled(true);

        if(response.a()){
            Log.i("ContactActivity", "saveOrder success, message: " + response.b.a);

            e_2.c(listener.activity, "Ya recibimos tu mensaje, te contactamos a la brevedad.", Toast.LENGTH_LONG, true).show();

        } else {
            // A rejected response shows the same connection message as a transport failure.
            e_2.a(listener.activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

            Log.e("ContactActivity", "saveOrder fail, message: " + response.a.d);

        }
    }

    @Override
    public void a(b_2<MessageResponse> call, Throwable t) {

        listener.activity.sendEmailButton.setEnabled(true);

        e_2.a(listener.activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("ContactActivity", "saveOrder fail, error: " + t.getMessage());

    }
}
