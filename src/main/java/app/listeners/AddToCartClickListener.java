package app.listeners;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import com.dorbelio.improveshops.activities.ProductActivity;

public class AddToCartClickListener implements View.OnClickListener {

    public final ProductActivity activity;

    public AddToCartClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        // When this check passes, the user is asked for a quantity. Otherwise exactly one unit is
        // added with no dialog.
        if (b.v.N.a(Long.valueOf(2L))) {

            EditText quantityInput = new EditText(activity);
            quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Prefilled with 1, so confirming without editing matches the one-unit path below.
            quantityInput.setText("1");

            b.b.a.l.a_2 dialog = new b.b.a.l.a_2(activity);

            AlertController.a_2 params = dialog.a;
            params.f = "Cantidad";
            params.h = "Ingresa la cantidad que deseas comprar";
            params.z = quantityInput;
            params.y = 0;
            params.E = false;
            QuantityConfirmListener confirmListener = new QuantityConfirmListener(this, quantityInput);
            params.i = "Agregar";
            // Only the confirm button has a listener. Cancel gets null, so cancelling adds
            // nothing.
            params.k = confirmListener;
            params.l = "Cancelar";
            params.n = null;
            dialog.a().show();


        } else {
            ProductActivity.addToCartIfAvailable(activity, 1);
        }
    }
}
