package com.lantevex.melrivo_auth.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantevex.melrivo_auth.R;
import com.lantevex.melrivo_auth.adapters.CountryAdapter;
import com.lantevex.melrivo_auth.models.Country;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a country picker with two vertical lists. One is a fixed short list, and the other is
 * every country parsed from a raw JSON resource. Both use a CountryAdapter that calls back into
 * choose. That method passes the pick to the fragment tagged "phone" and removes the fragment
 * tagged "country", so this picker expects to be added under that tag.
 */
public class CountryFragment extends Fragment {
    private RecyclerView supported,all;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_country, container, false);
        supported = view.findViewById(R.id.countries_default);
        all = view.findViewById(R.id.countries);
        // Delegating to the activity means back handling removes this picker through its "country"
        // tag rather than closing the screen.
        view.findViewById(R.id.back).setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        LinearLayoutManager lym1 = new LinearLayoutManager(getContext());
        lym1.setOrientation(LinearLayoutManager.VERTICAL);
        all.setLayoutManager(lym1);

        LinearLayoutManager lym = new LinearLayoutManager(getContext());
        lym.setOrientation(LinearLayoutManager.VERTICAL);
        supported.setLayoutManager(lym);
        List<Country> supportedList = new ArrayList<>();
        // These five entries are shown in this order above the full list, with hand-written dial
        // codes and ISO3 codes.
        supportedList.add(new Country("Algeria","+213","DZA"));
        supportedList.add(new Country("Tunisia","+216","TUN"));
        supportedList.add(new Country("Morocco","+212","MAR"));
        supportedList.add(new Country("Canada","+1","CAN"));
        supportedList.add(new Country("France","+33","FRA"));

        List<Country> allList = new ArrayList<>();

        String countriesJsonString = readTextFile(getResources().openRawResource(R.raw.countries_dial_code_iso_codes));

        try {
            JSONObject jObjectCountries = new JSONObject(countriesJsonString);
            for (int i = 0; i < jObjectCountries.getJSONArray("countries").length(); i++){
                // Each entry gives a name, a dial code prefixed with "+", and the part of
                // iso_codes after " / ", which the adapter uses as the three-letter code for the
                // flag; for example "DZ / DZA" yields "DZA".
                allList.add(new Country(jObjectCountries.getJSONArray("countries").getJSONObject(i).getString("name"),
                        "+"+jObjectCountries.getJSONArray("countries").getJSONObject(i).getString("country_code"),
                        jObjectCountries.getJSONArray("countries").getJSONObject(i).getString("iso_codes").split(" / ")[1]));
            }
        } catch (JSONException e) {
            // On malformed JSON, entries parsed before the failure stay in the list and the rest
            // are left out.
            e.printStackTrace();
        }


        CountryAdapter supportedAdapter = new CountryAdapter(this,supportedList);
        supported.setAdapter(supportedAdapter);
        CountryAdapter allAdapter = new CountryAdapter(this,allList);
        all.setAdapter(allAdapter);
        return view;
    }

    /**
     * Reads the whole stream into memory in 1 KB chunks and decodes it with the platform default
     * charset. On an IOException it returns whatever was read up to that point.
     */
    public String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte buf[] = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {

        }
        return outputStream.toString();
    }

    /**
     * If no fragment is tagged "phone", nothing happens and the picker stays open. The picker is
     * still removed when that fragment is not a PhoneFragment.
     */
    public void choose(Country country){
        if(getActivity().getSupportFragmentManager().findFragmentByTag("phone") != null){
            if(getActivity().getSupportFragmentManager().findFragmentByTag("phone") instanceof PhoneFragment)
                ((PhoneFragment)getActivity().getSupportFragmentManager().findFragmentByTag("phone")).changeCountry(country);
            getActivity().getSupportFragmentManager().beginTransaction().remove(getActivity().getSupportFragmentManager().findFragmentByTag("country")).commit();
        }
    }
}
