/*
 * Reads the number typed in AddToCartClickListener's quantity dialog and adds that many units
 * through ProductActivity.addToCartIfAvailable, or shows a notice when the text is not an integer.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.ProductActivity;

import ui.toast.styled.ToastHelper;

public class QuantityConfirmListener implements DialogInterface.OnClickListener {

    public final AddToCartClickListener owner;
    public final EditText quantityInput;

    public QuantityConfirmListener(AddToCartClickListener owner, EditText quantityInput) {
        this.owner = owner;
        this.quantityInput = quantityInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // An empty field or a value beyond int range, such as "3000000000", adds nothing.
        Integer quantity;
        try {
            // valueOf parses decimal digits with an optional sign, so "12" gives 12 and "007"
            // gives 7.
            quantity = Integer.valueOf(quantityInput.getText().toString());
        } catch (NumberFormatException e) {
            ToastHelper.info(owner.activity, "Ingresa una cantidad valida", Toast.LENGTH_LONG, true).show();
            return;
        }

        ProductActivity.addToCartIfAvailable(owner.activity, quantity);
    }
}
