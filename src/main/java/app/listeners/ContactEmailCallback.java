/*
 * Finishes the contact-form request started by ContactSubmitClickListener: it turns the send
 * button back on and reports the outcome with a toast and a log line.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import app.api.response.MessageResponse;
import ui.toast.styled.ToastHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ContactEmailCallback implements Callback<MessageResponse> {

    public final ContactSubmitClickListener listener;

    public ContactEmailCallback(ContactSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

        // Re-enabled first in both outcomes, since ContactSubmitClickListener leaves the button
        // disabled after queuing the request.
        listener.activity.sendEmailButton.setEnabled(true);

        if(response.isSuccessful()){
            Log.i("ContactActivity", "saveOrder success, message: " + response.body().message);

            ToastHelper.success(listener.activity, "Ya recibimos tu mensaje, te contactamos a la brevedad.", Toast.LENGTH_LONG, true).show();

        } else {
            // A non-success reply gets the same message as a network failure, so the user sees no
            // difference between the two.
            ToastHelper.error(listener.activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

            Log.e("ContactActivity", "saveOrder fail, message: " + response.message());

        }
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {

        listener.activity.sendEmailButton.setEnabled(true);

        ToastHelper.error(listener.activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("ContactActivity", "saveOrder fail, error: " + t.getMessage());

    }
}
