/*
 * Turns the result of a card request into a presenter action: a non-null Card goes to the
 * presenter's handleCard, and a null result or an error goes to the shared CardFormPresenter
 * failure handler.
 */
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.callback.PresenterCallback;

import com.mercadopago.android.px.model.Card;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

public class CardCallback extends PresenterCallback
{
    public final CardFormPresenter presenter;

    public CardCallback(final CardFormPresenter presenter, final String type)
    {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result)
    {
        // The result arrives untyped and is cast here, so any object other than a Card fails with
        // a ClassCastException.
        final Card card = (Card) result;
        // A null Card is handled only while a view is attached, and the same holds for errors.
        if (card != null)
        {
            presenter.handleCard(card);
        }
        else if (presenter.isViewAttached())
        {
            CardFormPresenter.handleFailure(presenter);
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
