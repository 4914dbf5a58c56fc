/*
 * Abstract DialogFragment base that builds a framed dialog from one fixed layout, puts the
 * subclass's own layout inside it and plays a fade-and-slide entrance on first show. The close
 * button, touches outside the rounded container and the back key each get a listener object that
 * reads the shared dismissed flag and calls hide(). hide() sets that flag once, then either
 * animates out and posts DialogDismissTask to dismiss 350 ms later, or dismisses at once.
 * Subclasses supply content through getLayoutResId and may override the title, subtitle and
 * listener hooks.
 */
package app.ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.keyboard.DialogContract;
import app.ui.keyboard.DimenResources;
import app.ui.keyboard.IdResources;
import app.ui.keyboard.KeyboardLayoutListener;
import app.ui.keyboard.LayoutResources;
import app.ui.keyboard.StyleResources;
import app.util.StringHelper;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.DialogFragment;

public abstract class MeliDialogFragment extends DialogFragment implements DialogContract {
    public View closeButton;
    public ViewGroup contentContainer;
    public View dialogContainer;
    /**
     * Set true by the first hide() call and never cleared in this class; the listeners check it so
     * input after closing starts is ignored.
     */
    public boolean dismissed;
    /**
     * Assigned in onCreateView. While it is null, hide() skips the animation and calls dismiss()
     * directly.
     */
    public View rootView;
    public Button secondaryButton;
    public View titleContainer;
    public TextView actionButton;

    /**
     * Called from DialogDismissTask after the exit delay; the non-delayed path in hide() calls
     * dismiss() instead.
     */
    public static void hideNow(MeliDialogFragment meliDialogFragment) {
        // Unlike dismiss(), dismissAllowingStateLoss does not throw if the host's state was saved
        // during the 350 ms delay.
        meliDialogFragment.dismissAllowingStateLoss();
    }

    /**
     * Returns false on every path. getActionListener is reached only when a subclass makes
     * getTitle non-empty, and its result is dropped.
     */
    public boolean applyTitle() {
        if (!TextUtils.isEmpty(getTitle())) {
            getActionListener();
        }
        return false;
    }

    /**
     * These default hooks return null or false; subclasses override the ones they need.
     */
    public String getSubtitle() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public boolean hasCustomTitle() {
        return false;
    }

    public void hide() {
        boolean hideDialog;
        boolean shouldAnimate;
        // This guard makes hide idempotent: a second call, such as a back-key press during the
        // exit animation, does nothing.
        if (!this.dismissed) {
            this.dismissed = true;
            if (this.rootView != null) {
                // A fragment that is not resumed is not animated and falls through to the
                // immediate dismiss() below.
                if (isResumed()) {
                    shouldAnimate = true;
                } else {
                    shouldAnimate = false;
                }
                if (shouldAnimate) {
                    View view = this.rootView;
                    if (view != null) {
                        // The root fades to transparent over 350 ms while the container slides
                        // down by ui_dialog_y_translation pixels over 250 ms.
                        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
                        animator.alpha(0.0f);
                        animator.setDuration(350L);
                        animator.start();
                        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, getResources().getDimensionPixelSize(DimenResources.ui_dialog_y_translation));
                        animation.setDuration(250L);
                        this.dialogContainer.startAnimation(animation);
                    }
                    hideDialog = true;
                } else {
                    hideDialog = shouldAnimate;
                }
                if (hideDialog) {
                    // The delay equals the longer fade, so removal waits until the dialog is fully
                    // transparent. The return skips the direct dismiss().
                    this.rootView.postDelayed(new DialogDismissTask(this), 350L);
                    return;
                }
            }
            // Reached when rootView is null or the fragment is not resumed.
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean wrapInScroll;
        this.rootView = layoutInflater.inflate(LayoutResources.ui_layout_melidialog, viewGroup, false);
        this.contentContainer = this.rootView.findViewById(IdResources.ui_melidialog_content_container);
        this.titleContainer = this.rootView.findViewById(IdResources.ui_melidialog_title_container);
        this.dialogContainer = this.rootView.findViewById(IdResources.ui_melidialog_dialog_container);
        // A null bundle means first creation. After recreation, the entrance animation and the
        // hidden close button are skipped, so the restored dialog appears at full opacity.
        boolean firstShow = bundle == null;
        if (TextUtils.isEmpty(null)) {
            this.titleContainer.setVisibility(View.GONE);
        } else {
            ((TextView) this.titleContainer.findViewById(IdResources.ui_melidialog_title)).setText(null);
            this.titleContainer.setVisibility(View.VISIBLE);
        }
        this.closeButton = this.rootView.findViewById(IdResources.ui_melidialog_close_button);
        View outerContainer = this.rootView.findViewById(IdResources.ui_melidialog_container);
        View roundedContainer = this.rootView.findViewById(IdResources.ui_melidialog_rounded_container);
        // Lifting a finger on the outer container outside the rounded container closes the dialog,
        // with no extra callback.
        outerContainer.setOnTouchListener(new OutsideTouchListener(this, roundedContainer, null));
        this.closeButton.setOnClickListener(new ButtonClickListener(this, null));
        if (firstShow) {
            // Kept invisible until EntranceAnimationListener fades it in at the end of the slide.
            this.closeButton.setAlpha(0.0f);
        }
        // requireDialog throws IllegalStateException when the fragment has no dialog, so this view
        // setup needs the fragment shown as a dialog.
        requireDialog().setOnKeyListener(new BackKeyListener(this));
        applyTitle();
        hasCustomTitle();
        int layoutResId = getLayoutResId();
        // A value of 0 or less adds no content at all.
        if (layoutResId > 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutResId, this.contentContainer, false);
            ViewGroup container = this.contentContainer;
            // Content that does not scroll by itself is wrapped in a ScrollView
            if (!(content instanceof ScrollView) && !(content instanceof NestedScrollingChild) && !(content instanceof AbsListView)) {
                wrapInScroll = true;
            } else {
                wrapInScroll = false;
            }
            // For example, a LinearLayout root is wrapped, while a ListView (an AbsListView) or a
            // RecyclerView (a NestedScrollingChild) is added directly and scrolls itself.
            if (wrapInScroll) {
                ScrollView scrollView = new ScrollView(container.getContext());
                scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                scrollView.setBackgroundDrawable(null);
                // WRAP_CONTENT height keeps the scroll view no taller than its content; the
                // content then goes into the scroll view instead of the container.
                container.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container = scrollView;
            }
            container.addView(content);
        }
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this.rootView, this));
        if (firstShow) {
            // Starting at alpha 0 makes the 350 ms fade begin from nothing. The 250 ms slide from
            // ui_dialog_y_translation pixels up to 0 triggers EntranceAnimationListener when it
            // ends.
            this.rootView.setAlpha(0.0f);
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(this.rootView);
            animator.alpha(1.0f);
            animator.setDuration(350L);
            animator.start();
            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, getResources().getDimensionPixelSize(DimenResources.ui_dialog_y_translation), 0.0f);
            animation.setDuration(250L);
            animation.setAnimationListener(new EntranceAnimationListener(this));
            this.dialogContainer.startAnimation(animation);
        }
        return this.rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_FRAME leaves out the window frame, so the inflated layout draws the whole
        // dialog.
        setStyle(STYLE_NO_FRAME, StyleResources.MeliDialog);
    }

    public View.OnClickListener getActionListener() {
        return null;
    }

    public View.OnClickListener getSecondaryListener() {
        return null;
    }

    /**
     * Layout inflated into contentContainer on each onCreateView; return 0 or less for none.
     */
    public abstract int getLayoutResId();

    /**
     * Called by BackKeyListener before hiding when the back key is released; null means no
     * callback.
     */
    public View.OnClickListener getDismissListener() {
        return null;
    }

    /**
     * paddingResId is a dimension resource id, not a pixel count. Sides use ui_dialog_side_padding
     * and the top uses ui_dialog_vertical_padding.
     */
    public final void setDialogBottomPadding(int paddingResId) {
        // dialogContainer is set in onCreateView, so calling this earlier throws
        // NullPointerException.
        Resources resources = getResources();
        int sidePadding = resources.getDimensionPixelSize(DimenResources.ui_dialog_side_padding);
        int topPadding = resources.getDimensionPixelSize(DimenResources.ui_dialog_vertical_padding);
        this.dialogContainer.setPadding(sidePadding, topPadding, sidePadding, resources.getDimensionPixelSize(paddingResId));
    }

    @Override
    public String toString() {
        // The view fields print as null if onCreateView has not run yet.
        StringBuilder builder = StringHelper.builder("MeliDialog{root=");
        builder.append(this.rootView);
        builder.append(", dialogContainer=");
        builder.append(this.dialogContainer);
        builder.append(", contentContainer=");
        builder.append(this.contentContainer);
        builder.append(", titleContainer=");
        builder.append(this.titleContainer);
        builder.append(", secondaryExitButton=");
        builder.append(this.secondaryButton);
        builder.append(", closeButton=");
        builder.append(this.closeButton);
        builder.append(", actionButton=");
        builder.append(this.actionButton);
        builder.append(", dismissed=");
        builder.append(this.dismissed);
        builder.append('}');
        return builder.toString();
    }
}
