// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): what the card form sums up before paying.
package app.payment.sdk.internal.checkout.model;

import java.math.BigDecimal;
import java.util.List;

public class PaymentSummary {

    public final List<?> paymentMethods;
    public final BigDecimal total;
    public final String currencyId;

    public PaymentSummary(List<?> paymentMethods, BigDecimal total, String currencyId) {
        this.paymentMethods = paymentMethods;
        this.total = total;
        this.currencyId = currencyId;
    }
}
