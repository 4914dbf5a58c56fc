/*
 * Drawer handler that opens the contact screen. It skips the launch when the screen returned by
 * BaseActivity.getActivity is already a ContactActivity, so no second copy is stacked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.BaseActivity;
import com.dorbelio.improveshops.activities.ContactActivity;

public class OpenContactClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public OpenContactClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!(BaseActivity.getActivity(activity) instanceof ContactActivity)) {
            Intent contactIntent = new Intent(BaseActivity.getActivity(activity), ContactActivity.class);
            activity.startActivity(contactIntent);
        }
        // Runs in both cases, so the drawer closes even when no screen is opened.
        activity.drawerLayout.closeDrawers();
    }
}
