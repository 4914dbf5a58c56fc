/*
 * Passes the continue tap on the customer-details screen to
 * OrderCustomerActivity.validateAndContinue, which decides what happens next.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderCustomerActivity;

public class OrderCustomerClickListener implements View.OnClickListener {

    public final OrderCustomerActivity activity;

    public OrderCustomerClickListener(OrderCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        OrderCustomerActivity.validateAndContinue(activity);

    }
}
