package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.BaseActivity;
import com.dorbelio.improveshops.activities.MainActivity;

/**
 * Drawer menu click that starts the main screen unless the current activity already is one, and
 * closes the drawer in both cases.
 */
public class NavigateToMainListener implements View.OnClickListener {

    public final BaseActivity activity;

    public NavigateToMainListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The type check keeps the main screen from starting itself again; the drawer still closes
        // below.
        if (!(BaseActivity.getActivity(this.activity) instanceof MainActivity)) {
            Intent mainActivity = new Intent(
                    BaseActivity.getActivity(this.activity),
                    MainActivity.class
            );
            this.activity.startActivity(mainActivity);
        }

        this.activity.drawerLayout.closeDrawers();
    }
}
