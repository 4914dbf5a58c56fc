package com.dorbelio.improveshops.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.improveshops.GrupoTwan.R;

import app.shop.session.ShopSession;

/**
 * Shows the shop description from the current session, with a back arrow instead of the drawer.
 */
public class UsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {

        //Obtenemos el color del tema
        SharedPreferences sharedPref = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE);
        // With no saved color, "004bff" is used, so style "T_004bff" must exist.
        String color = sharedPref.getString("color", "004bff");

        //Se valida el color guardado; lanza una excepción si no es un color válido
        Color.parseColor("#" + color);

        //Primero obtenemos el ID del tema
        String t_color = "T_" + color;
        // getIdentifier returns 0 when no style has this name.
        int theme = getResources().getIdentifier(t_color,"style",getPackageName());
        //Y se lo establecemos al tema nuevo
        setTheme(theme);

        //Establecemos la pantalla asignada a esta clase
        setContentView(R.layout.activity_us);
        // The theme is set before setContentView so the layout inflates with it.
        super.onCreate(bundle);
        super.highlightCurrentMenu(this);

        toolbarTitle.setText("Nosotros");
        super.lockDrawerWithBackArrow();

        TextView textViewDescription = findViewById(R.id.text_view_us_description);

        if(ShopSession.getInstance().shop.getDescription() != null){
            textViewDescription.setText(ShopSession.getInstance().shop.getDescription());
        }else {
            textViewDescription.setText("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home runs onBackPressed and then still reaches the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }



}
