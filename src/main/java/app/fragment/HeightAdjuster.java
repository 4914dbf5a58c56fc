/*
 * Runnable that sets HomeFragment's products list height to the measured height of a given view.
 */
package app.fragment;

import android.view.View;

public class HeightAdjuster implements Runnable {
    public final HomeFragment fragment;
    public final View view;

    public HeightAdjuster(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        final int realHeight = view.getMeasuredHeight();

        fragment.productsRecyclerView.getLayoutParams().height = realHeight;
        // requestLayout is needed because assigning the height field alone does not re-lay out the
        // list.
        fragment.productsRecyclerView.requestLayout();
    }
}
