// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): what every checkout screen is.
package app.payment.sdk.internal.checkout.base;

public interface BaseView {
}
