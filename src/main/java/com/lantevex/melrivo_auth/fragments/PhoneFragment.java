/*
 * Runs the phone-number step of a sign-in flow: it shows a country code and flag, cleans and
 * reformats the typed number with libphonenumber, and enables the send button once the field holds
 * six or more characters. Pressing send checks connectivity and then registers an SMS listener,
 * whose success and failure callbacks both call requestPin. requestPin posts the number and device
 * ID to a configured URL through Retrofit. A successful reply either saves the session and
 * finishes the activity, or opens PinFragment. An error reply shows a message in the device
 * language, which the shared hideError runnable clears after five seconds.
 */
package com.lantevex.melrivo_auth.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.adprogressbarlib.AdCircleProgress;
import com.blongho.country_data.World;
import com.google.android.material.snackbar.Snackbar;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.melrivo.analytics.MelrivoAnalyticsEvent;
import com.melrivo.analytics.AnalyticsEventName;
import com.lantevex.melrivo_auth.R;
import com.lantevex.melrivo_auth.MelrivoAuth;
import com.lantevex.melrivo_auth.global.GlobalData;
import com.lantevex.melrivo_auth.models.Country;
import com.lantevex.melrivo_auth.models.PhoneNumber;
import com.lantevex.melrivo_auth.models.Pin;
import com.lantevex.melrivo_auth.models.RequestPinResponse;
import com.lantevex.melrivo_auth.models.RequestPinResponseError;
import com.lantevex.melrivo_auth.sms.SmsHelperKt;
import com.lantevex.melrivo_auth.sms.SmsListenerCallbacks;
import com.lantevex.melrivo_auth.utils.Device;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class PhoneFragment extends BaseFragment implements SmsListenerCallbacks {

    /**
     * Country code plus digits sent to the server; it is rebuilt in onCreateView, in the text
     * watcher once the field exceeds six characters, and on send, so requestPin and PinFragment
     * read whatever the latest of these produced.
     */
    private PhoneNumber number;
    private Button send;
    private Handler handler;
    private TextView err;
    private View view;
    private ImageButton back;
    private AdCircleProgress adCircleProgress;

    private ImageView imgFlag;
    private EditText phoneNumber;
    private TextView countryCode;
    /**
     * Advanced by one every 50 ms by the timer below, so the circle tracks elapsed time since the
     * view was created rather than request progress.
     */
    int progress = 0;
    /**
     * Started in onCreateView and cancelled in onDestroy, after which the field is set to null.
     */
    private Timer timerAdCircleProgress = new Timer();
    /**
     * Captured once when the view is built; its language code picks which translation of a server
     * error message is shown.
     */
    private Locale current;



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(new MelrivoAnalyticsEvent(AnalyticsEventName.PHONE_NUMBER_SCREEN,null));
        // The 800 ms delay lets the screen appear first; the isAdded check skips the number
        // suggestion if the fragment was detached during the wait.
        new Handler().postDelayed(() -> {
            if (!isAdded()) return;

            SmsHelperKt.suggestNumbers(requireContext());
        }, 800);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        current = getResources().getConfiguration().locale;
        view = inflater.inflate(R.layout.fragment_phone,container,false);
        phoneNumber = view.findViewById(R.id.phone);
        send = view.findViewById(R.id.send);
        countryCode = view.findViewById(R.id.country);
        back = view.findViewById(R.id.back);
        adCircleProgress = view.findViewById(R.id.pgb_progress);
        err = view.findViewById(R.id.err_msg);
        imgFlag = view.findViewById(R.id.imgFlag);


        // Without mobile network data, the country code keeps its layout default and the flag is
        // left as the layout sets it.
        if (GlobalData.INSTANCE.getMobileNetwork() != null) {
            String phoneCode = "+" + GlobalData.INSTANCE.getMobileNetwork().getCountry_code();
            String iso       = GlobalData.INSTANCE.getMobileNetwork().getIso();

            countryCode.setText(phoneCode);
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setImageDrawable(ContextCompat.getDrawable(requireContext(),World.getFlagOf(iso)));
        }
        // Initial value built from the views as they are now; it only changes once the user types
        // past six characters or presses send.
        number = new PhoneNumber(countryCode.getText().toString(),phoneNumber.getText().toString());

        handler = new Handler();
        String termsText = getString(R.string.en_vous_connectant_melrivo_go_vous_acceptez)+" "
                +MelrivoAuth.Companion.getInstance().getAppName()+" "
                +getString(R.string.tous_accepter);
        back.setOnClickListener(view -> getActivity().onBackPressed());

        ((ImageView)view.findViewById(R.id.logo)).setImageResource(MelrivoAuth.Companion.getInstance().getDrawableIcon());


        ((TextView)view.findViewById(R.id.terms_text)).setText(termsText);

        // The task runs on the timer's own thread, so each tick hops to the UI thread before
        // touching the view; a 50 ms period gives about twenty updates per second.
        timerAdCircleProgress.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requireActivity().runOnUiThread(() -> {
                    adCircleProgress.setAdProgress(progress);
                    progress++;
                });
            }
        },0,50);
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing again after a failed request hides the error and brings back the send
                // button, undoing what the error paths in requestPin did.
                if (err.getVisibility() == View.VISIBLE) {
                    err.setVisibility(View.GONE);
                    send.setVisibility(View.VISIBLE);
                }
                // Setting the shortened text fires this watcher again, so each leading zero is
                // removed in its own nested call, for example "007" becomes "07" and then "7".
                if (editable.length() > 0 && editable.charAt(0) == '0') {
                    phoneNumber.setText(editable.subSequence(1, editable.length()));
                }
                // The country code loses spaces and the local part loses every non-digit, so
                // earlier formatting such as spaces does not break the parsing below.
                if (editable.length() > 6) {
                    // Reformat the typed number in national format without the leading zero
                    number = new PhoneNumber(countryCode.getText().toString().replace(" ", ""), phoneNumber.getText().toString().replaceAll("\\D+", ""));
                    Phonenumber.PhoneNumber phonenumber = new Phonenumber.PhoneNumber();
                    boolean parsed = true;
                    try {
                        // For example "+33" becomes country code 33 and "612345678" becomes the
                        // national number; an empty string or a number too long for a long throws,
                        // and the field is then left unformatted.
                        phonenumber.setCountryCode(Integer.parseInt(number.getCountryCode().replace("+", "")))
                                .setNationalNumber(Long.parseLong(number.getPhoneNumber()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        parsed = false;
                    }
                    if (parsed) {
                        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                        // NATIONAL format may add a trunk zero and spacing, for example "06 12 34
                        // 56 78" for country 33; the zero is dropped so the field never starts
                        // with one.
                        String nationalNumber = util.format(phonenumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                        if (nationalNumber.length() > 0 && nationalNumber.charAt(0) == '0') {
                            nationalNumber = nationalNumber.subSequence(1, nationalNumber.length()).toString();
                        }
                        // check is only logged; it does not decide whether the formatted text is
                        // applied.
                        String check = nationalNumber.replace(" ", "").replaceAll("\\D+", "");
                        Log.i("RequestPinResponse", check.equals(number.getPhoneNumber()) + " " + check + " " + number.getPhoneNumber());
                        // The watcher is detached while the text is replaced so that setText does
                        // not re-enter it and reformat without end; the cursor then moves to the
                        // end of the new text.
                        phoneNumber.removeTextChangedListener(this);
                        phoneNumber.setText(nationalNumber);
                        phoneNumber.setSelection(nationalNumber.length());
                        phoneNumber.addTextChangedListener(this);
                    }
                }
                // The threshold counts characters in the field, including spaces added by
                // formatting; orange means enabled and grey means disabled.
                if (editable.length() >= 6) {
                    send.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(255, 138, 0)));
                    send.setTextColor(Color.parseColor("#FFFFFF"));
                    send.setEnabled(true);
                } else {
                    send.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(203, 203, 203)));
                    send.setTextColor(Color.parseColor("#8c8c8c"));
                    send.setEnabled(false);
                }
            }
        });

        // The flag and the country code both add a CountryFragment on top of this screen under the
        // tag "country".
        imgFlag.setOnClickListener(view -> getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, new CountryFragment(), "country").commit());


        countryCode.setOnClickListener(view -> {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, new CountryFragment(), "country").commit();

        });


        send.setOnClickListener(view -> {

            MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(new MelrivoAnalyticsEvent(AnalyticsEventName.SEND_PHONE_NUMBER_BUTTON_PRESSED,null));
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null result means there is no active network, which counts as disconnected.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            if (!isConnected) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The keyboard is hidden first so the snackbar at the bottom of the screen is not
                // covered.
                inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                Snackbar snackbar = Snackbar
                        .make(view, getResources().getText(R.string.network_unavailable),
                                Snackbar.LENGTH_LONG);

                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.RED);
                snackbar.getView().setBackgroundColor(Color.WHITE);
                snackbar.show();
            } else {
                // Only spaces are removed here, unlike the watcher, which strips every non-digit;
                // any other characters from national formatting stay in the number sent.
                number = new PhoneNumber(countryCode.getText().toString().replace(" ", ""),
                        phoneNumber.getText().toString().replace(" ", ""));
                send.setVisibility(View.GONE);
                this.view.findViewById(R.id.pgb_progress).setVisibility(View.VISIBLE);
                // No request is sent yet; the listener reports back through onSmsListenerSuccess
                // or onSmsListenerFail below, and both of them call requestPin.
                SmsHelperKt.setSmsListener(requireContext(), PhoneFragment.this);
            }
        });


        view.findViewById(R.id.terms_link).setOnClickListener(view -> {
            try{
                // When no link is configured, tapping does nothing; a device with no app able to
                // open the link gets a toast instead of a crash.
                if (MelrivoAuth.Companion.getInstance().getPrivacyPolicyLink() != null){
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MelrivoAuth.Companion.getInstance().getPrivacyPolicyLink()));
                    startActivity(browserIntent);
                }


            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(),getString(R.string.no_browser_available),Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        });




        return view;
    }

    /**
     * Only the views change here; number is rebuilt from them on the next long enough edit or on
     * send.
     */
    public void changeCountry(Country country) {
        countryCode.setText(country.getNum());
        imgFlag.setImageDrawable(ContextCompat.getDrawable(getContext(),World.getFlagOf(country.getIsoCode3())));
        imgFlag.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Stops further ticks so no task posts progress updates after the fragment is destroyed.
        timerAdCircleProgress.cancel();
        timerAdCircleProgress = null;
        super.onDestroy();
    }

    /**
     * Sends the current number and the Android ID; the reply decides between ending sign-in at
     * once and moving to PIN entry.
     */
    public void requestPin() {
        Pin pin = new Pin(
                number.toString(),
                Device.getAndroidID(getContext())
        );


        // The signature is attached only when one is configured; onSmsListenerFail clears it
        // before calling here, so a failed listener sends no signature.
        if (MelrivoAuth.Companion.getInstance().getAppSignature() != null) {
            pin.setAppSignature(MelrivoAuth.Companion.getInstance().getAppSignature());
        }
        String url = MelrivoAuth.Companion.getInstance().getUrlRequestPin();
        Call<RequestPinResponse> request = getAuthService().requestPin(url, pin);

        request.enqueue(new Callback<RequestPinResponse>() {
            @Override
            public void onResponse(Call<RequestPinResponse> call, Response<RequestPinResponse> response) {
                view.findViewById(R.id.pgb_progress).setVisibility(View.GONE);
                // Work after the reply stops if the fragment was detached while the call was in
                // flight.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(new MelrivoAnalyticsEvent(AnalyticsEventName.PHONE_NUMBER_SUCCESS,null));

                    err.setText("");
                    view.findViewById(R.id.check_mark).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.layout_inter).setBackground(getResources().getDrawable(R.drawable.bg_round_corners_okay));
                    // For a trusted device no PIN is needed: after a one-second pause showing the
                    // check mark, the reply is stored as the session together with the number and
                    // country code, and the activity closes.
                    if (response.body().getTrustedDevice()) {
                        view.findViewById(R.id.check_mark).setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            if (!isAdded()) return;

                            RequestPinResponse body = response.body();
                            body.setPhoneNumber(number.getPhoneNumber());
                            body.setCountry(number.getCountryCode());
                            MelrivoAuth.Companion.getInstance().saveUserSession(body);
                            getActivity().finish();
                        }, 1000);
                    } else {
                        // Otherwise PinFragment receives the server's "timer" value and the
                        // PhoneNumber as "phone"; commitAllowingStateLoss lets the delayed
                        // transaction run even if the activity's state was saved during the pause.
                        PinFragment fragment = new PinFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("timer", response.body().getTimer());
                        bundle.putSerializable("phone", number);
                        fragment.setArguments(bundle);
                        new Handler().postDelayed(() -> {
                            if (!isAdded()) return;

                            view.findViewById(R.id.check_mark).setVisibility(View.GONE);
                            send.setVisibility(View.VISIBLE);
                            view.findViewById(R.id.layout_inter).setBackground(requireContext().getResources().getDrawable(R.drawable.bg_round_corners));
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragment, fragment, "pin").commitAllowingStateLoss();
                        }, 1000);
                    }
                } else {
                    request.cancel();
                    // Turns the error body into a message object; the switch below runs only when
                    // it has multilingual text.
                    RequestPinResponseError err = parseError(response);

                    // Only Arabic, English and French are handled; any other language leaves the
                    // error view unchanged, although hideError is still scheduled.
                    if (err != null && err.getErrorMessageML() != null) switch (current.getLanguage()) {
                        case "ar":
                            PhoneFragment.this.err.setText(err.getErrorMessageML().getAr());
                            PhoneFragment.this.err.setVisibility(View.VISIBLE);
                            break;
                        case "en":
                            PhoneFragment.this.err.setText(err.getErrorMessageML().getEn());
                            PhoneFragment.this.err.setVisibility(View.VISIBLE);
                            break;
                        case "fr":
                            PhoneFragment.this.err.setText(err.getErrorMessageML().getFr());
                            PhoneFragment.this.err.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Five seconds later hideError clears the message and shows the send button
                    // again.
                    handler.postDelayed(hideError, 5000);
                }
            }

            @Override
            public void onFailure(Call<RequestPinResponse> call, Throwable t) {
                // An IOException, such as no connection or a timeout, shows a generic network
                // error; other failures only hide the send button until hideError restores it.
                if (!isAdded()) return;

                view.findViewById(R.id.pgb_progress).setVisibility(View.GONE);
                request.cancel();
                send.setVisibility(View.GONE);
                if (t instanceof IOException) {
                    err.setText(R.string.network_error);
                    err.setVisibility(View.VISIBLE);
                }
                handler.postDelayed(hideError, 5000);
            }
        });
    }

    /**
     * Uses Retrofit's converter for the error body; when reading it throws IOException, an empty
     * RequestPinResponseError is returned instead of the exception.
     */
    public RequestPinResponseError parseError(Response<?> response) {
        Converter<ResponseBody, RequestPinResponseError> converter =
                getRetrofit()
                        .responseBodyConverter(RequestPinResponseError.class, new Annotation[0]);
        RequestPinResponseError error = new RequestPinResponseError();
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
        }
        return error;
    }

    /**
     * Shared by both error paths in requestPin: it clears the message and makes the send button
     * visible again.
     */
    final Runnable hideError = new Runnable() {
        @Override
        public void run() {
            err.setText("");
            err.setVisibility(View.GONE);
            send.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Going through setText fires the text watcher, so a number set from outside gets the same
     * zero stripping, formatting and button state as typed input.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber.setText(phoneNumber);
    }

    @Override
    public void onSmsListenerSuccess() {
        requestPin();
    }

    /**
     * Sign-in continues without SMS auto-read: the app signature is cleared so the PIN request is
     * sent without it.
     */
    @Override
    public void onSmsListenerFail() {
        MelrivoAuth.Companion.getInstance().setAppSignature(null);
        requestPin();
    }

}
