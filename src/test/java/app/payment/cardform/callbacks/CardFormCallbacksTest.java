/*
 * Feeds each card-form callback to a CardFormPresenter and compares the view calls that result.
 * The presenter's view records the name of every method called, in order, and its token source
 * answers at once with the same token. Each test then checks that list of names, and presenter
 * fields, against what a success, null, empty or error reply should lead to. Issuers are fed first
 * because they decide, when a later token arrives, whether the form moves on or shows the issuer
 * choice.
 */
package app.payment.cardform.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mercadopago.android.px.model.Card;
import com.mercadopago.android.px.model.Issuer;
import com.mercadopago.android.px.model.PaymentMethod;
import com.mercadopago.android.px.model.Token;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CardFormCallbacksTest {

    final List<String> shown = new ArrayList<>();
    /**
     * A dynamic proxy implements CardFormView by adding each called method's name to shown. The
     * boolean that add returns is dropped for void methods.
     */
    final CardFormView view = (CardFormView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CardFormView.class},
            (proxy, method, args) -> shown.add(method.getName()));
    final Token token = new Token("card-1", "esc-1");
    /**
     * The token source calls onSuccess synchronously, so any token request the presenter makes
     * finishes before the next test line runs.
     */
    final CardFormPresenter presenter = new CardFormPresenter(view, callback -> callback.onSuccess(token));

    @Test
    public void aTokenSelectsTheIssuerWhenThereIsOneOrNoneAndAsksWhenThereAreMore() {
        // No issuers are known yet, so the token moves on without choosing one: issuerId stays
        // null and the view gets showNextStep.
        new CardTokenCallback(presenter, "card_token").onSuccess(token);
        assertSame(token, presenter.token);
        assertNull(presenter.issuerId);
        // With exactly one issuer, the next token selects it (310) and moves on. With two, the
        // presenter asks the view to show the choice instead.
        new IssuersCallback(presenter, "issuers").onSuccess(Collections.singletonList(new Issuer(310L)));
        new CardTokenCallback(presenter, "card_token").onSuccess(token);
        assertEquals(Long.valueOf(310L), presenter.issuerId);
        new IssuersCallback(presenter, "issuers").onSuccess(Arrays.asList(new Issuer(310L), new Issuer(320L)));
        new CardTokenCallback(presenter, "card_token").onSuccess(token);
        assertEquals(Arrays.asList("showNextStep", "showNextStep", "showIssuers"), shown);

        shown.clear();
        // A null token counts as a failed reply and only offers a retry.
        new CardTokenCallback(presenter, "card_token").onSuccess(null);
        assertEquals(Collections.singletonList("showRetryButton"), shown);
    }

    @Test
    public void retryableFailuresAskForTheTokenAgainUpToThreeTimes() {
        // With two issuers, every token that arrives shows the issuer choice, so each retry that
        // succeeds adds showIssuers to the list.
        new IssuersCallback(presenter, "issuers").onSuccess(Arrays.asList(new Issuer(310L), new Issuer(320L)));
        MercadoPagoError timeout = new MercadoPagoError("timeout", true);
        new CardTokenCallback(presenter, "card_token").onError(timeout);
        new CardTokenCallback(presenter, "card_token").onError(timeout);
        assertEquals(3, presenter.tokenRequests);
        // Once the count has reached three, a retryable error no longer asks again and shows the
        // retry button. A non-retryable error shows it at once.
        new CardTokenCallback(presenter, "card_token").onError(timeout);
        new CardTokenCallback(presenter, "card_token").onError(new MercadoPagoError("rejected", false));
        assertEquals(Arrays.asList("showIssuers", "showIssuers", "showRetryButton", "showRetryButton"), shown);
    }

    @Test
    public void tokenSaveCardAndListsReportToTheView() {
        // Saving stores the token's esc under its card id. Success and failure both end the form
        // with finishWithResult.
        new TokenSaveCallback(presenter, "save").onSuccess(token);
        assertEquals("esc-1", presenter.cardTokenRepository.escs.get("card-1"));
        new TokenSaveCallback(presenter, "save").onError(new MercadoPagoError("down", true));
        Card card = new Card("card-1");
        // A card asks for the security code, while a null card offers a retry.
        new CardCallback(presenter, "card").onSuccess(card);
        assertSame(card, presenter.card);
        new CardCallback(presenter, "card").onSuccess(null);
        List<PaymentMethod> methods = Collections.singletonList(new PaymentMethod("visa"));
        // A non-empty list shows the payment methods, and an empty one offers a retry, as null
        // would.
        new EmptyAwareListCallback(presenter, "payment_methods").onSuccess(methods);
        new EmptyAwareListCallback(presenter, "payment_methods").onSuccess(Collections.emptyList());
        // Loaded items start the flow and then show the summary. A null reply still calls
        // startFlow first, then offers a retry.
        new ItemsLoadedCallback(presenter, "summary").onSuccess(methods);
        assertSame(methods, presenter.paymentSummary.paymentMethods);
        new ItemsLoadedCallback(presenter, "summary").onSuccess(null);
        assertEquals(Arrays.asList("finishWithResult", "finishWithResult", "showSecurityCodeInput", "showRetryButton", "showPaymentMethods",
                "showRetryButton", "startFlow", "showPaymentSummary", "startFlow", "showRetryButton"), shown);
    }
}
