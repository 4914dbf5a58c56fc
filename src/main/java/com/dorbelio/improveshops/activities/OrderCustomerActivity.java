/*
 * Collects the buyer's contact details before an order. onCreate applies the stored theme,
 * prefills the five fields from the customerPreferences store and gives the continue button to
 * OrderCustomerClickListener. validateAndContinue checks the WhatsApp number and adds the shop
 * country's calling code. It then checks email, name, document and last name in turn, stopping
 * with one error toast at the first failure. When every check passes, it saves the values to the
 * same store, puts a new Order holding the Customer into ShopSession and opens
 * OrderShippingActivity.
 */
package com.dorbelio.improveshops.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.listeners.OrderCustomerClickListener;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Customer;
import com.dorbelio.improveshops.models.Order;

import ui.toast.styled.ToastHelper;

public class OrderCustomerActivity extends BaseActivity{

    public EditText documentEditText, nameEditText, emailEditText, lastNameEditText, whatsappEditText;
    public Button continueButton;
    /**
     * onCreate reads it to prefill the form, and validateAndContinue writes to it, so a later
     * visit shows the last accepted values.
     */
    public SharedPreferences customerPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        SharedPreferences themeSettings = getSharedPreferences("ThemeColors", MODE_PRIVATE);
        String themeColor = themeSettings.getString("color","004bff");
        Color.parseColor("#"+themeColor);
        setTheme(this.getResources().getIdentifier("T_"+themeColor,"style",this.getPackageName()));

        setContentView(R.layout.activity_order_customer);

        super.onCreate(savedInstanceState);

        super.highlightCurrentMenu(OrderCustomerActivity.this);
        toolbarTitle.setText("Ingresá datos de contacto");
        super.lockDrawerWithBackArrow();

        nameEditText = findViewById(R.id.edit_text_customer_name);
        whatsappEditText = findViewById(R.id.edit_text_customer_whatsapp);
        emailEditText = findViewById(R.id.edit_text_customer_email);
        lastNameEditText = findViewById(R.id.edit_text_customer_lastname);
        documentEditText = findViewById(R.id.edit_text_customer_document);

        continueButton = findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new OrderCustomerClickListener(this));

        // Each key defaults to an empty string, and an empty value leaves its field unchanged.
        customerPreferences = getSharedPreferences("customerPreferences",Context.MODE_PRIVATE);

        String customerName = customerPreferences.getString("name","");
        if(!customerName.isEmpty()){
            nameEditText.setText(customerName);
        }

        String customerWhatsapp = customerPreferences.getString("whatsapp","");
        if(!customerWhatsapp.isEmpty()){
            // The number is saved with the calling code's plus sign, which the numeric check would
            // reject, so the plus is removed for display. For example, +541123456789 shows as
            // 541123456789, and on the next submit the prefix test keeps it without adding +54
            // again.
            whatsappEditText.setText(customerWhatsapp.replace("+",""));
        }

        String customerEmail = customerPreferences.getString("email","");
        if(!customerEmail.isEmpty()){
            emailEditText.setText(customerEmail);
        }

        String customerLastName = customerPreferences.getString("lastname","");
        if(!customerLastName.isEmpty()){
            lastNameEditText.setText(customerLastName);
        }

        String customerDocument = customerPreferences.getString("document","");
        if(!customerDocument.isEmpty()){
            documentEditText.setText(customerDocument);
        }

    }

    /**
     * Static and given the activity, it reads the form through the public fields and returns
     * nothing. Success shows only as the next screen opening.
     */
    public static void validateAndContinue(OrderCustomerActivity activity)
    {
        String whatsappTestNumber = activity.whatsappEditText.getText().toString().trim();
        Boolean isValidWhatsapp = false;

        // The number must be non-empty, match Patterns.PHONE and be longer than five characters.
        // The length check also keeps the two-character substring below within range.
        if(!TextUtils.isEmpty(whatsappTestNumber) && Patterns.PHONE.matcher(whatsappTestNumber).matches() && whatsappTestNumber.length() > 5)
        {
            // Patterns.PHONE allows spaces and dashes, but this test requires a plain number. So
            // 11 2345 6789 passes the first test and fails here.
            isValidWhatsapp = Boolean.valueOf(whatsappTestNumber.matches("-?\\d+(\\.\\d+)?"));
            if(!isValidWhatsapp)
            {
                ToastHelper.error(activity, "El numero de Whatsapp solo puede ser numerico", Toast.LENGTH_LONG).show();
            }
        }
        else{
            isValidWhatsapp = false;
            ToastHelper.error(activity, "El numero de Whatsapp no es valido", Toast.LENGTH_LONG).show();
        }

        if(isValidWhatsapp){
            String callingCode = "";
            // The most digits a number has in the country without its calling code.
            int localLength = 0;
            // Any other country leaves callingCode empty, and the number is used as typed.
            switch(ShopSession.getInstance().shop.getEcommerce().getStore_country()){
                case "AR":
                    callingCode = "+54";
                    localLength = 10;
                    break;
                case "MX":
                    callingCode = "+52";
                    localLength = 10;
                    break;
                case "BR":
                    callingCode = "+55";
                    localLength = 11;
                    break;
                case "CL":
                    callingCode = "+56";
                    localLength = 9;
                    break;
                case "CO":
                    callingCode = "+57";
                    localLength = 10;
                    break;
            }

            // Prefix the country calling code unless the number already starts with it and is too
            // long to be a local number, such as a Brazilian one of area code 55.
            if(!callingCode.isEmpty() && !(whatsappTestNumber.substring(0,2).equals(callingCode.substring(1,3)) && whatsappTestNumber.length() > localLength)){
                whatsappTestNumber = callingCode + whatsappTestNumber;
            }

            String name = activity.nameEditText.getText().toString().trim();
            String email = activity.emailEditText.getText().toString().trim();
            String whatsapp = whatsappTestNumber;
            String document = activity.documentEditText.getText().toString().trim();
            String lastname = activity.lastNameEditText.getText().toString().trim();

            boolean isValidEmail = false;
            if(Patterns.EMAIL_ADDRESS.matcher(email).matches())
            {
                isValidEmail = true;
            }
            else{
                isValidEmail = false;
                ToastHelper.error(activity, "El email no es valido", Toast.LENGTH_LONG).show();
            }

            // Each later check is nested inside this one, so at most one error toast appears per
            // submit.
            if(isValidEmail)
            {
                boolean isValidName = false;
                // Name, document and last name each need more than two characters after trimming.
                // Ana passes and Al fails.
                if(name.length() > 2)
                {
                    isValidName = true;
                }
                else{
                    isValidName = false;
                    ToastHelper.error(activity, "El nombre no es valido", Toast.LENGTH_LONG).show();
                }

                if(isValidName)
                {
                    boolean isValidDocument = false;
                    if(document.length() > 2)
                    {
                        isValidDocument = true;
                    }
                    else{
                        isValidDocument = false;
                        ToastHelper.error(activity, "El documento no es valido", Toast.LENGTH_LONG).show();
                    }

                    if(isValidDocument)
                    {
                        boolean isValidLastName = false;
                        if(lastname.length() > 2)
                        {
                            isValidLastName = true;
                        }
                        else{
                            isValidLastName = false;
                            ToastHelper.error(activity, "El apellido no es valido", Toast.LENGTH_LONG).show();
                        }

                        if(isValidLastName)
                        {
                            SharedPreferences.Editor customerEditor = activity.customerPreferences.edit();
                            customerEditor.putString("name",name);
                            customerEditor.putString("whatsapp",whatsapp);
                            customerEditor.putString("email",email);
                            customerEditor.putString("document",document);
                            customerEditor.putString("lastname",lastname);
                            // commit writes synchronously, so the values are stored before the
                            // next screen starts.
                            customerEditor.commit();

                            // A new Order replaces any order already in the session. Only the shop
                            // id and the customer are set here.
                            ShopSession.getInstance().order = new Order();
                            ShopSession.getInstance().order.setShop_id(ShopSession.getInstance().shop.getId());
                            Customer customer = new Customer(name,email,whatsapp,lastname,document);
                            ShopSession.getInstance().order.setCustomer(customer);
                            activity.startActivity(new Intent(activity,OrderShippingActivity.class));
                        }
                    }
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow acts as Back, and the item is still handed to the base class.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
