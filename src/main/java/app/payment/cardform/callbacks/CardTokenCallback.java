/*
 * Handles the card token result and then decides how the issuer gets chosen. A non-null token is
 * stored on the presenter first. Then the issuer list that IssuersCallback stored on the same
 * presenter picks the path: a null list, a single issuer chosen automatically, or a choice shown
 * to the user. Errors go either to a token retry or to the shared failure handler.
 */
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.callback.PresenterCallback;

import com.mercadopago.android.px.model.CardInfo;
import com.mercadopago.android.px.model.Token;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

public class CardTokenCallback extends PresenterCallback
{

    public final CardFormPresenter presenter;

    public CardTokenCallback(final CardFormPresenter presenter, final String type)
    {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result)
    {
        final Token token = (Token) result;

        if (token != null)
        {
            // The token is stored before any issuer step, so each branch below runs with the token
            // already set.
            presenter.setToken(token);
            // Issuers is null when IssuersCallback has not stored a result; selectIssuer is then
            // called with a null id.
            if (presenter.issuers == null)
            {
                presenter.selectIssuer(null);
            }
            else if (presenter.issuers.size() == 1)
            {
                // With exactly one issuer there is nothing to choose, so its id is selected
                // without showing the list.
                presenter.selectIssuer(presenter.issuers.get(0).getId());
            }
            else
            {
                // With zero issuers or more than one, this branch builds a CardInfo from the token
                // and shows the issuer list to the user.
                final CardInfo cardInfo = new CardInfo(token);
                if (presenter.isViewAttached())
                {
                    presenter.getView().showIssuers(cardInfo, presenter.issuers, presenter.paymentMethod);
                }
            }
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
            // The retry check runs only while a view is attached; when it is not, the error is
            // dropped.
            if (presenter.isRetryable(error))
            {
                presenter.retryCardToken();
            }
            else
            {
                CardFormPresenter.handleFailure(presenter);
            }
        }
    }
}
