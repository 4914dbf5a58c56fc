// Stand-in for NiceSpinner (not served): a drop-down list; choosing an item reaches the
// item-selected listener with its position.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class NiceSpinner extends Spinner {

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
