/*
 * Defines the screen operations that a card form presenter can drive, on top of BaseView.
 */
package app.payment.cardform.callbacks;

import app.payment.sdk.internal.checkout.base.BaseView;
import app.payment.sdk.internal.checkout.model.PaymentSummary;

import com.mercadopago.android.px.model.CardInfo;
import com.mercadopago.android.px.model.IdentificationType;
import com.mercadopago.android.px.model.Issuer;
import com.mercadopago.android.px.model.PaymentMethod;
import com.mercadopago.android.px.model.PaymentType;
import com.mercadopago.android.px.model.exceptions.ApiException;
import com.mercadopago.android.px.model.exceptions.CardTokenException;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import java.util.List;

/**
 * Every method is a one-way command with no return value, so a presenter learns nothing back from
 * the view through this type. Of these, the callbacks in this package call only showIssuers and
 * startFlow, each through presenter.getView() after checking isViewAttached.
 */
public interface CardFormView extends BaseView{

    void clearCardNumber();

    void showSecurityCodeInput();

    void showIssuerSelection();

    void showPaymentMethodSelection();

    void hideKeyboard();

    void showIdentificationInput();

    void showCardHolderInput();

    void showExpiryInput();

    void showSecurityCodeError();

    void finishWithResult();

    void showPayerCostInput();

    void showReviewScreen();

    void resetCardForm();

    void showTermsAndConditions();

    void showNewCardForm();

    void showSavedCards();

    void showNoIssuers();

    void refreshCardForm();

    void closeCardForm();

    /**
     * Takes an int resource id rather than text, so callers pass a resource reference, not a
     * message string.
     */
    void showErrorResource(int messageResId);

    void showPaymentSummary(PaymentSummary paymentSummary);

    /**
     * CardTokenCallback calls this when a token arrives and more than one issuer is loaded; the
     * CardInfo it passes is built from that token.
     */
    void showIssuers(CardInfo cardInfo, List<Issuer> issuers, PaymentMethod paymentMethod);

    /**
     * The payment method and the CVV visibility flag are set together in one call.
     */
    void setPaymentMethod(PaymentMethod paymentMethod, boolean showCvv);

    /**
     * The requestOrigin string travels with the error, so the view can tell which request failed.
     */
    void showApiError(ApiException apiException, String requestOrigin);

    void showCardTokenError(CardTokenException cardTokenException);

    void showMercadoPagoError(MercadoPagoError mercadoPagoError, String requestOrigin);

    void showMessage(String message);

    void showIdentificationTypes(List<IdentificationType> identificationTypes, IdentificationType identificationType);

    void showPaymentMethods(List<PaymentMethod> paymentMethods, List<PaymentType> paymentTypes, CardInfo cardInfo);

    void showTitle(boolean showTitle, String titleText);

    /**
     * All field values arrive in one call, together with the boolean that controls whether the
     * form is shown.
     */
    void showCardForm(boolean showCardForm, String cardNumber, String expiryDate, String cardholderName, String securityCode, String identificationNumber, IdentificationType identificationType);

    void showNextStep();

    void showSelectedPaymentMethod(PaymentMethod paymentMethod);

    void showCardholderError(String cardholderName);

    void showSecurityCodeHint(PaymentMethod paymentMethod);

    void showCardNumberHint();

    void setMaxLength(int length);

    void setNextEnabled(boolean enabled);

    void showBackButton();

    void showIssuerList(List<Issuer> issuers);

    void hideIssuerList();

    void showSummary();

    /**
     * ItemsLoadedCallback calls this before it checks whether the loaded list is empty, so it also
     * runs on the path that ends in failure.
     */
    void startFlow();

    void showIdentificationNumber(String identificationNumber);

    void hideSummary();

    void showCloseButton();

    void showKeyboard();

    void showCardNumber(String cardNumber);

    void hideSecurityInfo();

    void showExpiryDate(String expiryDate);

    void showRetryButton();

    void dismiss();

    void showCvvHelp();

    void showCardSelector();

    void hideCardSelector();

    void showContinueButton();

    void hideContinueButton();

    void showBackNavigation();

    void hideBackNavigation();

    void showEmptyState();

    void clearInputs();

    void focusNext();

    void focusPrevious();

    void showDisclaimer();
}
