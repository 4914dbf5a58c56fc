/*
 * Text watcher for the OCA street field: any edit shows the calculate button again, so the edited
 * address can be rated anew.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

public class OcaStreetTextWatcher implements TextWatcher {

    public final OrderShippingOcaActivity activity;

    public OcaStreetTextWatcher(OrderShippingOcaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires on every change, including text set from code, and not only on typing.
        OrderShippingOcaActivity.showCalculateButtonFor(this.activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
