/*
 * Handles loaded payment methods. It starts the view's flow, then either builds a PaymentSummary
 * and refreshes it on the presenter, or fails when the list is null or empty. Errors go to the
 * shared failure handler.
 */
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.callback.PresenterCallback;
import app.payment.sdk.internal.checkout.model.PaymentSummary;

import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import java.util.List;

public class ItemsLoadedCallback extends PresenterCallback
{

    public final CardFormPresenter presenter;

    public ItemsLoadedCallback(final CardFormPresenter presenter, final String type)
    {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result)
    {
        final List paymentMethods = (List) result;

        if (presenter.isViewAttached())
        {
            // This runs before the emptiness check, so the flow starts even on the path that ends
            // in failure.
            presenter.getView().startFlow();

            // Null and empty lists are both treated as failure.
            if (paymentMethods != null && !paymentMethods.isEmpty())
            {
                // The summary is built from the method list alone; its other two arguments are
                // null. updateSummary then runs on the new summary.
                presenter.paymentSummary = new PaymentSummary(paymentMethods, null, null);
                presenter.updateSummary();
            }
            else
            {
                CardFormPresenter.handleFailure(presenter);
            }
        }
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
