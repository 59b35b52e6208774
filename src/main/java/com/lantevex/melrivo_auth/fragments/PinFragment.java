/*
 * Runs a phone-number verification screen where the user enters a six-digit code, typed or filled
 * in from an incoming SMS, and sends it to a server to be checked. onCreateView wires the views,
 * starts a progress animation and a code-expiry countdown, and attaches two click handlers: the
 * send button calls checkPin, and the expired countdown text calls requestPin to ask for a new
 * code. Both calls run asynchronously through Retrofit. They share the error TextView, the send
 * button and clearErrorRunnable, which restores the screen five seconds after a failure. A
 * successful check saves the user session through MelrivoAuth and closes the activity one second
 * later, and onDestroy stops both timers.
 */
package com.lantevex.melrivo_auth.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.snackbar.Snackbar;
import com.melrivo.analytics.MelrivoAnalyticsEvent;
import com.melrivo.analytics.AnalyticsEventName;
import com.lantevex.melrivo_auth.R;
import com.lantevex.melrivo_auth.MelrivoAuth;
import com.lantevex.melrivo_auth.global.GlobalData;
import com.lantevex.melrivo_auth.models.CheckPinResponseError;
import com.lantevex.melrivo_auth.models.PhoneNumber;
import com.lantevex.melrivo_auth.models.Pin;
import com.lantevex.melrivo_auth.models.RequestPinResponse;
import com.lantevex.melrivo_auth.sms.SmsReceivedCallbacks;
import com.lantevex.melrivo_auth.utils.Device;
import com.lantevex.melrivo_auth.utils.UtilKt;
import com.lantevex.melrivo_auth.views.LayoutCases;
import com.lantevex.melrivo_auth.views.LengthListener;

import org.jetbrains.annotations.NotNull;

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

/**
 * Receives length changes from the pin input through LengthListener and SMS text through
 * SmsReceivedCallbacks; the SMS registration is made in onCreateView through GlobalData.
 */
public class PinFragment extends BaseFragment implements LengthListener, SmsReceivedCallbacks {
    private ImageButton back;
    private Button send;
    private TextView timer ;

    private TextView err ;

    private AdCircleProgress adCircleProgress ;

    /**
     * Value fed to the progress view; it grows by one on every 50 ms tick and is never reset, so
     * it keeps growing for as long as the timer runs.
     */
    int progress = 0;

    /**
     * String form of the "phone" argument, sent in the Pin body of both the check and the resend
     * requests.
     */
    private  String phone ;

    private View view ;

    /**
     * Captured once when the view is created; its language code picks which translation of a
     * server error message is shown, and only "en", "fr" and "ar" are handled.
     */
    private Locale current ;
    private LayoutCases layoutCases ;
    /**
     * Shared by both request flows: requestPin restarts it after a new code is sent, and it is
     * cancelled on a successful check and in onDestroy.
     */
    CountDownTimer countDownTimer ;

    /**
     * Created on the main thread in onCreateView, so the no-argument constructor binds it to the
     * main looper and clearErrorRunnable touches the views on that thread.
     */
    private  Handler handler ;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the code screen as shown each time the view is created, including when the
        // fragment comes back from the back stack.
        MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(
                new MelrivoAnalyticsEvent(
                        AnalyticsEventName.VALIDATION_CODE_SCREEN,
                        null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        GlobalData.INSTANCE.setSmsReceivedCallbacks(this);
        current = getResources().getConfiguration().locale;
         view = inflater.inflate(R.layout.fragment_pin, container, false);
        send = view.findViewById(R.id.send) ;
        layoutCases = view.findViewById(R.id.pin);
       layoutCases.setLengthListener(this);
        back = view.findViewById(R.id.back) ;
        adCircleProgress = view.findViewById(R.id.pgb_progress);
        back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        timer = view.findViewById(R.id.timer) ;
        err = view.findViewById(R.id.err_msg) ;
        // Requires a "phone" argument; if the arguments or that entry are missing, this line
        // throws a NullPointerException.
        phone = getArguments().getSerializable("phone").toString() ;
        handler = new Handler() ;
        // Advances the progress animation every 50 ms on the UI thread
        timerAdCircleProgress.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requireActivity().runOnUiThread(() -> {
                    adCircleProgress.setAdProgress(progress);
                    // One step per 50 ms tick, so after two seconds (40 ticks) the value is 40;
                    // how that value appears is up to AdCircleProgress.
                    progress++;
                });

            }
        } ,0 , 50);
        // The verify handler checks connectivity first. When the device is offline, it hides the
        // keyboard and shows a white snackbar with red text without making a request; otherwise it
        // swaps the button for the progress view and calls checkPin.
        send.setOnClickListener(v ->{
            MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(
                    new MelrivoAnalyticsEvent(
                            AnalyticsEventName.VALIDATION_CODE_VERIFY,
                            null));
            ConnectivityManager cm = (ConnectivityManager) getContext()
                    .getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (!isConnected){
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                Snackbar snackbar = Snackbar.make(v,  getResources().getText(R.string.network_unavailable), Snackbar.LENGTH_LONG);
                TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                tv.setTextColor(Color.RED);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(Color.WHITE);
                snackbar.show();
                return;
            }
            // Keeps the button hidden until a response arrives, so the same code cannot be sent
            // twice; clearErrorRunnable or a new length change brings it back.
            send.setVisibility(View.GONE);
            this.view.findViewById(R.id.pgb_progress).setVisibility(View.VISIBLE);
            checkPin() ;

        });


         // The duration comes from the "timer" argument in milliseconds; getLong returns 0 when
         // the key is missing, and 0 falls back to 120000 ms (two minutes). The timer ticks once
         // per second.
         countDownTimer  = new CountDownTimer(getArguments().getLong("timer")==0 ? 120000 : getArguments().getLong("timer") , 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining time as minutes:seconds; for 75500 ms it computes 75500 /
                // 60000 = 1 and (75500 % 60000) / 1000 = 15, which gives "1:15".
                String s = "Code expire dans " +millisUntilFinished / 60000 + ":" + String.format("%02d",(millisUntilFinished % 60000 )/ 1000 ) ;
                timer.setText(s);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // onFinish can fire after the fragment has been detached; this guard skips the
                // view update then. Otherwise the text becomes the resend prompt and is enabled so
                // its click handler can run.
                if (getContext() != null) {
                    timer.setText("" + requireContext().getString(R.string.resend_code));
                    timer.setTextColor(Color.parseColor("#FF7d00"));
                    timer.setEnabled(true);
                }
            }
        };
         countDownTimer.start() ;

        // The resend handler clears the entered digits, then runs the same connectivity check.
        // When online, it shows progress, hides the send button and error, and disables this text
        // so a second request cannot start before requestPin answers.
        timer.setOnClickListener(v ->{
            MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(
                    new MelrivoAnalyticsEvent(
                            AnalyticsEventName.VALIDATION_CODE_RESEND,
                            null));
            layoutCases.resetText();
            ConnectivityManager cm = (ConnectivityManager) getContext()
                    .getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (!isConnected){
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                Snackbar snackbar = Snackbar.make(v,  getResources().getText(R.string.network_unavailable), Snackbar.LENGTH_LONG);
                TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                tv.setTextColor(Color.RED);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(Color.WHITE);
                snackbar.show();
                return;
            }
            adCircleProgress.setVisibility(View.VISIBLE);
            send.setVisibility(View.GONE);
            err.setVisibility(View.GONE);
            timer.setEnabled(false);
            requestPin() ;
        });
        return view;
    }

    /**
     * Created when the fragment is constructed, so it already exists when onCreateView schedules
     * on it; a cancelled Timer cannot be scheduled again.
     */
    private Timer timerAdCircleProgress = new Timer() ;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Timer's background thread, so no more ticks post to the UI after
        // the fragment is destroyed.
        timerAdCircleProgress.cancel();
        timerAdCircleProgress = null;
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void addOnLengthListener(View view, int length) {
         if(view.getId() == R.id.pin){
            if (err.getVisibility() == View.VISIBLE){
                err.setVisibility(View.GONE);
                send.setVisibility(View.VISIBLE);
            }
            if (length >= 6) {
                send.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(255 ,138 ,0)));
                send.setTextColor(Color.parseColor("#FFFFFF"));
                send.setEnabled(true);
            }
            else {
                send.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(203 , 203 , 203)));
                send.setTextColor(Color.parseColor("#8c8c8c"));
                send.setEnabled(false);
            }
        }

    }
    /**
     * Builds a Pin from the phone, the entered code and the Android ID, and posts it to the check
     * URL configured in MelrivoAuth. Retrofit delivers enqueue callbacks on the Android main
     * thread, so the views can be touched directly in them.
     */
    public void  checkPin (){
        Pin pin = new Pin(phone, layoutCases.getText(), Device.getAndroidID(getContext()));
        String urlCheckPin = MelrivoAuth.Companion.getInstance().getUrlCheckPin();
        Call<RequestPinResponse> checkPinResponse = getAuthService().checkPin(urlCheckPin ,pin ) ;

        final String CODE_PIN_NOT_VALID = "CODE_PIN_NOT_VALID";
        checkPinResponse.enqueue(new Callback<RequestPinResponse>() {
            @Override
            public void onResponse(Call<RequestPinResponse> call, Response<RequestPinResponse> response) {
                // The progress view is hidden on both the success path and the error path of a
                // received response.
                view.findViewById(R.id.pgb_progress).setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(
                            new MelrivoAnalyticsEvent(
                                    AnalyticsEventName.VALIDATION_CODE_VERIFICATION_SUCCESS,
                                    null));
                    layoutCases.showOkay();
                    view.findViewById(R.id.check_mark).setVisibility(View.VISIBLE);
                    // Stopping the countdown keeps onFinish from turning the text into the resend
                    // prompt during the one-second confirmation delay.
                    countDownTimer.cancel();
                    // Leaves the check mark visible for one second. The response body is then
                    // filled in with the phone number and country from the "phone" argument, which
                    // must be a PhoneNumber or the cast throws. The session is saved and the
                    // activity is closed if it is still attached.
                    new Handler().postDelayed(()->{
                        RequestPinResponse requestPinResponse = response.body() ;
                        requestPinResponse.setPhoneNumber(((PhoneNumber)getArguments().getSerializable("phone")).getPhoneNumber());
                        requestPinResponse.setCountry(((PhoneNumber)getArguments().getSerializable("phone")).getCountryCode());
                        MelrivoAuth.Companion.getInstance().saveUserSession(requestPinResponse);
                        if (getActivity() != null) getActivity().finish();
                    },1000) ;

                }else {
                    checkPinResponse.cancel();
                    layoutCases.showError();
                    send.setVisibility(View.GONE);
                   // Only the CODE_PIN_NOT_VALID key triggers the failure analytics event; other
                   // keys still have their message shown but are not reported.
                   CheckPinResponseError checkPinResponseError = parseError(response) ;
                    if (checkPinResponseError != null && checkPinResponseError.getErrorMessageKey() != null) {
                        if (checkPinResponseError.getErrorMessageKey().equals(CODE_PIN_NOT_VALID)) {
                            MelrivoAuth.Companion.getInstance().get_analyticsEventTracker().postValue(
                                    new MelrivoAnalyticsEvent(
                                            AnalyticsEventName.VALIDATION_CODE_VERIFICATION_FAILURE,
                                            null));
                        }
                    }
                    // If the device language is not "en", "fr" or "ar", no message is shown, but
                    // clearErrorRunnable is still scheduled and restores the send button after
                    // five seconds.
                    if (checkPinResponseError != null && checkPinResponseError.getErrorMessageML() != null) switch (current.getLanguage()) {
                        case "en":
                            err.setText(checkPinResponseError.getErrorMessageML().getEn());
                            err.setVisibility(View.VISIBLE);
                            break;
                        case "fr":
                            err.setText(checkPinResponseError.getErrorMessageML().getFr());
                            err.setVisibility(View.VISIBLE);
                            break;
                        case "ar":
                            err.setText(checkPinResponseError.getErrorMessageML().getAr());
                            err.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Five seconds later the error text is cleared and the send button returns, so
                    // the user can retry.
                    handler.postDelayed(clearErrorRunnable,5000) ;
                }
            }

            @Override
            public void onFailure(Call<RequestPinResponse> call, Throwable t) {
                checkPinResponse.cancel();
                send.setVisibility(View.GONE);
                view.findViewById(R.id.pgb_progress).setVisibility(View.GONE);

                layoutCases.showError();
                // A message is shown only for IOException, which covers network and I/O failures;
                // other throwables only mark the input as wrong.
                if (t instanceof IOException){
                    err.setText(R.string.network_error);
                    err.setVisibility(View.VISIBLE);
                }
                handler.postDelayed(clearErrorRunnable,5000) ;
            }
        });
    }
    /**
     * Asks the server to send a new code. The app signature is added only when MelrivoAuth has
     * one. On success with a non-zero timer value, the countdown restarts with the duration it was
     * created with; the returned value only decides whether it restarts.
     */
    public void requestPin(){
        Pin pin = new Pin(phone, Device.getAndroidID(getContext()));
        if (MelrivoAuth.Companion.getInstance().getAppSignature() !=null)
            pin.setAppSignature(MelrivoAuth.Companion.getInstance().getAppSignature());
        String urlRequestPin = MelrivoAuth.Companion.getInstance().getUrlRequestPin();
        Call<RequestPinResponse> requestPinResponse = getAuthService().requestPin(urlRequestPin, pin    ) ;
        requestPinResponse.enqueue(new Callback<RequestPinResponse>() {
            @Override
            public void onResponse(Call<RequestPinResponse> call, Response<RequestPinResponse> response) {
                adCircleProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Skips all view updates when the fragment is no longer attached by the time
                    // the response arrives.
                    if (isAdded()) {
                        send.setVisibility(View.VISIBLE);
                       // This local variable shadows the timer TextView field, which is why the
                       // next lines reach the field through PinFragment.this.
                       long timer = response.body().getTimer()  ;
                       if (timer!= 0 ){


                           PinFragment.this.timer.setTextColor(Color.parseColor("#545454"));
                           Toast.makeText(getContext()  ,"Code pin sent" , Toast.LENGTH_SHORT).show() ;
                           // Calling start again restarts the countdown from its full duration,
                           // whether it was still running or had finished.
                           countDownTimer.start();

                       }

                    }
                }else{
                    requestPinResponse.cancel();
                    send.setVisibility(View.GONE);
                    // Re-enables the resend text so the user can ask again after a rejected
                    // request.
                    timer.setEnabled(true);
                   CheckPinResponseError checkPinResponseError = parseError(response) ;
                    if (checkPinResponseError != null && checkPinResponseError.getErrorMessageML() != null) switch (current.getLanguage()) {
                        case "en":
                            err.setText(checkPinResponseError.getErrorMessageML().getEn());
                            err.setVisibility(View.VISIBLE);
                            break;
                        case "fr":
                            err.setText(checkPinResponseError.getErrorMessageML().getFr());
                            err.setVisibility(View.VISIBLE);
                            break;
                        case "ar":
                            err.setText(checkPinResponseError.getErrorMessageML().getAr());
                            err.setVisibility(View.VISIBLE);
                            break;
                    }
                    handler.postDelayed(clearErrorRunnable , 5000) ;

                }

            }

            @Override
            public void onFailure(Call<RequestPinResponse> call, Throwable t) {
                adCircleProgress.setVisibility(View.GONE);
                timer.setEnabled(true);
                requestPinResponse.cancel();
                send.setVisibility(View.GONE);
                if (t instanceof IOException){
                    err.setText(R.string.network_error);
                    err.setVisibility(View.VISIBLE);
                }
                handler.postDelayed(clearErrorRunnable , 5000) ;
            }
        });


    }

    /**
     * Converts the error body with Retrofit's converter for CheckPinResponseError. On IOException
     * it returns the freshly created empty object, whose fields may be null, which is why callers
     * null-check the message key and the message map before using them.
     */
    public CheckPinResponseError parseError(Response<?> response){
        Converter<ResponseBody , CheckPinResponseError> converter = getRetrofit().responseBodyConverter(CheckPinResponseError.class , new Annotation[0]) ;
        CheckPinResponseError checkPinResponseError = new CheckPinResponseError();
        try{
            checkPinResponseError =  converter.convert(response.errorBody()) ;
        }catch (IOException ignore){

        }
        return  checkPinResponseError ;
    }

    // Hides the error message and shows the send button again
    final Runnable clearErrorRunnable = new Runnable() {
        @Override
        public void run() {
            err.setText("");
            err.setVisibility(View.GONE);
            send.setVisibility(View.VISIBLE);
        }
    } ;

    @Override
    public void onSmsReceived(@NotNull String message) {
        String res = UtilKt.getSubDigit(message , 0  , 6) ;
        layoutCases.setText(res);
    }
}
