/*
 * Saves the card's ESC through the presenter's repository when a token comes back, then finishes
 * the token save step through CardFormPresenter.finishTokenSave.
 */
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.callback.PresenterCallback;

import com.mercadopago.android.px.model.Token;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

public class TokenSaveCallback extends PresenterCallback
{

    public final CardFormPresenter presenter;

    public TokenSaveCallback(final CardFormPresenter presenter, final String type)
    {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object result)
    {
        final Token token = (Token) result;
        // A null token skips the save but still reaches the finish step below.
        if (token != null)
        {
            // The save runs even when no view is attached, because it is not inside the
            // isViewAttached check.
            presenter.cardTokenRepository.saveEsc(token.getCardId(), token.getEsc());
        }
        if (presenter.isViewAttached())
        {
            // Finishing is not tied to a successful save; onError calls the same method, so the
            // flow goes on either way.
            CardFormPresenter.finishTokenSave(presenter);
        }
    }

    @Override
    public void onError(final MercadoPagoError error)
    {
        if (presenter.isViewAttached())
        {
            // An error leads to the same finish as success, with nothing saved.
            CardFormPresenter.finishTokenSave(presenter);
        }
    }

}
