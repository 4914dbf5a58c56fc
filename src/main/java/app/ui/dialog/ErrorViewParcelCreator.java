package app.ui.dialog;

import android.os.Parcel;

import b.i.e.b_2;

import com.mercadolibre.android.ui.widgets.ErrorView;

/**
 * Rebuilds ErrorView.SavedState from a Parcel. The class loader argument is ignored.
 */
public final class ErrorViewParcelCreator implements b_2<ErrorView.SavedState> {
    @Override // b.i.e.b_2
    public ErrorView.SavedState a(Parcel parcel, ClassLoader classLoader) {
        return new ErrorView.SavedState(parcel);
    }

    @Override // b.i.e.b_2
    public ErrorView.SavedState[] a(int i) {
        // Returns an array of i null slots, for the caller to fill.
        return new ErrorView.SavedState[i];
    }
}
