package app.ui.dialog;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.mercadolibre.android.ui.widgets.ErrorView;

/**
 * Rebuilds ErrorView.SavedState from a Parcel. The class loader argument is ignored.
 */
public final class ErrorViewParcelCreator implements ParcelableCompatCreatorCallbacks<ErrorView.SavedState> {
    @Override
    public ErrorView.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ErrorView.SavedState(parcel);
    }

    @Override
    public ErrorView.SavedState[] newArray(int size) {
        // Returns an array of size null slots, for the caller to fill.
        return new ErrorView.SavedState[size];
    }
}
