/*
 * Handles the reply to the OCA rate request for the shipping screen. On success it stores the
 * returned price plus the shop's additional cost as the shipping cost, and adds the shop's extra
 * days to the returned delivery term. It then opens a dialog whose Confirm button passes this
 * callback to ConfirmShippingOcaCallback and whose Cancel button only closes it. An unsuccessful
 * response and a network failure both show the same error toast and write a log. The progress
 * dialog is dismissed first on every path.
 */
package app.listeners;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import ui.toast.styled.ToastHelper;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;
import com.dorbelio.improveshops.models.OrderShippingOca;

import app.api.response.ServiceOcaRateResponse;
import app.shop.session.ShopSession;
import libs.mjn.prettydialog.PrettyDialog;

public class OcaRateCallback implements Callback<ServiceOcaRateResponse> {
    public final OrderShippingOcaActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * Shipping data for the rated address; ConfirmShippingOcaCallback copies it into the session
     * order.
     */
    public final OrderShippingOca oca;

    public OcaRateCallback(OrderShippingOcaActivity activity, ProgressDialog progressDialog, OrderShippingOca oca) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.oca = oca;
    }

    @Override
    public void onResponse(Call<ServiceOcaRateResponse> call, Response<ServiceOcaRateResponse> response) {
        // The spinner is dismissed before branching, so it closes on success and on error alike.
        this.progressDialog.dismiss();
        // Retrofit counts only HTTP 2xx as successful; a 4xx or 5xx reply lands in the else
        // branch, not in onFailure.
        if (response.isSuccessful()) {
            Log.i("OrderShippingOcaAct", "getOcaRate success, message: " + response.body().message);
            // The price arrives as a string; Float.valueOf throws NumberFormatException on
            // non-numeric text, and a null body or null data throws as well.
            String cost = response.body().data.getPrice();
            OrderShippingOcaActivity.setShippingCost(this.activity, Float.valueOf(cost));


            // The raw price is stored, read back and then overwritten with the sum, e.g. 1200.5
            // plus a shop cost of 150 stores 1350.5.
            float shippingCost = OrderShippingOcaActivity.getShippingCost(this.activity);
            float ocaAdditionalCost = Float.valueOf(ShopSession.getInstance().shop.getShipping_oca().getAdditional_cost());
            float totalShippingCost = shippingCost + ocaAdditionalCost;

            OrderShippingOcaActivity.setShippingCost(
                    this.activity,
                    totalShippingCost
            );

            /**
             * add additional shipping days to varibale stored by
             * oca api in order to set text to send info
             *
             */
            int ocaDeliveryTerm = Integer.valueOf(response.body().data.getDeliveryTerm());
            // The days are summed the same way: a term of 3 plus 2 shop days shows "5 dias".
            int shopDeliveryTerm = Integer.valueOf(ShopSession.getInstance().shop.getShipping_oca().getAdditional_days());
            int deliveryTerm = ocaDeliveryTerm + shopDeliveryTerm;


            // display shipping cost and continue actions
            String messageToSend =
                    new StringBuilder("Costo: $")
                            .append(String.valueOf(OrderShippingOcaActivity.getShippingCost(this.activity)))
                            .append("\nPlazo de entrega: ")
                            .append(deliveryTerm)
                            .append(" dias.").toString();

            // The same dialog instance is passed to both button callbacks, so either button can
            // close it.
            final PrettyDialog dialog = new PrettyDialog(this.activity);
            dialog
                    .setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.transparent_green)
                    .setTitle("Condiciones de envío")
                    .setMessage(messageToSend)
                    .addButton("Confirmar",
                            R.color.pdlg_color_white,
                            R.color.transparent_green,
                            new ConfirmShippingOcaCallback(this, dialog)
                    )
                    .addButton("Cancelar",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_gray,
                            new DismissDialogCallback(this, dialog)
                    ).show();
        } else {

            // On an HTTP error, the user sees the same "could not connect, try again" toast that a
            // network failure shows.
            ToastHelper.error(
                    this.activity,
                    "No pudimos conectarnos al servidor, intenta una vez mas.",
                    Toast.LENGTH_LONG,
                    true
            ).show();

            // response.message() is the HTTP status text, not the response body.
            Log.e(
                    "OrderShippingOcaAct",
                    "getOcaRate fail, message: " + response.message()
            );

        }
    }

    @Override
    public void onFailure(Call<ServiceOcaRateResponse> call, Throwable t) {
        // On a network or conversion failure, no cost is stored and no dialog opens, so the user
        // can run the calculation again.
        this.progressDialog.dismiss();

        ToastHelper.error(
                this.activity,
                "No pudimos conectarnos al servidor, intenta una vez mas.",
                Toast.LENGTH_LONG,
                true
        ).show();

        Log.e(
                "OrderShippingOcaAct",
                "getOcaRate fail, error: " + t.getMessage()
        );
    }
}
