/*
 * Stores the loaded issuer list on the presenter for CardTokenCallback to read later, and sends
 * load errors to the shared failure handler.
 */
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.callback.PresenterCallback;

import com.mercadopago.android.px.model.Issuer;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import java.util.List;

public class IssuersCallback extends PresenterCallback
{

    public final CardFormPresenter presenter;

    public IssuersCallback(final CardFormPresenter presenter, final String type)
    {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result)
    {
        final List<Issuer> issuers = (List<Issuer>) result;
        // The list is stored whether or not a view is attached, so it stays available when the
        // token callback runs later.
        presenter.issuers = issuers;
    }

    @Override
    public void onError(final MercadoPagoError error)
    {
        if (presenter.isViewAttached())
        {
            CardFormPresenter.handleFailure(presenter);
        }
    }
}
