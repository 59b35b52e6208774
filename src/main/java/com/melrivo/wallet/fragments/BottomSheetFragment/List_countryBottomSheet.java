/*
 * Shows the account's currency balances in a bottom sheet, with a shimmer placeholder standing in
 * until the server answers. onCreateView binds the views and starts the shimmer, then calls
 * GetCountries. GetCountries queues an asynchronous ApiInterface.getAllBalance request. Its
 * callback reads the view fields set earlier, fills the RecyclerView through a CountryAdapter, and
 * swaps the placeholder for the list.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.adapters.CountryAdapter;
import com.melrivo.wallet.entities.Curency;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class List_countryBottomSheet extends BottomSheetDialogFragment {

    /**
     * These views are assigned in onCreateView and read later by the network callback, so they
     * must be set before GetCountries is called.
     */
    private RecyclerView recyclerview_country;
    private ShimmerFrameLayout shimmerFrameLayout;
    private View layout_counntryshimmer;
    Button button_Ajouter_carte;

    @Override
    public View onCreateView( LayoutInflater inflater,  final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_country_bottomsheet, container, false);
        final TextView title_toolbar_bottomsheet = (TextView) v.findViewById(R.id.title_toolbar_bottomsheet);
        title_toolbar_bottomsheet.setText(com.melrivo.wallet.R.string.country_devise);
        Utils.setNavigationBarColor(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Utils.setWhiteNavigationBar(getDialog());
        }
        recyclerview_country = (RecyclerView)v. findViewById(R.id.recyclerview_country);
        layout_counntryshimmer =v. findViewById(R.id.layout_counntryshimmer);
        shimmerFrameLayout = (ShimmerFrameLayout) v. findViewById(R.id.shimmerFrameLayout);
        // The shimmer is started at once so the placeholder animates for as long as the request is
        // pending, and it is stopped only when a body arrives.
        shimmerFrameLayout.startShimmer();
        ImageView img_exit = (ImageView)v.findViewById(R.id.img_exit);
        img_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List_countryBottomSheet.super.dismiss();
            }
        });

      // This call comes after every findViewById, because the response handler uses
      // recyclerview_country, layout_counntryshimmer and shimmerFrameLayout.
      GetCountries();

        return v;
    }
    /**
     * The request is enqueued rather than executed, so this returns at once. Retrofit on Android
     * runs the callback on the main thread, which lets it touch views directly.
     */
    private void GetCountries() {
    ApiInterface ApiInterface = Api.getRetrofitClient(getContext()).create(ApiInterface.class);
        Call<java.util.List<Curency>> getlist=ApiInterface.getAllBalance();
        getlist.enqueue(new Callback<List<Curency>>() {
            @Override
            public void onResponse(Call<List<Curency>> call, Response<List<Curency>> response) {

                // Retrofit gives a null body for non-2xx responses, and in that case the views
                // stay as they are, with the placeholder still showing.
                if (response.body() !=null){
                    List<Curency> list=response.body();
                    CountryAdapter adapter = new CountryAdapter(list, getContext(),getActivity());
                    recyclerview_country.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerview_country.setHasFixedSize(true);
                    recyclerview_country.setAdapter(adapter);
                    // The placeholder is hidden and the list is shown in the same step, so the two
                    // are never visible together.
                    layout_counntryshimmer.setVisibility(View.GONE);
                    recyclerview_country.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.stopShimmer();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });

    }
    /**
     * Returning this style makes the dialog use the app's bottom-sheet theme instead of the
     * default one.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }


}
