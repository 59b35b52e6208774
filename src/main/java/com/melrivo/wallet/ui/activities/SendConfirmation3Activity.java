/*
 * Confirms a money transfer to a phone number and then sends it. onCreate reads the amount, phone
 * number and contact name from the launching intent, shows them, and wires the edit, back and
 * swipe controls. A swipe saves a recent contact, swaps the swipe row for a loading row and calls
 * TransfertAmount. TransfertAmount posts the request through Retrofit, and its callback sets the
 * status text and icon, shows a refusal sheet when the server sends a message, or on success shows
 * a success sheet and closes this screen and earlier flow screens after a delay. The phone_number
 * field is shared by the edit-phone callback and the swipe handler, so an edited number is the one
 * that gets sent.
 */
package com.melrivo.wallet.ui.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ebanx.swipebtn.OnStateChangeListener;
import com.ebanx.swipebtn.SwipeButton;
import com.google.gson.Gson;
import com.melrivo.wallet.R;
import com.melrivo.wallet.database.ContactsDataBase;
import com.melrivo.wallet.database.RoomService;
import com.melrivo.wallet.entities.Contact;
import com.melrivo.wallet.entities.Localisation;
import com.melrivo.wallet.entities.RecieverPhone;
import com.melrivo.wallet.entities.ResponseErr;
import com.melrivo.wallet.entities.TransactionReciever;
import com.melrivo.wallet.fragments.BottomSheetFragment.BlockedSendCredit;
import com.melrivo.wallet.fragments.BottomSheetFragment.EditSendAmountPhoneTranseftFisrtBottomSheet;
import com.melrivo.wallet.fragments.BottomSheetFragment.SuccesBottomSheet;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.MycallbackPhone;
import com.melrivo.wallet.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MycallbackPhone so it can receive phone updates itself, though the edit-phone sheet
 * in onCreate is given a separate anonymous callback.
 */
public class SendConfirmation3Activity extends AppCompatActivity implements MycallbackPhone {

    private String amount;
    private String phone_number ;
    private String contact_name;
    private TextView txt_phone_number;
    private SuccesBottomSheet  succesBottomSheet ;
    private ContactsDataBase contactsDataBase ;
    private ImageView img_swip_message;
    /**
     * Set only by the Retrofit callbacks: true after a response whose body has a sender balance,
     * false on the error paths.
     */
    private boolean isTransefrt = false ;
    private LinearLayout ln_swip ;
    private TextView txt_swip_message;
    private ProgressBar progress_bar;
    /**
     * Starts as the intent's number, and the success path overwrites it with that number minus one
     * leading 0.
     */
    private String  final_phone_number = "";
    /**
     * Shown in place of ln_swip while a transfer is in progress; the swipe handler swaps the two
     * and brings ln_swip back if TransfertAmount throws.
     */
    private LinearLayout ln_loading_send;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_amount_phone_confirmation_bottomsheet);
        Utils.setLightStatusBar(this);
        // A missing extra yields null for any of these three values.
        amount = getIntent().getStringExtra("amount");
        phone_number = getIntent().getStringExtra("phone_number");
          contact_name = getIntent().getStringExtra("contact_name");
        final_phone_number = phone_number;
        Button btn_edit_phone = findViewById(R.id.btn_edit_phone);

        Button btn_edit_montant = findViewById(R.id.btn_edit_montant);

         progress_bar = findViewById(R.id.progress_bar);
        txt_swip_message = findViewById(R.id.txt_swip_message);
        img_swip_message = findViewById(R.id.img_swip_message);
        ln_loading_send = findViewById(R.id.ln_loading_send);
        btn_edit_montant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // finish() runs 100 ms later on the main thread, and the
                    // overridePendingTransition call right after it replaces the default exit
                    // animation with a fade.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();                            overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);

                        }
                    }, 100);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
        txt_phone_number = findViewById(R.id.txt_phone_number);

        btn_edit_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet starts from the current name and number, and its callback updates both
                // the label and the phone_number field, so the next swipe sends the edited number.
                EditSendAmountPhoneTranseftFisrtBottomSheet fullScreenBottomSheetDialog = new EditSendAmountPhoneTranseftFisrtBottomSheet(contact_name, phone_number, new MycallbackPhone() {
                    @Override
                    public void updatePhone(String myString) {
                        txt_phone_number.setText(myString);
                        phone_number = myString;
                    }
                });
                //fragmentManager is an instance of the  FragmentManager class which keeps track of all the fragments that a fragment or activity contains
                fullScreenBottomSheetDialog.show(getSupportFragmentManager(), "order");
            }
        });
        contactsDataBase = RoomService.getInstance(this);
        View back_button = findViewById(R.id.button_back) ;
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView txt_montant = findViewById(R.id.txt_montant) ;
        TextView txt_destinaire_ = findViewById(R.id.txt_destinaire_) ;
        // A blank or missing name hides the recipient label; the setText further down still runs
        // on the hidden view.
        if(contact_name==null ||contact_name.trim().isEmpty()){
            txt_destinaire_.setVisibility(View.GONE);
        }
        succesBottomSheet = new SuccesBottomSheet();
        txt_phone_number.setText(phone_number);
        // The symbol is added only to the label, while the amount field keeps the intent's string,
        // which TransfertAmount cleans before parsing.
        txt_montant.setText(amount+ Utils.SYMBOL_COUNTRY);
        txt_destinaire_.setText(contact_name);
        SwipeButton enableButton = (SwipeButton) findViewById(R.id.swipe_btn);
        ln_swip = findViewById(R.id.ln_swip);
        enableButton.setOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onStateChange(boolean active) {
                // The contact is stored as recent before the request is made, so it is recorded
                // whatever the server answers.
                Contact contact = new Contact();
                contact.setFullname(contact_name);
                contact.setType("recent");
                contact.setPhone(phone_number);
                contactsDataBase.ContactsDao().addContacts(contact);
                ln_loading_send.setVisibility(View.VISIBLE);
                ln_swip.setVisibility(View.GONE);
                enableButton.setSlidingButtonBackground(getResources().getDrawable(R.drawable.rounded_circle_solid_swip));
                // Exceptions thrown while building the request, such as an unparsable amount, land
                // here and bring back the swipe row; server errors arrive later in the callback
                // instead.
                try {
                    TransfertAmount(phone_number, amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    ln_loading_send.setVisibility(View.GONE);
                    ln_swip.setVisibility(View.VISIBLE);

                }

            }
        });

    }

    /**
     * Builds the transfer request from the country settings in Utils, the stored coordinates and
     * the given amount and number, then enqueues it; the outcome is handled only inside the
     * callback, which Retrofit runs on the main thread on Android.
     */
    private boolean TransfertAmount(String phone_number, String amount) {
        ApiInterface ai = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);
        RecieverPhone recieverPhone = new RecieverPhone();
        recieverPhone.setCountry(Utils.CODE_COUNTRY);
        Localisation localisation = new Localisation();
        localisation.setLat(Double.valueOf(Utils.latitude));
        localisation.setLng(Double.valueOf(Utils.longitude));

        // Every ".00" and currency symbol is removed before parsing, so "1500.00" becomes 1500,
        // while "1500.50" still fails Integer.valueOf with a NumberFormatException.
        recieverPhone.setAmount(Integer.valueOf(amount.replace(".00","").replace(Utils.SYMBOL_COUNTRY,"")));
        recieverPhone.setReceiverPhone(phone_number);
        recieverPhone.setLocalisation(localisation);
        recieverPhone.setCurrency(Utils.CURRENCY_COUNTRY);
        String finalPhone_number1 = phone_number;
        if (phone_number.startsWith("0")) {

            finalPhone_number1 = phone_number.replace(String.valueOf(phone_number.indexOf(0)), Utils.CODE_COUNTRY.toString());
        }
        String finalPhone_number = finalPhone_number1;
        // Callback is used without a type argument, so the body is cast to TransactionReciever
        // below.
        ai.TransfertAmount(recieverPhone).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Retrofit gives a null body for non-2xx statuses, and their payload, if any, is
                // in errorBody.
                if (response.body() == null) {
                    isTransefrt = false;
                    String string = "";
                    ResponseBody errorBody = response.errorBody();
                    try {
                        // Falls back to the HTTP status message when there is no error body; an
                        // IOException while reading leaves the string empty.
                        string = (Objects.isNull(errorBody)) ? response.message() : errorBody.string();
                    } catch (IOException e) {
                    }
                    Gson gson = new Gson();
                    // A parse failure or any missing level in err.message.fr throws and is
                    // swallowed, leaving the red icon below as the only feedback.
                    try {
                        ResponseErr err = gson.fromJson(string, ResponseErr.class);
                        if (err.getErr().getMessage().getFr() != null) {
                            txt_swip_message.setText(err.getErr().getMessage().getFr());

                            BlockedSendCredit blockedSendCredit = new BlockedSendCredit(err.getErr().getMessage().getFr());
                            blockedSendCredit.show(getSupportFragmentManager(), "order");
                        }
                    } catch (Exception ex) {
                    }

                    img_swip_message.setBackground(getResources().getDrawable(R.drawable.ic_montant));
                    img_swip_message.setBackgroundTintList(ColorStateList.valueOf(
                            getResources().getColor(R.color.negative_500_p)));
                } else {
                    // Keeps the loading row visible while the body is examined.
                    ln_loading_send.setVisibility(View.VISIBLE);

                    TransactionReciever responseLogin = (TransactionReciever) response.body();
                    // A body that carries a message counts as a refusal. The sheet shows the
                    // French text, and the return skips the success handling.
                    if (responseLogin.getMessage() != null) {
                        BlockedSendCredit  blockedSendCredit = new BlockedSendCredit(responseLogin.getMessage().getFr());
                        blockedSendCredit.show(getSupportFragmentManager(), "order");
                        return;
                    } else {
                        // A non-null sender balance is the only case treated as a successful
                        // transfer.
                        if (responseLogin != null && responseLogin.getGetSenderBalance() != null) {
                            response.message().toString();
                            isTransefrt = true;

                            Utils.SuccesBottomsheet(SendConfirmation3Activity.this);
                            Contact contact = new Contact();
                            contact.setFullname(contact_name);
                            contact.setPhone(finalPhone_number);
                            contact.setType("recent");
                            // Strips one leading 0 for the stored field, so "0123" becomes "123",
                            // while the saved contact keeps the unstripped number.
                            if (finalPhone_number.startsWith("0")) {

                                final_phone_number = finalPhone_number.substring(1);
                            }
                            // The contact is inserted only when the DAO returns no contact under
                            // this name.
                            List<Contact> contacts = contactsDataBase.ContactsDao().getContactsByname(contact_name);
                            if (contacts == null || contacts.isEmpty()) {
                                contactsDataBase.ContactsDao().addContacts(contact);
                            }

                            txt_swip_message.setText(R.string.montant_envoyer);
                            img_swip_message.setVisibility(View.VISIBLE);
                            progress_bar.setVisibility(View.GONE);
                            img_swip_message.setBackground(getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
                            img_swip_message.setBackgroundTintList(ColorStateList.valueOf(
                                    getResources().getColor(R.color.positive_500_p)));
                            try {
                                // After 7000 ms, closes this screen and then each earlier flow
                                // screen whose static reference is still non-null, with a fade
                                // transition.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                        if (InputAmountActivity.inputAmountActivity != null) {
                                            InputAmountActivity.inputAmountActivity.finish();
                                        }
                                        if (ContactActivity2.contactActivity2 != null) {
                                            ContactActivity2.contactActivity2.finish();
                                        }
                                        if (ContactActivity1.contactActivity1 != null) {
                                            ContactActivity1.contactActivity1.finish();
                                        }
                                        overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                                    }

                                }, 7000);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        } else {
                            // A body with neither a message nor a sender balance is treated as a
                            // failed send.
                            isTransefrt = false;

                            txt_swip_message.setText(R.string.error_sent);
                            img_swip_message.setVisibility(View.VISIBLE);
                            progress_bar.setVisibility(View.GONE);
                            img_swip_message.setBackground(getResources().getDrawable(R.drawable.ic_montant));
                            img_swip_message.setBackgroundTintList(ColorStateList.valueOf(
                                    getResources().getColor(R.color.negative_500_p)));

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                isTransefrt = false;

                txt_swip_message.setText(R.string.error_sent);
                img_swip_message.setBackground(getResources().getDrawable(R.drawable.ic_montant));
                img_swip_message.setBackgroundTintList(ColorStateList.valueOf(
                        getResources().getColor(R.color.negative_500_p)));


            }
        });

        return isTransefrt;
    }

    /**
     * Only refreshes the label; unlike the callback given to the edit sheet, it does not change
     * the phone_number field that is sent.
     */
    @Override
    public void updatePhone(String myString) {
        txt_phone_number.setText(myString);

    }
}
