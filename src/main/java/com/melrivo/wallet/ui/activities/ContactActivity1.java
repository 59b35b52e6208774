/*
 * Lets the user enter a phone number with a country code, then either opens a contact-list screen
 * after the READ_CONTACTS permission is granted, or asks the backend whether the number belongs to
 * a registered user. The button's tag holds the current mode ("show", "continuer" or "Inviter"),
 * and its click handler switches on that tag. Any edit to the field sets the tag to "continuer",
 * and an empty server result sets it to "Inviter". A found user leads to the amount-entry screen,
 * while invite mode opens an SMS composer.
 */
package com.melrivo.wallet.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.ContacPhone;
import com.melrivo.wallet.entities.ContactR;
import com.melrivo.wallet.entities.Contacts;
import com.melrivo.wallet.entities.Datum;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactActivity1 extends AppCompatActivity {
EditText edt_input_phone;
CountryCodePicker country_picker;
LinearLayout btn_add_num;
private LinearLayout ln_phone_introuvable;
private TextView txt_phone_not_found;
private LinearLayout ln_credit_securite;
/**
 * Set to the running instance in onCreate and cleared in onDestroy. requestContactPermission uses
 * it as the context for the permission check.
 */
public static Activity contactActivity1;
private View view;
    /**
     * requestPermissions passes the literal 1, which equals this constant, so the result reaches
     * the matching case in onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
private Button btn_show_contact;
    /**
     * Does not call super. It finishes after a 5 ms post so that the fade transition is applied
     * right after finish().
     */
    @Override
    public void onBackPressed() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                }
            }, 5);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points here, so destroying an older instance
        // cannot wipe a newer one that onCreate has already stored.
        if (contactActivity1 == this) {
            contactActivity1 = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_first_layout);
        Utils.setLightStatusBar(this);

        contactActivity1 = this;
        view = findViewById(R.id.view);
contactActivity1 =this;
        btn_show_contact = findViewById(R.id.btn_show_contact);
        // Until the user edits the field, the tag stays "show", so a first tap opens the
        // contact-list flow.
        btn_show_contact.setTag("show");
        btn_add_num = findViewById(R.id.btn_add_num);
        txt_phone_not_found = findViewById(R.id.txt_phone_not_found);
        ln_phone_introuvable = findViewById(R.id.ln_phone_introuvable);
        ln_credit_securite = findViewById(R.id.ln_credit_securite);
        country_picker = findViewById(R.id.country_picker);
        edt_input_phone = findViewById(R.id.edt_input_phone);
        ImageView btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                        }
                    }, 5);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        
        // All three callbacks force the "continuer" mode, so typing after an "Inviter" result
        // switches the button back to a server lookup.
        edt_input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
                btn_show_contact.setText(R.string.continuer);
                btn_show_contact.setTag("continuer");
               
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              
                btn_show_contact.setText(R.string.continuer);
                btn_show_contact.setTag("continuer");
              
                // The button is enabled only above 7 characters. For example, "12345678" (8
                // characters) enables it at full alpha, while 7 characters dim it to 0.3 and
                // disable it. Before any edit this check never runs, so the button stays usable in
                // "show" mode.
                if (edt_input_phone.getText().toString().length()>7){
                    btn_show_contact.setAlpha(1f);
                    btn_show_contact.setClickable(true);
                    btn_show_contact.setEnabled(true);
                }else {
                    btn_show_contact.setAlpha(0.3f);
                    btn_show_contact.setClickable(false);
                    btn_show_contact.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                btn_show_contact.setText(R.string.continuer);
                btn_show_contact.setTag("continuer");

            }
        });
        PhoneNumberUtils.formatNumber(edt_input_phone.getText().toString());
        btn_show_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives a prefix such as "+33", which is joined to the local number below.
                String codeCountryPhone = country_picker.getSelectedCountryCodeWithPlus();

                // Only one leading zero is removed, and it is removed from the field itself.
                // Because that edit runs the text watcher at once, the tag becomes "continuer"
                // before the switch reads it. For example, "+33" and "0612345678" give
                // "+33612345678".
                if (edt_input_phone.getText().toString().startsWith("0")){
                    edt_input_phone.getText().delete(0,1);
                }
                String num_phone = codeCountryPhone+edt_input_phone.getText().toString();
                Log.e("tag_btn",btn_show_contact.getTag().toString());

                // The button's tag selects the action to perform
                switch (btn_show_contact.getTag().toString()){
                    case "show":
                        requestContactPermission(false);
                        break;
                    case"continuer":
                        if(!num_phone.isEmpty()) {
                            GetNameByPhone(num_phone);
                        }
                        Log.e("tag_btn",String.valueOf(R.string.continuer));
                        break;
                    case "Inviter":

                        // The "smsto:" URI puts the full international number in the recipient
                        // field, and the body comes from a string resource.
                        Uri uri = Uri.parse("smsto:"+num_phone);
                        Intent sms = new Intent(Intent.ACTION_SENDTO,uri);
                        sms.putExtra("sms_body",getString(R.string.sms_msg) );
                        startActivity(sms);
                        break;
                        // Any other tag falls back to the contact-list flow.
                        default:
                            requestContactPermission(false);
                            break;
                }
            }
        });
        
        
    }

    /**
     * Wraps the single number in a Contacts payload holding one ContacPhone and sends it through
     * Retrofit asynchronously. The callback then updates this screen on the main thread.
     */
    private void GetNameByPhone(final String num_phone) {
        ApiInterface apiInterface = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);
        List<ContacPhone> contactR = new ArrayList<>();
        contactR.add(new ContacPhone("0","",num_phone));
      Contacts contacts1 = new Contacts();
      contacts1.setContacts(contactR);
      new Gson().toJson(contacts1);


        // The raw Callback type is used, so the body is cast to ContactR by hand.
        apiInterface.CheckContactss(contacts1).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A null body, as Retrofit returns for error responses, leaves the screen
                // unchanged.
                if (response.body() !=null){
                    final ContactR conta = (ContactR) response.body();
                    ArrayList<Datum> listPrincipal = new ArrayList<>();
                    ArrayList<Datum> datumArrayList = new ArrayList<>();
                    datumArrayList.addAll(listPrincipal);

                    // An empty data list means no registered user. The not-found message appears,
                    // the security block is hidden and the button switches to invite mode with a
                    // new tint.
                    if (conta.getData().isEmpty()){
                        txt_phone_not_found.setText(R.string.user_not_found);
                        txt_phone_not_found.setTextColor(getResources().getColor(R.color.negative_500_p));
                        ln_phone_introuvable.setVisibility(View.VISIBLE);
                        ln_credit_securite.setVisibility(View.INVISIBLE);
                        btn_show_contact.setText(R.string.invite);
                        btn_show_contact.setTag("Inviter");
                        btn_show_contact.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.melrivo_color_wallet)));
                    }
                   else {

                        // On a match, only the first data entry is used. Its phone is passed in
                        // both extras along with istransfert=true, and this screen stays open
                        // underneath, unlike the contact-list path, which finishes it.
                        try{
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent a = new Intent(ContactActivity1.this, InputAmountActivity.class);
                                    a.putExtra("name_contact", conta.getData().get(0).getPhone());
                                    a.putExtra("number_phone", conta.getData().get(0).getPhone());
                                    a.putExtra("istransfert", true);
                                    startActivity(a);
                                    overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                                }
                            }, 5);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                   }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Transport failures show their message in a long snackbar. String.valueOf turns a
                // null message into the text "null".
                Snackbar.make(view, String.valueOf(t.getMessage()), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * If READ_CONTACTS is missing, it requests the permission and control continues in
     * onRequestPermissionsResult. Otherwise it opens ContactActivity2 with CLEAR_TOP and finishes
     * this screen after the same 5 ms delay.
     */
    public void requestContactPermission(boolean isChecked) {

        if (ContextCompat.checkSelfPermission(contactActivity1, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[] {Manifest.permission.READ_CONTACTS},
                    1);
        } else {
            try{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(ContactActivity1.this, ContactActivity2.class).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);

                    }
                }, 5);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // An empty grantResults array, as delivered when the request is interrupted, is
                // handled like a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try{
                        // Repeats the navigation from requestContactPermission's granted branch,
                        // so both paths reach ContactActivity2 the same way.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(ContactActivity1.this, ContactActivity2.class).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);

                            }
                        }, 5);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                else {
                    // The duration 0 equals Snackbar.LENGTH_LONG. The action gives the user a way
                    // to grant the permission by hand after a denial.
                    Snackbar
                            .make(view, getString(R.string.permission_phone), 0)
                            .setAction(R.string.open, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // This action string is
                                    // Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
                                    // "package:" URI opens the settings page for this app.
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                            Uri.parse("package:" +  getPackageName()));
                                    startActivity(intent);
                                }
                            })
                            .setActionTextColor(Color.GREEN)
                            .show();
                }
                break;
            }

        }
    }
}
