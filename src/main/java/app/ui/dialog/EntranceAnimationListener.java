package app.ui.dialog;

import android.text.TextUtils;
import android.view.animation.Animation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Runs when the dialog's entrance slide finishes.
 */
public class EntranceAnimationListener implements Animation.AnimationListener {
    public final MeliDialogFragment dialog;

    public EntranceAnimationListener(MeliDialogFragment meliDialogFragment) {
        this.dialog = meliDialogFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.dialog.applyTitle();
        MeliDialogFragment meliDialogFragment = this.dialog;
        meliDialogFragment.getSubtitle();
        if (!TextUtils.isEmpty(null)) {
            meliDialogFragment.getSecondaryListener();
        }
        // closeButton is set to alpha 0 only on first show. Here it is handed 1.0f and 250L after
        // the slide ends, so any change to that alpha step must stay paired with this one.
        ViewPropertyAnimatorCompat yVar = ViewCompat.animate(this.dialog.closeButton);
        yVar.alpha(1.0f);
        yVar.setDuration(250L);
        yVar.start();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
