/*
 * Passes a non-empty list result on to the presenter's handleItems, and routes an empty list or an
 * error to the shared failure handler.
 */
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.callback.PresenterCallback;

import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import java.util.List;

public class EmptyAwareListCallback extends PresenterCallback
{

    public final CardFormPresenter presenter;

    public EmptyAwareListCallback(final CardFormPresenter presenter, final String type)
    {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result)
    {
        // Raw List cast; the element type is not checked here.
        final List paymentMethods = (List) result;

        // When no view is attached, the result is dropped, and handleItems is not called.
        if (presenter.isViewAttached())
        {
            // An empty list is treated as a failure, the same way an error is.
            if (!paymentMethods.isEmpty())
            {
                presenter.handleItems(paymentMethods);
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
