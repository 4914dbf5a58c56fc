/*
 * Empty marker interface; it declares no methods for implementers.
 */
package app.payment.cardform.callbacks;

public interface CardFormListener {
}
