/*
 * Forwards a view click to the held activity's onBackPressed, so any view can act as a back
 * button.
 */
package app.ui.typeface;

import android.view.View;

import com.dorbelio.improveshops.activities.BaseActivity;

public final class BackClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }
}
