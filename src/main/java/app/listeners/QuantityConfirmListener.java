package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dorbelio.improveshops.activities.ProductActivity;

public class QuantityConfirmListener implements DialogInterface.OnClickListener {

    public final AddToCartClickListener owner;
    public final EditText quantityInput;

    public QuantityConfirmListener(AddToCartClickListener owner, EditText quantityInput) {
        this.owner = owner;
        this.quantityInput = quantityInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Integer.valueOf throws NumberFormatException on an empty field or on a value beyond int
        // range, such as "3000000000".
        Integer quantity = Integer.valueOf(quantityInput.getText().toString());

        ProductActivity.addToCartIfAvailable(owner.activity, quantity);
    }
}
