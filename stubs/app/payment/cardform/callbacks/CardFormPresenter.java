// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): the card form's presenter, which its callbacks (app/payment/cardform/callbacks) report to.
// It keeps the card, token, issuers and saved security codes, asks its token source again on a
// retryable failure (three tries), and tells the view the next step.
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.callback.PresenterCallback;
import app.payment.sdk.internal.checkout.model.PaymentSummary;

import com.mercadopago.android.px.model.Card;
import com.mercadopago.android.px.model.Issuer;
import com.mercadopago.android.px.model.PaymentMethod;
import com.mercadopago.android.px.model.Token;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardFormPresenter {

    /**
     * Where card tokens come from: the payment service.
     */
    public interface TokenSource {
        void createToken(PresenterCallback callback);
    }

    public static class CardTokenRepository {
        public final Map<String, String> escs = new HashMap<>();

        public void saveEsc(String cardId, String esc) {
            escs.put(cardId, esc);
        }
    }

    public final CardTokenRepository cardTokenRepository = new CardTokenRepository();
    public List<Issuer> issuers;
    public PaymentMethod paymentMethod;
    public PaymentSummary paymentSummary;
    public Card card;
    public Token token;
    public Long issuerId;
    public int tokenRequests = 1;
    private final CardFormView view;
    private final TokenSource tokenSource;

    public CardFormPresenter(CardFormView view, TokenSource tokenSource) {
        this.view = view;
        this.tokenSource = tokenSource;
    }

    public CardFormView getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void handleCard(Card card) {
        this.card = card;
        if (isViewAttached()) {
            view.showSecurityCodeInput();
        }
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public void selectIssuer(Long issuerId) {
        this.issuerId = issuerId;
        if (isViewAttached()) {
            view.showNextStep();
        }
    }

    public boolean isRetryable(MercadoPagoError error) {
        return error.recoverable && tokenRequests < 3;
    }

    public void retryCardToken() {
        tokenRequests++;
        tokenSource.createToken(new CardTokenCallback(this, "card_token"));
    }

    @SuppressWarnings("unchecked")
    public void handleItems(List items) {
        view.showPaymentMethods(items, null, null);
    }

    public void updateSummary() {
        view.showPaymentSummary(paymentSummary);
    }

    public static void handleFailure(CardFormPresenter presenter) {
        presenter.view.showRetryButton();
    }

    public static void finishTokenSave(CardFormPresenter presenter) {
        presenter.view.finishWithResult();
    }
}
