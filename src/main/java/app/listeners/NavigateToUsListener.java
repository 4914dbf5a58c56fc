/*
 * Drawer menu click that starts the "us" screen unless the current activity already is one, and
 * closes the drawer in both cases.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.BaseActivity;
import com.dorbelio.improveshops.activities.UsActivity;

public class NavigateToUsListener implements View.OnClickListener {

    public final BaseActivity activity;

    public NavigateToUsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The type check keeps the screen from starting itself again; the drawer still closes
        // below.
        if (!(BaseActivity.getActivity(this.activity) instanceof UsActivity)) {

            Intent usActivity = new Intent(
                    BaseActivity.getActivity(this.activity),
                    UsActivity.class
            );
            this.activity.startActivity(usActivity);
        }

        this.activity.drawerLayout.closeDrawers();
    }
}
