// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): the answer to one of the card form's requests, named by its type.
package app.payment.sdk.internal.checkout.callback;

import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

public abstract class PresenterCallback {

    public final String type;

    public PresenterCallback(String type) {
        this.type = type;
    }

    public abstract void onSuccess(Object result);

    public abstract void onError(MercadoPagoError error);
}
