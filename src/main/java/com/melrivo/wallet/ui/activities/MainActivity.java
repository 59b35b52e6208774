/*
 * Runs the wallet home screen: it shows the user's balance, nearby offers and active packages, and
 * sends the send, recharge, activities, QR and country actions to other screens or bottom sheets.
 * Loading goes through init, which fires GetBalanceUser and GetOffer in parallel. GetOffer then
 * calls GetActiveOffer in both its response and failure paths, and that result reaches
 * SetActiveOffer, which ends the shimmer loading state. Coordinates, currency, country code and
 * feature flags live in static Utils fields that GetSetting, the location listener and
 * GetBalanceUser write and the requests read. The melrivoLocation instance is rebuilt by
 * initMelrivoLocation and stopped on pause and stop. It receives activity results other than the
 * QR scan and permission results other than PERMISSION_ID.
 */
package com.melrivo.wallet.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.marcok.stepprogressbar.StepProgressBar;
import com.melrivo.mobile_services.MelrivoLocation;
import com.melrivo.mobile_services.common.LocationError;
import com.melrivo.mobile_services.common.YLocation;
import com.melrivo.payment.PaymentListener;
import com.melrivo.payment.MelrivoPay;
import com.melrivo.payment.models.PaymentSession;
import com.melrivo.wallet.R;
import com.melrivo.wallet.adapters.ActiveOffresAdapter;
import com.melrivo.wallet.adapters.OffresAdapter;
import com.melrivo.wallet.entities.Balance;
import com.melrivo.wallet.entities.Country;
import com.melrivo.wallet.entities.DetailForfait;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.entities.Settings;
import com.melrivo.wallet.entities.locations;
import com.melrivo.wallet.fragments.BottomSheetFragment.ChargeCardCodeBottomSheet;
import com.melrivo.wallet.fragments.BottomSheetFragment.ListCardChargeBottomSheet;
import com.melrivo.wallet.fragments.BottomSheetFragment.List_countryBottomSheet;
import com.melrivo.wallet.fragments.BottomSheetFragment.PermissionBottomSheet;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.MycallbackBalance;
import com.melrivo.wallet.utils.Utils;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both EasyPermissions rationale callbacks have empty bodies, so a rationale outcome changes
 * nothing on this screen. MycallbackBalance lets other components push a balance text through
 * updateBalance.
 */
public class MainActivity extends AppCompatActivity implements EasyPermissions.RationaleCallbacks, MycallbackBalance {
    private TextView textView_countryName;
    private LinearLayout ln_country;
    private LinearLayout ln_offer;
    private LinearLayout ln_empty_offer;
    private ImageView spinner_country;
    private ImageButton button_back;
    private ImageButton btn_back;
    /**
     * Static, so other screens can read the last balance GetBalanceUser formatted; an amount of
     * 250 is stored as "250.00 " with a trailing space. This class writes it only when a balance
     * with a non-null amount arrives.
     */
    public static String balance_value;
    private ImageButton button_qr;
    private LinearLayout ln_balance;
    private LinearLayout ln_gps;
    private TextView txt_price;
    /**
     * Integer form of the last balance amount; GetBalanceUser enables sending only when it is
     * above zero.
     */
    private int amount = 0;
    private TextView txt_btn_send,txt_btn_recharge,txt_btn_activities;
    private ImageButton btn_send,btn_recharge,btn_activities;
    /**
     * Session handed to the wallet top-up flow from the recharge button and to
     * InputAmountActivity. Its currency is read from Utils.CURRENCY_COUNTRY when the session is
     * built, so a currency that GetBalanceUser stores later does not reach this session until a
     * new one is built.
     */
    private PaymentSession paymentSession;
    /**
     * Request code checked in onRequestPermissionsResult; a READ_CONTACTS grant under this code
     * opens the contacts screen.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 125;
    /**
     * Request code the QR button uses to ask for CAMERA; a grant under this code starts the
     * scanner.
     */
    public static final int PERMISSION_REQUEST_CODE = 122;
    /**
     * Ties the scanner launch to onActivityResult, which reads the scanned text only for this
     * code.
     */
    public static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Last scanned QR text; the same value is also handed to the charge bottom sheet.
     */
    private String code_charge_qr;
    private SwipeRefreshLayout ySwipeRefreshLayout;
    /**
     * The field initializer runs on the instance, so this is the activity itself, used as the
     * Context for intents, toasts and Retrofit clients.
     */
    private Activity activity = MainActivity.this;
    private StepProgressBar mStepProgressBar;
    private LinearLayout ln_forfait_active;
    /**
     * Balance text shimmer; GetBalanceUser stops it once a balance with an amount arrives, and
     * init does not restart it.
     */
    private ShimmerLayout shimmerText;
    private LinearLayout ln_shimmer;
    /**
     * onCreate and init start shimmerFrameLayout2; SetActiveOffer or a GetActiveOffer failure
     * stops both layouts.
     */
    private ShimmerFrameLayout shimmerFrameLayout,shimmerFrameLayout2;
    private ActiveOffresAdapter activeOffresAdapter;
    private RecyclerView recyclerview_forfait;
    private LinearLayout ln_offers;
    private RecyclerView recyclerview_offers;
    private Context context;

    private RelativeLayout rv_aucun_forafit;
    /**
     * Last active package list from GetActiveOffer; the same list object is given to the adapter.
     */
    private List<DetailForfait> detailForfaitList;
    /**
     * This is the request code handled locally in onRequestPermissionsResult. Every other code is
     * forwarded to melrivoLocation.
     */
    private int PERMISSION_ID = 44;
    private View view;

    private Resources resources;
    private Button btn_activer_gps;
    /**
     * Records which permission the QR button last asked for. The location listener's
     * never-ask-again branch reads it to choose between the permission sheet and the no-location
     * fallback. It starts empty, which leads to the fallback.
     */
    private String REQUEST_PERMISSION_TYPE = "";
    /**
     * Not null after onCreate, because initMelrivoLocation runs there before onResume, onPause or
     * onStop can touch it.
     */
    private MelrivoLocation melrivoLocation;



    /**
     * Paints the window with the gradient drawable and lets content draw under the system bars, so
     * the gradient shows behind them. Being static, it needs only the activity passed in.
     */
    public static void setStatusBarGradient(Activity activity) {

        Window window = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(R.drawable.gradient_color_statusbar);
        // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // this flag is added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(activity.getResources().getColor(R.color.just_black));

        window.setBackgroundDrawable(background);


        // The color is read back from the window and replaced with negative_500_p only when it
        // equals just_white.
        if(window.getStatusBarColor()==activity.getResources().getColor(R.color.just_white)){
            window.setStatusBarColor(activity.getResources().getColor(R.color.negative_500_p));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The French locale is applied to the resources before super.onCreate and setContentView,
        // so the layout inflates with French strings.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Resources res = activity.getResources();
        // Change locale settings in the app.
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);

        res.updateConfiguration(conf, res.getDisplayMetrics());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_start);
        view = findViewById(R.id.view);
        textView_countryName = findViewById(R.id.textView_countryName);
        ln_country = findViewById(R.id.ln_country);
        ln_empty_offer = findViewById(R.id.ln_empty_offer);
        spinner_country = findViewById(R.id.spinner_country);
        ln_shimmer = findViewById(R.id.ln_shimmer);
        rv_aucun_forafit = findViewById(R.id.rv_aucun_forafit);
        ln_forfait_active = findViewById(R.id.ln_forfait_active);
        ln_offer = findViewById(R.id.ln_offer);
        ln_offers = findViewById(R.id.ln_offers);
        ln_gps = findViewById(R.id.ln_gps);
        button_back = findViewById(R.id.button_back);
        ln_balance = findViewById(R.id.ln_balance);
        txt_price = findViewById(R.id.txt_price);
        ySwipeRefreshLayout = findViewById(R.id.swiperefresh);
        button_qr = findViewById(R.id.button_qr);
        btn_recharge = findViewById(R.id.btn_recharge);
        btn_activities = findViewById(R.id.btn_activities);
        btn_send = findViewById(R.id.btn_send);
        txt_btn_activities = findViewById(R.id.txt_btn_activities);
        txt_btn_recharge = findViewById(R.id.txt_btn_recharge);
        txt_btn_send = findViewById(R.id.txt_btn_send);
        btn_activer_gps = findViewById(R.id.btn_activer_gps);

        shimmerText = findViewById(R.id.shimmer_text);



        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        shimmerFrameLayout2 = findViewById(R.id.shimmerFrameLayout2);

        mStepProgressBar = (StepProgressBar)findViewById(R.id.stepProgressBarForfait);
        recyclerview_forfait = (RecyclerView) findViewById(R.id.recyclerview_forfatit);
        recyclerview_offers = (RecyclerView) findViewById(R.id.recyclerview_offers);

        // Coordinates passed by the launching screen seed Utils before any location fix arrives. A
        // missing extra leaves null, which GetOffer sends as text and which later shows the GPS
        // prompt.
        Utils.latitude = getIntent().getStringExtra("latitude");
        Utils.longitude = getIntent().getStringExtra("longitude");



        // The loading placeholder stays until SetActiveOffer, a GetActiveOffer failure, the
        // no-coordinate case in GetOffer or a location error branch hides it.
        ln_shimmer.setVisibility(View.VISIBLE);
        shimmerFrameLayout2.startShimmer();

        ln_gps.setVisibility(View.GONE);

        // Built before the recharge button and payment listener are wired, so the recharge handler
        // reads a session that is already set.
        paymentSession = new PaymentSession();
        paymentSession.setRedirectionUrl("http://wallet.example");
        paymentSession.setWalletBalanceCurrency(Utils.CURRENCY_COUNTRY);
        // Builds the location helper first. GetSetting then fetches feature flags asynchronously,
        // so buttons are dimmed only when that response arrives.
        initMelrivoLocation();
        GetSetting();
        Utils.persist(this,"fr");
        try {
            // getStringExtra returns null when the extra is absent, so isEmpty throws and the
            // catch skips init. Only a non-empty init extra loads data at this point.
            if(!getIntent().getStringExtra("init").isEmpty()){
                init();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Same null pattern: init runs here only when the country extra is exactly "true".
            // onResume, which follows onCreate, calls init again in every case.
            if(getIntent().getStringExtra("country").equals("true")){
                init();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        setStatusBarGradient(this);
        Utils.setNavigationBarColorAct(this);
        String input = getIntent().getStringExtra("input");
        String name = getIntent().getStringExtra("name");
        String url_photo = getIntent().getStringExtra("url_photo");





        btn_back = (ImageButton)findViewById(R.id.button_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When the caller asks for direct input, a fresh session replaces the one above with the
        // same settings. InputAmountActivity opens after a 5 ms post, so onCreate finishes first.
        // Both name_contact and number_phone carry the name extra.
        if(input!= null){
            if(input.equals("true")){
                paymentSession = new PaymentSession();
                paymentSession.setRedirectionUrl("http://wallet.example");
                paymentSession.setWalletBalanceCurrency(Utils.CURRENCY_COUNTRY);


                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent openURL = new Intent(activity, InputAmountActivity.class);
                            openURL.putExtra("name_contact", name);
                            openURL.putExtra("number_phone", name);



                            openURL.putExtra("paymentSession", paymentSession);
                            openURL.putExtra("url_photo", url_photo);

                            startActivity(openURL);
                            overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);

                        }
                    }, 5);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // The three-argument postDelayed overload with a token, here Integer 100, exists only from
        // API 28, which matches this guard. On older versions this screen calls
        // CheckPermissionLocation from the GPS button instead.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CheckPermissionLocation();
                }
            },Integer.valueOf(100),100);
        }


        //ON CLIQUE SUR ACTIVER LE GPS
        btn_activer_gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With fine location denied, the button opens this app's details page in system
                // settings instead of requesting again. Otherwise CheckPermissionLocation restarts
                // the location flow.
                if(ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                    // Location denied: open the app settings screen
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }else {

                    CheckPermissionLocation();

                }

            }
        });



        //ON CLIQUE SUR RECHARGER
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Routing depends on the flags GetSetting stored. Both voucher and payment
                    // open the choice sheet, payment alone starts the wallet top-up session, and
                    // voucher alone opens VoucherActivity. With neither flag set, the click does
                    // nothing.
                    if(Utils.ISVOUCHER && Utils.ISPAYMENT) {
                        ListCardChargeBottomSheet list_charge = new ListCardChargeBottomSheet();
                        list_charge.show(getSupportFragmentManager(), "order");
                    } else if (Utils.ISPAYMENT && !Utils.ISVOUCHER) {
                        MelrivoPay.Companion.getInstance().startWalletSession(getSupportFragmentManager(), paymentSession);
                    } else if (Utils.ISVOUCHER && !Utils.ISPAYMENT) {
                        Intent openURL = new Intent(activity, VoucherActivity.class);
                        startActivity(openURL);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Registered on the instance that getInstance returns. Only the top-up method selection
        // acts; every other callback just logs.
        MelrivoPay.Companion.getInstance().setListener(new PaymentListener() {
            @Override
            public void onPaymentMethodSelected(PaymentSession paymentSession) {

            }

            @Override
            public void onPaymentMethodValidated(PaymentSession paymentSession) {
                Log.e("a", "msg");
            }

            @Override
            public void onAmountReservationFailed(@NonNull String message) {
                Log.e("a", "msg");
            }

            @Override
            public void onPaymentMethodValidationFailed(@NonNull String message) {
                Log.e("a", "msg");
            }

            @Override
            public void onPaymentCompleted(@NonNull PaymentSession paymentSession) {
                Log.e("a", "msg");
            }

            @Override
            public void onPaymentCanceled(@NonNull PaymentSession paymentSession) {
                Log.e("a", "msg");
            }

            @Override
            public void onPaymentFailure(@NonNull PaymentSession paymentSession) {
                Log.e("a", "msg");
            }

            @Override
            public void onTopUpCompleted(PaymentSession paymentSession) {
                Log.e("a", "msg");
            }

            @Override
            public void onTopUpFailure(PaymentSession paymentSession) {
                Log.e("a", "msg");
            }

            @Override
            public void onTopUpCanceled(PaymentSession paymentSession) {
                Log.e("a", "msg");
            }

            @Override
            public void onAmountCaptureFailed(@NonNull String message) {
                Log.e("a", "msg");
            }

            @Override
            public void onManagementModeCompleted() {
                System.out.println();
                Log.e("a", "msg");
            }


            @Override
            public void onTopUpPaymentMethodSelected(PaymentSession paymnetSession) {
                // The selected method's display name and photo go to InputAmountActivity together
                // with the session, which still carries the chosen method code.
                String paymentMethodName = paymnetSession.getDisplayName();
                paymnetSession.getPaymentMethodCode();
                String paymentMethodUrl = paymnetSession.getPhoto();


                Intent openURL = new Intent(activity, InputAmountActivity.class);
                openURL.putExtra("name_contact", paymentMethodName);

                openURL.putExtra("paymentSession", paymnetSession);
                openURL.putExtra("url_photo", paymentMethodUrl);

                startActivity(openURL);
            }
        });



        //ON CLIQUE SUR FOR-FAIT
        btn_activities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The screen switch is posted 5 ms later on the main looper, so it runs after
                    // this click handler returns.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent openURL = new Intent(MainActivity.this,ActivitiesActivity.class);
                            startActivity(openURL);
                            overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);

                        }
                    }, 5);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        //ON CLIQUE SUR ENVOYER
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This runnable runs after the statements at the end of onClick. The
                            // button is therefore first hidden (alpha 0) and disabled, then
                            // reappears about 5 ms later at half alpha and enabled.
                            btn_send.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                            btn_send.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                            btn_send.setAlpha(0.5f);
                            btn_send.setEnabled(true);
                            btn_send.setPressed(true);
                            btn_send.setSelected(true);

                            // If READ_CONTACTS is denied, the click goes to ContactActivity1. If
                            // it is granted and shouldShowRequestPermissionRationale returns true,
                            // it also goes to ContactActivity1. In any other granted case it goes
                            // to ContactActivity2.
                            if (ContextCompat.checkSelfPermission(MainActivity.this,
                                    Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {
                                // Permission is denied

                                Intent openURL = new Intent(MainActivity.this,ContactActivity1.class);
                                startActivity(openURL);
                                overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);

                            } else {
                                // Permission is granted
                                if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                        Manifest.permission.READ_CONTACTS)) {

                                    Intent openURL = new Intent(MainActivity.this,ContactActivity1.class);
                                    startActivity(openURL);
                                    overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);

                                } else {

                                    Intent openURL = new Intent(MainActivity.this,ContactActivity2.class);
                                    startActivity(openURL);
                                    overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                                }
                            }

                        }
                    }, 5);

                }catch (Exception e){
                    e.printStackTrace();
                }

                // These lines run synchronously before the posted runnable, so they set the button
                // state during the delay, not its final state.
                btn_send.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.just_white)));
                btn_send.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                btn_send.setAlpha(0f);
                btn_send.setEnabled(false);
                btn_send.setPressed(false);
                btn_send.setSelected(false);
            }
        });


        //ON CLIQUE SUR SCAN QR CODE
        button_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Set before the request. The location listener's PERMISSION_NEVER_ASK_AGAIN
                    // branch reads this value to show PermissionBottomSheet instead of the
                    // location fallback.
                    REQUEST_PERMISSION_TYPE = "CAMERA";
                    // Lancement l'activité de scan  QRCODE

                    if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                        // Without camera permission, the scanner waits for
                        // onRequestPermissionsResult, which starts it under
                        // PERMISSION_REQUEST_CODE when the permission is granted.
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);

                    } else {
                        Intent i = new Intent(MainActivity.this, QrCodeActivity.class);
                        startActivityForResult(i, REQUEST_CODE_QR_SCAN);
                    }

                }catch (Exception e){

                }
            }
        });

        //ON CLIQUE SUR LE PAYS OU SON SYMBOL
        ln_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    List_countryBottomSheet list_charge = new List_countryBottomSheet();
                    list_charge.show(getSupportFragmentManager(), "order");
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Opens the same country sheet as the row. GetBalanceUser can make ln_country unclickable,
        // but that does not affect this icon's listener.
        spinner_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    List_countryBottomSheet list_charge = new List_countryBottomSheet();
                    list_charge.show(getSupportFragmentManager(), "order");
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        //SWIPE POOR REFRESH
        ySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Pull to refresh reloads the balance, offers and active packages. The spinner
               // stops in SetActiveOffer, on a GetActiveOffer failure, in the no-coordinate case
               // of GetOffer or in a location error branch.
               init();
            }
        });





    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the QR request code is handled here. Every other result goes to melrivoLocation.
        if(requestCode==REQUEST_CODE_QR_SCAN){
            // A cancelled scan can return no data intent, which is why the method returns early
            // here.
            if(data==null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");

            if(result!=null) {
                this.code_charge_qr = result;
                ChargeCardCodeBottomSheet list_charge = new ChargeCardCodeBottomSheet(result);
                list_charge.show(getSupportFragmentManager(), "order");
            }
        } else {
            melrivoLocation.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Resets the send button to disabled, shows the shimmer, hides the GPS prompt and starts both
     * requests. The balance response re-enables send only for an amount above zero. The two
     * requests run in parallel, with no fixed order between their responses.
     */
    void init(){
        try {
            btn_send.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.just_white)));
            btn_send.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
            btn_send.setAlpha(1f);
            btn_send.setEnabled(false);
            btn_send.setPressed(false);
            btn_send.setSelected(false);
            ln_shimmer.setVisibility(View.VISIBLE);
            shimmerFrameLayout2.startShimmer();

            ln_gps.setVisibility(View.GONE);
            GetBalanceUser();

            GetOffer();
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Fetches feature flags for Utils.CODE_COUNTRY and stores them in Utils for the click
     * handlers. This method only dims and disables buttons and never re-enables them. A failure or
     * a null body leaves the flags as they were.
     */
    private void GetSetting() {
        ApiInterface REQUEST = Api.getRetrofitClient(activity).create(ApiInterface.class);
        REQUEST.GetSettings(Utils.CODE_COUNTRY).enqueue(new Callback<Settings>() {
            @Override
            public void onResponse(Call<Settings> call, Response<Settings> response) {
                if(response.body() != null) {
                    Settings settings = response.body();
                    List<Settings> settings_list = new ArrayList<>();
                    settings_list.add(settings);

                    Utils.ISTRANSFERT = settings.getIsTransActive();
                    Utils.ISVOUCHER = settings.getVoucherActive();
                    Utils.ISPAYMENT = settings.getEpaymentActive();

                    Utils.ISFEDILITY = settings.getLoyaltyActive();
                    // Transfers off dims send. Recharge is dimmed only when both payment and
                    // voucher are off. The QR button depends on the voucher flag alone.
                    if(!Utils.ISTRANSFERT){
                        btn_send.setAlpha(0.5f);
                        btn_send.setClickable(false);
                        btn_send.setPressed(false);
                        btn_send.setEnabled(false);
                    }

                    if(!Utils.ISPAYMENT && !Utils.ISVOUCHER){
                        btn_recharge.setAlpha(0.5f);
                        btn_recharge.setClickable(false);
                        btn_recharge.setPressed(false);
                        btn_recharge.setEnabled(false);
                    }

                    if(!Utils.ISVOUCHER){
                        button_qr.setAlpha(0.5f);
                        button_qr.setClickable(false);
                        button_qr.setPressed(false);
                        button_qr.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                System.out.println("");
            }
        });
    }


    /**
     * Each call builds a new MelrivoLocation and replaces the field, which pause, stop and the
     * result forwarding use afterwards.
     */
    void initMelrivoLocation() {
        ln_shimmer.setVisibility(View.VISIBLE);
        ln_gps.setVisibility(View.GONE);
        melrivoLocation = new MelrivoLocation();
        // This listener drives the screen: a location fix stores the coordinates and reloads, and
        // each error case ends the loading state in its own way.
        melrivoLocation.init(this, null, "Rational message", false, new YLocation.LocationListener() {
            @Override
            public void onPositionReceived(LocationError locationError) {
                // Three outcomes stop loading. Denied GPS activation shows the GPS prompt.
                // Never-ask-again shows the permission sheet for a camera or contact request, and
                // otherwise falls back to the balance alone. An unknown error does the same
                // fallback and shows a toast. Any other value reloads the data and rebuilds the
                // helper.
                switch (locationError) {
                    case USER_DENIED_GPS_ACTIVATION:
                        ln_shimmer.setVisibility(View.GONE);
                        ln_offers.setVisibility(View.GONE);
                        ln_forfait_active.setVisibility(View.GONE);
                        ln_shimmer.setVisibility(View.GONE);

                        txt_btn_activities.setEnabled(true);
                        txt_btn_recharge.setEnabled(true);

                        btn_activities.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                        btn_recharge.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                        btn_activities.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                        btn_recharge.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                        ySwipeRefreshLayout.setRefreshing(false);
                        ln_gps.setVisibility(View.VISIBLE);
                        break;
                    case PERMISSION_NEVER_ASK_AGAIN:
                        if (REQUEST_PERMISSION_TYPE.equals("CAMERA") || REQUEST_PERMISSION_TYPE.equals("CONTACT")) {
                            new PermissionBottomSheet().show(getSupportFragmentManager(), "permission");
                        } else {
                            GetBalanceUser();
                            ln_shimmer.setVisibility(View.GONE);
                            ln_offers.setVisibility(View.GONE);
                            ln_forfait_active.setVisibility(View.GONE);

                            txt_btn_activities.setEnabled(true);
                            txt_btn_recharge.setEnabled(true);

                            btn_activities.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                            btn_recharge.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                            btn_activities.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                            btn_recharge.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                            ySwipeRefreshLayout.setRefreshing(false);

                        }
                        break;
                    case UNKNOWN_ERROR:
                        GetBalanceUser();
                        Toast.makeText(activity, "UNKNOWN_ERROR", Toast.LENGTH_LONG).show();
                        ln_shimmer.setVisibility(View.GONE);
                        ln_offers.setVisibility(View.GONE);
                        ln_forfait_active.setVisibility(View.GONE);
                        ln_shimmer.setVisibility(View.GONE);

                        txt_btn_activities.setEnabled(true);
                        txt_btn_recharge.setEnabled(true);

                        btn_activities.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                        btn_recharge.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                        btn_activities.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                        btn_recharge.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                        ySwipeRefreshLayout.setRefreshing(false);
                        break;
                    default:
                        // Reloads the data and replaces melrivoLocation with a fresh instance from
                        // inside this listener's callback.
                        init();
                        initMelrivoLocation();
                        break;
                }
            }
            @Override
            public void onLocationChanged(Location location) {
                ln_gps.setVisibility(View.GONE);
                ln_offers.setVisibility(View.VISIBLE);
                // Coordinates are stored as decimal text; a longitude of 2.35 becomes "2.35",
                // which GetOffer then sends as lng.
                Utils.longitude = String.valueOf(location.getLongitude());
                Utils.latitude = String.valueOf(location.getLatitude());
                init();
            }
        }, 10000, 10000, 0, 100);

    }

    /**
     * The current instance is stopped, the field is replaced by a new one, and the request goes to
     * the new instance.
     */
    void CheckPermissionLocation(){
        System.out.println("#DB before yssir request");
        melrivoLocation.stopRequestingLocation();
        initMelrivoLocation();
        melrivoLocation.requestLocation();
    }



    /**
     * Shows the active packages in a horizontal pager and ends every loading indicator. An empty
     * list still ends the loading state.
     */
    private void SetActiveOffer(List<DetailForfait> activity_list) {
        activeOffresAdapter = new ActiveOffresAdapter(activity_list,this);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview_forfait.setLayoutManager(horizontalLayoutManager);
        recyclerview_forfait.setHasFixedSize(true);

        try {
            // attachToRecyclerView throws IllegalStateException when another fling listener is
            // already set. That happens on every call after the first, because each call creates a
            // new PagerSnapHelper. The catch leaves the first helper attached.
            SnapHelper snapHelper = new PagerSnapHelper();
            recyclerview_forfait.setLayoutManager(horizontalLayoutManager);
            snapHelper.attachToRecyclerView(recyclerview_forfait);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("snaphelper", "error" + e.getMessage());
        }

        recyclerview_forfait.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // The first visible position picks the highlighted dot; with the third card
                // leading, the position is 2.
                mStepProgressBar.setCurrentProgressDot(horizontalLayoutManager.findFirstVisibleItemPosition());
            }
        });

        recyclerview_forfait.setAdapter(activeOffresAdapter);

        ySwipeRefreshLayout.setRefreshing(false);

        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout2.setVisibility(View.GONE);
        ln_shimmer.setVisibility(View.GONE);


        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout2.stopShimmer();

        txt_btn_activities.setEnabled(true);
        txt_btn_recharge.setEnabled(true);

        btn_activities.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        btn_recharge.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        btn_activities.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
        btn_recharge.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
    }


    /**
     * This fetches the offers for Utils.latitude and Utils.longitude. A null coordinate is sent as
     * the text "null". GetActiveOffer runs after any response and after a failure.
     */
    private void GetOffer(){
        ApiInterface REQUEST = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);
        locations locations = new locations();

        Map<String, String> m = new HashMap<String,String>();

        m.put("lat", String.valueOf(Utils.latitude));
        m.put("lng", String.valueOf(Utils.longitude));

        locations.setLocalisation(m);


        REQUEST.GetAllOffers(locations).enqueue(new Callback<List<OffersR>>() {
            @Override
            public void onResponse(Call<List<OffersR>> call, Response<List<OffersR>> response) {
                try{
                    if(response.body() != null) {
                        List<OffersR> offres = response.body();

                        // Offers get their own callback: only the text "init" reloads the screen,
                        // and any other text is ignored.
                        OffresAdapter offresAdapter = new OffresAdapter(offres, MainActivity.this, new MycallbackBalance() {
                            @Override
                            public void updateBalance(String myString) {
                                if(myString.equals("init")){
                                    init();
                                }
                            }
                        });

                        recyclerview_offers.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        recyclerview_offers.setHasFixedSize(true);
                        recyclerview_offers.setAdapter(offresAdapter);
                        recyclerview_offers.setVisibility(View.VISIBLE);
                        // An empty list shows the empty-offer view. ln_empty_offer is hidden
                        // again when a later response has offers.
                        if(!offres.isEmpty()){
                            ln_empty_offer.setVisibility(View.GONE);
                            ln_offer.setVisibility(View.VISIBLE);
                            ln_offers.setVisibility(View.VISIBLE);
                        } else {
                            ln_empty_offer.setVisibility(View.VISIBLE);

                            ln_offer.setVisibility(View.GONE);
                            ln_offers.setVisibility(View.GONE);
                        }




                    }

                    // Even after a successful response, a null or "0" latitude means there is no
                    // usable position, so the GPS prompt replaces the shimmer.
                    if(Utils.latitude == null || Utils.latitude.equals("0")) {
                        ln_shimmer.setVisibility(View.GONE);

                        ln_gps.setVisibility(View.VISIBLE);
                        ySwipeRefreshLayout.setRefreshing(false);
                    }

                }catch (Exception e){

                }
                // Called outside the first try, so an error while showing the offers list still
                // leads to fetching the active packages.
                try {
                    GetActiveOffer();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<List<OffersR>> call, Throwable t) {
                Log.e("Main",String.valueOf(t.getMessage()));
                GetActiveOffer();
            }
        });
    }


    /**
     * This fetches the active packages for Utils.CODE_COUNTRY with the filter "active". A null
     * body leaves the shimmer as it is. A failure ends the loading state.
     */
    private void GetActiveOffer(){
        ApiInterface REQUEST = Api.getRetrofitClient(getApplicationContext()).create(ApiInterface.class);
        Country country = new Country();

        country.setCountryCode(Utils.CODE_COUNTRY);
        country.setFilter("active");
        REQUEST.GetAllActiveOffers(country).enqueue(new Callback<List<DetailForfait>>() {
            @Override
            public void onResponse(Call<List<DetailForfait>> call, Response<List<DetailForfait>> response) {
                if(response.body()!= null){
                    try {
                        detailForfaitList = response.body();

                        if(!detailForfaitList.isEmpty()){
                            ln_forfait_active.setVisibility(View.VISIBLE);
                            rv_aucun_forafit.setVisibility(View.GONE);

                            // A single package needs no step dots. Several packages show the dot
                            // bar again.
                            if(detailForfaitList.size() == 1){
                                mStepProgressBar.setVisibility(View.GONE);
                            } else {
                                mStepProgressBar.setVisibility(View.VISIBLE);
                            }
                            // The dot count equals the package count; three packages give three
                            // dots.
                            mStepProgressBar.setNumDots(detailForfaitList.size());

                        } else {
                            ln_forfait_active.setVisibility(View.GONE);
                        }

                        // Called for an empty list too, so the shimmer and the refresh spinner end
                        // even when there are no packages.
                        SetActiveOffer(detailForfaitList);
                    } catch (Exception e){

                    }



                }
            }
            @Override
            public void onFailure(Call<List<DetailForfait>> call, Throwable t) {
                t.getMessage();
                ySwipeRefreshLayout.setRefreshing(false);
                ln_shimmer.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout2.stopShimmer();



            }
        });
    }


    /**
     * Fetches the balance for Utils.CODE_COUNTRY. A null amount leaves the main buttons dimmed and
     * unclickable. A present amount unlocks them, stores the currency, formats the amount and
     * enables send when it is positive. A failure or a null body changes nothing.
     */
    private void GetBalanceUser() {
        ApiInterface REQUEST = Api.getRetrofitClient(MainActivity.this).create(ApiInterface.class);
        Country country = new Country();
        country.setCountryCode(Utils.CODE_COUNTRY);

        REQUEST.getBalanceUserByCountry(country).enqueue(new Callback<Balance>() {
            @Override
            public void onResponse(Call<Balance> call, Response<Balance> response) {
                if (response.body() != null) {
                    try {

                        Balance balance = response.body();
                        if(balance.getAmount()==null){
                            btn_recharge.setClickable(false);
                            btn_recharge.setAlpha(0.8f);
                            btn_activities.setAlpha(0.8f);
                            btn_send.setAlpha(0.8f);
                            btn_activities.setClickable(false);
                            ln_country.setClickable(false);
                            button_qr.setClickable(false);

                        }else {
                            btn_recharge.setClickable(true);
                            btn_activities.setClickable(true);
                            ln_country.setClickable(true);
                            button_qr.setClickable(true);
                            Utils.CURRENCY_COUNTRY = balance.getCurrency();
                            // An amount of "250" shows as "250.00 " followed by
                            // Utils.SYMBOL_COUNTRY.
                            txt_price.setText(balance.getAmount() + ".00 " + Utils.SYMBOL_COUNTRY);
                            // A non-integer amount such as "12.5" throws NumberFormatException
                            // here. The catch below swallows it, and the currency name,
                            // balance_value, shimmer stop and send enabling are all skipped.
                            amount = Integer.valueOf(balance.getAmount()== null ? "0": balance.getAmount());
                            textView_countryName.setText(balance.getCurrency());
                            // The amount field is overwritten with its formatted text, so
                            // balance_value receives "250.00 ".
                            balance.setAmount(balance.getAmount() + ".00 ");
                            balance.setCurrency(Utils.SYMBOL_COUNTRY);
                            balance_value = balance.getAmount();

                            shimmerText.stopShimmerAnimation();


                            // Only a positive balance enables send; a zero balance keeps the
                            // disabled state that init set.
                            if(amount>0) {
                                btn_send.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                                btn_send.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));

                                btn_send.setEnabled(true);
                                txt_btn_send.setEnabled(true);
                            }
                            Log.d("location changed ", "onResponse: error ");

                        }


                    } catch (NumberFormatException nfe) {
                    }
                }
            }

            @Override
            public void onFailure(Call<Balance> call, Throwable t) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a denied PERMISSION_ID result shows the GPS prompt. Every other code, including the
        // camera and contacts codes below, also goes to melrivoLocation.
        if (requestCode == PERMISSION_ID) {
            // An empty grantResults array, as after a cancelled dialog, counts as denied.
            if (!(grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                ln_gps.setVisibility(View.VISIBLE);
                ln_offers.setVisibility(View.GONE);
                ln_shimmer.setVisibility(View.GONE);

                txt_btn_activities.setEnabled(true);
                txt_btn_recharge.setEnabled(true);

                btn_activities.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                btn_recharge.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                btn_activities.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                btn_recharge.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
            }
        } else {
            melrivoLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED) {
                // A camera grant starts the scanner the same way the QR button does when the
                // permission is already held.
                Intent i=new Intent(this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        } else if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED) {

                // A contacts grant opens ContactActivity1 through the same 5 ms post that the send
                // button uses.
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent openURL = new Intent(MainActivity.this,ContactActivity1.class);
                            startActivity(openURL);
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
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onResume() {
        // onResume also follows onCreate, so init runs each time the screen returns to the
        // foreground, including after a child screen closes.
        super.onResume();

        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop on both pause and stop. They restart only through
        // CheckPermissionLocation or initMelrivoLocation.
        melrivoLocation.stopRequestingLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        melrivoLocation.stopRequestingLocation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not passed to setIntent, so getIntent keeps returning the intent that
        // started the activity. Its extras are read only in onCreate in any case.
        Toast.makeText(this,"intent",Toast.LENGTH_LONG).show();
        super.onNewIntent(intent);
    }

    @Override
    public void updateBalance(String myString) {
        // Writes the given text as it is, so callers pass it already formatted. Unlike
        // GetBalanceUser, it leaves amount and the send button state untouched.
        txt_price.setText(myString);
    }


}
