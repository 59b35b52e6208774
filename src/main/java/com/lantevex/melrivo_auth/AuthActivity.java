/*
 * Runs the phone sign-in screen. On creation it reads the device's mobile country code and loads
 * the network table from a raw JSON resource into the shared GlobalData list. The first network
 * whose code matches supplies the user's country to the auth data handler. It then shows a
 * PhoneFragment under the tag "phone". Back presses close the "country" or "pin" fragments first,
 * and only then report cancellation. A phone number picked through the credential result has its
 * dial prefix removed before it reaches the fragment.
 */
package com.lantevex.melrivo_auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.gson.reflect.TypeToken;
import com.lantevex.melrivo_auth.fragments.PhoneFragment;
import com.lantevex.melrivo_auth.global.Constant;
import com.lantevex.melrivo_auth.global.GlobalData;
import com.lantevex.melrivo_auth.models.CountryData;
import com.lantevex.melrivo_auth.models.MobileNetwork;
import com.lantevex.melrivo_auth.utils.JsonUtilKt;
import com.lantevex.melrivo_auth.utils.MobileNetworkUtilKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class AuthActivity extends AppCompatActivity {

    /**
     * Used when reading the device's mobile country code throws for any reason.
     */
    public static final String DEFAULT_MCC = "310";

    String mcc;

    PhoneFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(android.R.style.Theme_Light_NoTitleBar);

        setContentView(R.layout.activity_auth);


        try {
            mcc = MobileNetworkUtilKt.mcc(this);
        } catch(Exception e){
            mcc = DEFAULT_MCC;
        }

        // The table lives in a process-wide singleton, so it is parsed only while that list is
        // empty; a null parse result leaves it empty, so parsing is tried again on the next
        // creation.
        if(GlobalData.INSTANCE.getMobileNetworkList().size() == 0){
            Type st = TypeToken.getParameterized(ArrayList.class, MobileNetwork.class).getType();
            ArrayList<MobileNetwork> networkList = JsonUtilKt.parseJsonFile(R.raw.mobile_network, this,st);
            if (networkList != null)
                GlobalData.INSTANCE.getMobileNetworkList().addAll(networkList);
        }

        // The first match wins and stops the loop; if nothing matches, no country or network is
        // set and the handler keeps whatever it held before.
        for(MobileNetwork mobileNetwork : GlobalData.INSTANCE.getMobileNetworkList()){
            if(Objects.equals(mcc, mobileNetwork.getMcc())){
                CountryData countryData = new CountryData(mobileNetwork.getCountry_code(),mobileNetwork.getIso());
                GlobalData.INSTANCE.setMobileNetwork(mobileNetwork);
                MelrivoAuth.Companion.getInstance().getAuthDataHandler().setUserCountryData(countryData);
                break;
            }
        }

        fragment = new PhoneFragment();
        // The "phone" tag is how CountryFragment.choose finds this fragment to pass the chosen
        // country back.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment,fragment,"phone").commit();
    }
    @Override
    public void onBackPressed(){
        // Overlays close one at a time, the country picker before the PIN screen; only when
        // neither is showing is the listener told of cancellation and the activity closed.
        if(getSupportFragmentManager().findFragmentByTag("country") != null) {
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("country")).commit();
        } else if (getSupportFragmentManager().findFragmentByTag("pin") != null ){
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("pin")).commit();
        } else {
            if (MelrivoAuth.Companion.getInstance().getLoginListener() != null)
                MelrivoAuth.Companion.getInstance().getLoginListener().onLoginCancel();
            super.onBackPressed();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the SMS_RETRIEVER request is handled; the credential's id
        // carries the picked phone number.
        if (requestCode == Constant.SMS_RETRIEVER && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

            // Drop the leading international dial prefix from the picked number
            fragment.setPhoneNumber(stripCountryCode(credential.getId()));
            System.out.println("number ==== "+credential.getId());
        }
    }

    /**
     * Finds the longest country code from the network table that prefixes the digits. With codes 1
     * and 213, "+12135550100" keeps only "1" and returns "2135550100". Numbers without a leading
     * plus come back unchanged, and if no code matches, only the plus is dropped.
     */
    private String stripCountryCode(String number) {
        if (!number.startsWith("+")) return number;
        String digits = number.substring(1);
        String best = "";
        for (MobileNetwork network : GlobalData.INSTANCE.getMobileNetworkList()) {
            // Removes non-digit characters from the code, so a value such as "+213" compares as
            // "213".
            String code = String.valueOf(network.getCountry_code()).replaceAll("\\D", "");
            if (code.length() > best.length() && digits.startsWith(code)) best = code;
        }
        return digits.substring(best.length());
    }
}
