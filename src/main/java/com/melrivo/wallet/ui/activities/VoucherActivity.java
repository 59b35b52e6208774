/*
 * Lets the user type or scan a 16-character charging code, keeps it in the 0000-0000-0000-0000
 * shape while typing, and sends it to the server, then shows the outcome in a message panel.
 * onCreate binds the views, wires the listeners, connects a SafetyNet Google API client and calls
 * GetAccount. GetAccount's response may disable the scan button and show a blocked panel when the
 * account has a ban end time or a ban flag. The text watcher rebuilds the field through
 * getDigitArray and concatString whenever isInputCorrect rejects it. The submit button calls
 * ChargingCode only at full length, and its callback switches the screen from the input state to a
 * colored result message.
 */
package com.melrivo.wallet.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.android.volley.RequestQueue;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.Account;
import com.melrivo.wallet.entities.Voucher;
import com.melrivo.wallet.entities.VoucherParam;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    String TAG = MainActivity.class.getSimpleName();
    private final static int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Request code for the camera permission; onRequestPermissionsResult matches it to launch the
     * scanner once the permission is granted.
     */
    private final static int PERMISSION_REQUEST_CODE = 102;
    /**
     * Used only by requestPermission for the location permission; onRequestPermissionsResult
     * passes this code on to the superclass.
     */
    private final static int REQUEST_CODE_ASK_PERMISSIONS = 104;
    private static final int CARD_NUMBER_TOTAL_SYMBOLS = 19; // size of pattern 0000-0000-0000-0000
    private static final int CARD_NUMBER_TOTAL_DIGITS = 16; // max numbers of digits in pattern: 0000 x 4
    private static final int CARD_NUMBER_DIVIDER_MODULO = 5; // means divider position is every 5th symbol beginning with 1
    private static final int CARD_NUMBER_DIVIDER_POSITION = CARD_NUMBER_DIVIDER_MODULO - 1; // means divider position is every 4th symbol beginning with 0
    private static final char CARD_NUMBER_DIVIDER = '-';
    private static final char CARD_DATE_DIVIDER = '/';
    private static final int CARD_DATE_DIVIDER_MODULO = 3; // means divider position is every 3rd symbol beginning with 1
    private static final int CARD_DATE_DIVIDER_POSITION = CARD_DATE_DIVIDER_MODULO - 1; // means divider position is every 2nd symbol beginning with 0
    private static final int CARD_CVC_TOTAL_SYMBOLS = 3; // size of pattern 123
    private EditText edt_code_charge;
    private TextView txt_caption, txt_Message, txt_montatn_qr, txt_error_tme_vouhcer, txt_title_error;
    private ImageView img_message;
    private ImageButton button_qr;
    private Button button_recharger_carte;
    private String code_charge_qr;
    private NestedScrollView scrol_non_blocked;
    private LinearLayout ln_edittextchargecode;

    /**
     * Overlay that GetAccount makes visible when the account is blocked, either for a limited time
     * or with no end time.
     */
    private View inc_layout_voucher_blocked;
    RequestQueue queue;
    LinearLayout ln_captcha, ln_message;
    /**
     * Built and connected in onCreate with this activity as both connection listeners, whose
     * callbacks are empty; onDestroy unregisters them and disconnects.
     */
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);
        Utils.setLightStatusBar(this);


        edt_code_charge = findViewById(R.id.edt_code_charge);
        txt_caption = findViewById(R.id.txt_caption);
        button_qr = findViewById(R.id.button_qr);
        scrol_non_blocked = findViewById(R.id.scrol_non_blocked);
        ln_edittextchargecode = findViewById(R.id.ln_edittextchargecode);
        ln_captcha = findViewById(R.id.ln_captcha);
        ln_message = findViewById(R.id.ln_message);
        ln_message = findViewById(R.id.ln_message);
        img_message = findViewById(R.id.img_message);
        txt_Message = findViewById(R.id.txt_Message);
        txt_montatn_qr = findViewById(R.id.txt_montatn_qr);
        inc_layout_voucher_blocked = (View) findViewById(R.id.inc_layout_voucher_blocked);
        txt_error_tme_vouhcer = (TextView) findViewById(R.id.txt_error_tme_vouhcer);
        txt_title_error = (TextView) findViewById(R.id.txt_title_error);
        button_recharger_carte = findViewById(R.id.button_recharger_cartev);


        ImageButton button_back = findViewById(R.id.button_back);
        // Back button: onBackPressed normally finishes the activity already, and the explicit
        // finish() makes sure the screen closes either way.
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();

            }
        });


        edt_code_charge.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The scroll is posted with a 200 ms delay rather than run at once, so it
                    // happens after the focus change has been processed and scrolls to the bottom
                    // of the current layout.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            scrol_non_blocked.smoothScrollTo(0, scrol_non_blocked.getBottom());
                        }
                    }, 200L);
                }
            }
        });

        edt_code_charge.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        scrol_non_blocked.smoothScrollTo(0, scrol_non_blocked.getBottom());
                    }
                }, 200L);
                // Returning false does not consume the touch, so the EditText still gets its
                // normal cursor placement and focus handling after the scroll is scheduled.
                return false;
            }
        });


        // A view holds only one focus listener, so this one replaces the listener set above; the
        // field now scrolls to the bottom both when it gains and when it loses focus.
        edt_code_charge.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        scrol_non_blocked.smoothScrollTo(0, scrol_non_blocked.getBottom());
                    }
                }, 200L);

            }
        });



        //Google SafeNet api
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(SafetyNet.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // connect() is asynchronous; the result arrives through onConnected or onConnectionFailed,
        // which do nothing here.
        mGoogleApiClient.connect();

        button_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Without camera permission the scanner is not opened here; it is launched
                    // from onRequestPermissionsResult only after the user grants the request.
                    if (ContextCompat.checkSelfPermission(VoucherActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(VoucherActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                    } else {
                        Intent i = new Intent(VoucherActivity.this, QrCodeActivity.class);
                        startActivityForResult(i, REQUEST_CODE_QR_SCAN);
                    }

                } catch (Exception e) {
                    Uri marketUri = Uri.parse("market://details?id=com.google.zxing.client.android");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    startActivity(marketIntent);
                }
            }
        });



        button_recharger_carte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits only at exactly 19 symbols, meaning 16 letters or digits plus three
                // dashes; shorter input is silently ignored.
                if (edt_code_charge.getText().toString().length() == CARD_NUMBER_TOTAL_SYMBOLS)
                    ChargingCode(edt_code_charge.getText().toString());
            }
        });

        edt_code_charge.addTextChangedListener(new TextWatcher() {
            private boolean lock;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter ignores dashes, so "ABCD-EF" shows "6/16".
                txt_caption.setText(s.toString().replace("-", "").length() + "/16");
                // Below full length, restores the input state (captcha area, button, neutral
                // frame) that a previous ChargingCode response replaced with the message panel, so
                // the user can edit and resubmit.
                if (s.toString().length() < 19) {
                    ln_captcha.setVisibility(View.VISIBLE);
                    button_recharger_carte.setVisibility(View.VISIBLE);
                    ln_message.setVisibility(View.GONE);
                    ln_edittextchargecode.setBackground(getResources().getDrawable(R.drawable.corner_rounded_dark));
                }
                // At full length the button is made fully opaque and clickable.
                if (s.toString().length() == 19) {
                    button_recharger_carte.setAlpha(1f);
                    button_recharger_carte.setEnabled(true);
                    button_recharger_carte.setClickable(true);

                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Already well-formed text returns at once. This is what ends the cycle, because
                // the replace below fires this watcher again and the rebuilt text then passes this
                // check.
                if (isInputCorrect(s, CARD_NUMBER_TOTAL_SYMBOLS, CARD_NUMBER_DIVIDER_MODULO, CARD_NUMBER_DIVIDER)) {
                    return;
                }
                int length = s.length();
                // Rebuilds the whole text from its letters and digits. For example, typing "ABCDE"
                // fails the check at index 4, which must be a dash, and the text is rewritten to
                // "ABCD-E".
                s.replace(0, length, concatString(getDigitArray(s, CARD_NUMBER_TOTAL_DIGITS), CARD_NUMBER_DIVIDER_POSITION, CARD_NUMBER_DIVIDER));
            }
        });

        GetAccount();

    }

    /**
     * With the modulo of 5, indices 4, 9 and 14 must hold the divider and every other index a
     * letter or digit, and the length may not exceed size. An empty field counts as correct. The i
     * > 0 guard only matters for a modulo of 1.
     */
    private boolean isInputCorrect(Editable s, int size, int dividerPosition, char divider) {
        boolean isCorrect = s.length() <= size;
        s.toString().toUpperCase();
        for (int i = 0; i < s.length(); i++) { // check that every element is right
            isCorrect &= (i > 0 && (i + 1) % dividerPosition == 0) ? divider == s.charAt(i) : Character.isLetterOrDigit(s.charAt(i));
        }
        return isCorrect;
    }

    /**
     * Zero chars mark unfilled slots from getDigitArray and are skipped. With a position of 4, a
     * divider follows indices 3, 7 and 11 but never index 15, so 16 characters give exactly 19
     * symbols. A divider is added even when the next slot is empty, so "ABCD" becomes "ABCD-" and
     * the dash appears as soon as a group is complete.
     */
    private String concatString(char[] digits, int dividerPosition, char divider) {
        final StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                    formatted.append(divider);
                }
            }
        }

        return formatted.toString();
    }

    /**
     * Copies letters and digits in order into a fixed array of size slots, dropping dashes and any
     * other characters and ignoring input beyond size. Unused slots keep the char value 0, which
     * concatString treats as empty.
     */
    private char[] getDigitArray(final Editable s, final int size) {
        char[] digits = new char[size];
        int index = 0;
        s.toString().toUpperCase();
        for (int i = 0; i < s.length() && index < size; i++) {
            char current = s.charAt(i);
            if (Character.isLetterOrDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }




    /**
     * Builds a VoucherParam with the payment method, the dashed code, the country code and the
     * page view, then sends it asynchronously. Retrofit on Android delivers the callbacks on the
     * main thread, so they can update views directly.
     */
    private void ChargingCode(String charging_code) {
        ApiInterface apiInterface = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);
        VoucherParam p = new VoucherParam();
        p.setPaymentMethod(getString(R.string.charging_code));
        p.setChargingCode(charging_code);
        p.setCountryCode(Utils.CODE_COUNTRY);
        p.setPageView(getString(R.string.mobile));


        Call<Voucher> call = apiInterface.ChargingCode(p);
        call.enqueue(new Callback<Voucher>() {
            @Override
            public void onResponse(Call<Voucher> call, Response<Voucher> response) {
                // Whatever the outcome, the captcha area and button are hidden and the message
                // panel is shown; typing below full length in the field later restores them.
                ln_captcha.setVisibility(View.GONE);
                button_recharger_carte.setVisibility(View.GONE);
                ln_message.setVisibility(View.VISIBLE);

                // Retrofit fills body() only for a successful HTTP status with a converted body;
                // that case shows the success text, the card amount followed by " DA", and green
                // styling.
                if (response.body() != null) {
                    Voucher voucher = null;
                    try{
                        voucher = response.body();
                        Log.d("voucher", "amount");

                    }
                    catch (Exception e){
                        e.printStackTrace();

                    }
                    txt_Message.setText(R.string.topup_succes);
                    txt_montatn_qr.setText(voucher.getCardAmount()+ " DA");
                    txt_montatn_qr.setVisibility(View.VISIBLE);
                    img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_circle_empty));
                    img_message.setImageTintList(ColorStateList.valueOf(Color.GREEN));
                    edt_code_charge.setTextColor(getResources().getColor(R.color.positive_500_p));
                    ln_edittextchargecode.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_rounded_green));
                } else if (response.errorBody() != null) {
                    response.errorBody();
                    String errorBody = "";
                    Voucher vouchetr = null;

                    ResponseBody responseErrorBody = response.errorBody();
                    try {
                        // A null error body falls back to the HTTP status message; an IOException
                        // while reading leaves errorBody as the empty string.
                        errorBody = Objects.isNull(responseErrorBody) ? response.message() : responseErrorBody.string();
                    } catch (IOException ignored) {
                    }
                    // If the text is not valid JSON, the generic retry message is shown with red
                    // styling, and the return skips the styling below.
                    try {
                        vouchetr = new Gson().fromJson(errorBody, Voucher.class);
                        txt_Message.setText(vouchetr.getErr().getMessage().getFr());
                        img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                        img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));
                        ln_edittextchargecode.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_rounded_red));

                    } catch (JsonSyntaxException e) {
                        txt_Message.setText(R.string.error_ressayer);
                        img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                        img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));
                        ln_edittextchargecode.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_rounded_red));
                        return;
                    }
                    // After a successful parse the message is set again, this time with a plain
                    // red icon tint and red text in the code field.
                    txt_Message.setText(vouchetr.getErr().getMessage().getFr());
                    img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                    img_message.setImageTintList(ColorStateList.valueOf(Color.RED));
                    ln_edittextchargecode.setBackground(getResources().getDrawable(R.drawable.corner_rounded_red));
                    edt_code_charge.setTextColor(getResources().getColor(R.color.negative_500_p));
                    ln_edittextchargecode.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_rounded_red));
                } else {
                    txt_Message.setText(R.string.error_ressayer);
                    img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                    img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));
                    ln_edittextchargecode.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_rounded_red));
                }
            }

            @Override
            public void onFailure(Call<Voucher> call, Throwable t) {
                // Network or conversion failures: the throwable's message is appended to the retry
                // text and logged.
                txt_Message.setText(getString(R.string.error_ressayer) + t.getMessage());
                Log.e("errrrrrr", String.valueOf(t.getMessage()));
                img_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_montant));
                img_message.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.negative_500_p)));
                ln_edittextchargecode.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_rounded_red));
            }
        });
    }


    /**
     * Fetches the account asynchronously and, depending on its ban fields, disables the scan
     * button and shows the blocked overlay. On failure, or when the response has no body, the
     * screen stays usable.
     */
    private void GetAccount() {
        ApiInterface apiInterface = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);

        Call<Account> call = apiInterface.getAccount();
        call.enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                String timeleft = "";
                Account account = null;
                if (response.body() != null) {
                    account = response.body();
                    if (account != null) {
                        // A ban end time is present: the time left is computed from now to that
                        // end, and scanning is blocked only while Utils.DateToDuration returns
                        // something other than "false".
                        if (!(account.getBannedTo() == null)) {
                            Date currentTime = new Date();
                            // The pattern puts a literal 'Z' after the time, so the formatter is
                            // set to GMT to make the current time match that UTC suffix.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                            System.out.println("GMT time: " + sdf.format(currentTime));

                            String endday = account.getBannedTo().toString();
                            String startday = sdf.format(currentTime);
                            endday.replace(" GMT", "");
                            timeleft = Utils.DateToDuration(startday, endday);
                            // A result of "false" leaves the screen unchanged and skips the
                            // blocking below.
                            if (timeleft.equals("false"))
                                return;
                            button_qr.setAlpha(0.5f);
                            button_qr.setEnabled(false);
                            button_qr.setClickable(false);
                            inc_layout_voucher_blocked.setVisibility(View.VISIBLE);
                            String per1 = getString(R.string.please_wait);
                            // The duration is wrapped in <b>, which Html.fromHtml renders bold
                            // inside the text "please_wait + duration + space +
                            // before_charge_again".
                            String bolded = "<b>" + timeleft + "</b>";
                            String per2 = getString(R.string.before_charge_again);

                            String new_txt = (per1 + bolded + " " + per2);
                            //set bold again duration
                            txt_error_tme_vouhcer.setText(Html.fromHtml(new_txt));

                        } else if ((account.getBannedTo() == null || account.getBannedTo().toString().isEmpty()) && account.getIsBanned()) {
                            // Banned flag set with no end time: scanning is disabled and the
                            // overlay shows the contact-admin text and the blocked-account title
                            // instead of a countdown.
                            button_qr.setAlpha(0.5f);
                            button_qr.setEnabled(false);
                            button_qr.setClickable(false);
                            inc_layout_voucher_blocked.setVisibility(View.VISIBLE);
                            String contact_admin = getString(R.string.contact_admin);
                            txt_error_tme_vouhcer.setText(contact_admin);
                            txt_title_error.setText(R.string.compte_blocked);

                        }
                    } else {
                        inc_layout_voucher_blocked.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                t.getMessage();
            }
        });
    }


    //ask permission for location
    private void requestPermission() {
        int permissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Request the permission from the user if it isn't granted yet.
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, as when the request is interrupted, or a denial does
                // nothing, so the scanner opens only on an explicit grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(VoucherActivity.this, QrCodeActivity.class);
                    startActivityForResult(i, REQUEST_CODE_QR_SCAN);
                }
                break;
            default:
                // Any other request code, including the location one, goes to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before disconnecting, so no connection callback reaches this
        // activity once it is destroyed.
        mGoogleApiClient.unregisterConnectionCallbacks(this);
        mGoogleApiClient.unregisterConnectionFailedListener(this);
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }
}
