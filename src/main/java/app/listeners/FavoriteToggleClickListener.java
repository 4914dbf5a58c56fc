/*
 * Toggles the current product between favorite and not favorite, and swaps favImage's drawable
 * between ic_fav and ic_fav_no to match.
 */
package app.listeners;

import shared.util.AppHelper;
import android.view.View;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.activities.ProductActivity;

public class FavoriteToggleClickListener implements View.OnClickListener {

    public final ProductActivity activity;

    public FavoriteToggleClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The state is read before it changes, so each branch sets the icon for the state after
        // the tap: removing shows ic_fav_no, and adding shows ic_fav.
        if (AppHelper.isFavorite(activity.product)) {
            AppHelper.removeFavorite(activity,activity.product);

            activity.favImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fav_no));
        } else {
            AppHelper.addFavorite(activity, activity.product);
            activity.favImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fav));
        }

    }
}
