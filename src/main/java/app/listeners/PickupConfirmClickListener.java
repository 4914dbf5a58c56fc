package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.activities.OrderShippingPickupActivity;

import ui.toast.styled.ToastHelper;
import libs.mjn.prettydialog.PrettyDialog;

/**
 * Confirms the pickup branch chosen on this screen. Nothing is marked as confirmed until the user
 * accepts the dialog.
 */
public class PickupConfirmClickListener implements View.OnClickListener {

    public final OrderShippingPickupActivity activity;

    public PickupConfirmClickListener(OrderShippingPickupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.selectedLocation != null){

            // Builds the address shown in the dialog. For example, street "Main" and number 12
            // give "Main 12". getFloor(), getUnit() and getExtra() must not be null, since equals is called
            // on them.
            String selectedInfo = activity.selectedLocation.getStreet() + " " +
                    activity.selectedLocation.getNumber();

            if(!activity.selectedLocation.getFloor().equals("")){
                selectedInfo += " " + activity.selectedLocation.getFloor();
            }

            if(!activity.selectedLocation.getUnit().equals("")){
                selectedInfo += " " + activity.selectedLocation.getUnit();
            }

            selectedInfo += " \n" + activity.selectedLocation.getState();

            if(!activity.selectedLocation.getExtra().equals("")){
                selectedInfo += " \n" + activity.selectedLocation.getExtra();
            }

            PrettyDialog dialog = new PrettyDialog(activity);
            dialog.setIcon(R.drawable.pdlg_icon_info);
            dialog.setIconTint(R.color.transparent_green);
            dialog.setTitle("Confirmación");
            dialog.setMessage(selectedInfo + "\n\n ¿Retiras en esta sucursal?");
            dialog.addButton("Si", R.color.pdlg_color_white, R.color.transparent_green, new ConfirmPickupCallback(this, dialog));
            // Choosing another branch only closes the dialog. selectedLocation keeps its value.
            dialog.addButton("Seleccionar otra", R.color.pdlg_color_white, R.color.pdlg_color_gray, new PickupDismissCallback(this, dialog));
            dialog.show();

        } else {
            // With no location selected, no dialog opens.
            ToastHelper.info(activity, "Selecciona una sucursal para continuar...", Toast.LENGTH_LONG, true).show();
        }
    }
}
