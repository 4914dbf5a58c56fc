// Stand-in for the MercadoLibre UI error view (not served): a message view that keeps its text
// across a saved state.
package com.mercadolibre.android.ui.widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ErrorView extends TextView {

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.message = getText().toString();
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        setText(((SavedState) state).message);
    }

    public static class SavedState extends View.BaseSavedState {
        public String message;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
            message = source.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(message);
        }
    }
}
