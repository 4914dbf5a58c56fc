/*
 * Returns from the order result screen to the main screen, starting MainActivity with NEW_TASK and
 * CLEAR_TOP and finishing the result screen so Back does not lead to the completed order.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.MainActivity;
import com.dorbelio.improveshops.activities.OrderResultActivity;

public class OrderResultHomeListener implements View.OnClickListener {

    public final OrderResultActivity activity;

    public OrderResultHomeListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

}
