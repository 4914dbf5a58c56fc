package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.activities.OrderShippingPickupActivity;

import d.a.a.e_2;
import f.a.a.g_2;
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
            // give "Main 12". getFloor() and getExtra() must not be null, since equals is called
            // on them.
            String selectedInfo = activity.selectedLocation.getStreet() + " " +
                    activity.selectedLocation.getNumber();

            if(!activity.selectedLocation.getFloor().equals("")){
                selectedInfo += " " + activity.selectedLocation.getFloor();
            }

            if(!activity.selectedLocation.getFloor().equals("")){
                selectedInfo += " " + activity.selectedLocation.getUnit();
            }

            selectedInfo += " \n" + activity.selectedLocation.getState();

            if(!activity.selectedLocation.getExtra().equals("")){
                selectedInfo += " \n" + activity.selectedLocation.getExtra();
            }

            PrettyDialog dialog = new PrettyDialog(activity);
            dialog.a(R.drawable.pdlg_icon_info);
            dialog.b(R.color.transparent_green);
            dialog.b("Confirmación");
            dialog.a(selectedInfo + "\n\n ¿Retiras en esta sucursal?");
            dialog.a("Si", R.color.pdlg_color_white, R.color.transparent_green, new g_2(){
                @Override
                public void a() {
                    // Set before onPickupConfirmed runs, so anything that call reads already sees
                    // the confirmed state.
                    activity.isValidated = true;
                    activity.onPickupConfirmed();
                    dialog.dismiss();
                }
            });
            // Choosing another branch only closes the dialog. selectedLocation and isValidated
            // keep their current values.
            dialog.a("Seleccionar otra", R.color.pdlg_color_white, R.color.pdlg_color_gray, new g_2(){
                @Override
                public void a() {
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else {
            // With no location selected, no dialog opens and isValidated is left as it was.
            e_2.b(activity, "Selecciona una sucursal para continuar...", Toast.LENGTH_LONG, true).show();
        }
    }
}
