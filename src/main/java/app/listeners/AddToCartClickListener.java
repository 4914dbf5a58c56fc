/*
 * Handles the add-to-cart tap on the product screen. When the option check passes, it asks for a
 * quantity in a numeric dialog and hands the typed text to QuantityConfirmListener. Otherwise it
 * adds one unit at once through ProductActivity.addToCartIfAvailable.
 */
package app.listeners;

import shared.util.AppHelper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dorbelio.improveshops.activities.ProductActivity;

public class AddToCartClickListener implements View.OnClickListener {

    public final ProductActivity activity;

    public AddToCartClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        if (AppHelper.isOptionEnabled(2L)) {

            EditText quantityInput = new EditText(activity);
            quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Prefilled with 1, so confirming without typing adds a single unit, the same amount
            // as the direct path below.
            quantityInput.setText("1");

            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

            dialog.setTitle("Cantidad");
            dialog.setMessage("Ingresa la cantidad que deseas comprar");
            dialog.setView(quantityInput);
            QuantityConfirmListener confirmListener = new QuantityConfirmListener(this, quantityInput);
            dialog.setPositiveButton("Agregar", confirmListener);
            // A null listener makes Cancel only close the dialog, with nothing added.
            dialog.setNegativeButton("Cancelar", null);
            dialog.create().show();


        } else {
            ProductActivity.addToCartIfAvailable(activity, 1);
        }
    }
}
