package com.dorbelio.improveshops.receivers;

/**
 * Recordatorio de carrito pendiente: fires 24 hours after the first product was added to the
 * cart, with a notification that opens the shop.
 */
public class CartAbandonmentReceiver extends AppAbandonmentReceiver {

    @Override
    public int notificationId() {
        return 2;
    }

    @Override
    public String message() {
        return "Tenes productos esperandote en el carrito, ¡completa tu compra!";
    }
}
