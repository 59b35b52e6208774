/*
 * Builds its views from the offer given to the constructor, then on the buy tap posts the offer id
 * with Utils.latitude and Utils.longitude through SetOffers. The reply comes on the main thread
 * through Api's callback executor. Each outcome first checks that the sheet is still attached,
 * then opens either the success or the error sheet and dismisses this one. The callback passed in
 * is told only on success.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrivo.wallet.R;
import com.melrivo.wallet.adapters.AvantagesAdapter;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.entities.ResponseByOffer;
import com.melrivo.wallet.entities.ResponseErr;
import com.melrivo.wallet.entities.locations;
import com.melrivo.wallet.server.Api;
import com.melrivo.wallet.server.ApiInterface;
import com.melrivo.wallet.utils.MycallbackBalance;
import com.melrivo.wallet.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An offer's details (name, description, price, advantages) and its buy button. Buying sends the
 * offer and the user's position; a bought offer shows the success sheet and asks the host to
 * reload ("init"), a refused one shows the server's message in the error sheet.
 */
public class DetailOffersBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    private final OffersR offersR;
    private final Context context;
    private final MycallbackBalance callback;

    public DetailOffersBottomSheet(OffersR offersR, Context context, MycallbackBalance callback) {
        this.offersR = offersR;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_offer_bottomsheet, container, false);
        Utils.setNavigationBarColor(this);
        ImageView img_exit = v.findViewById(R.id.img_exit);
        img_exit.setOnClickListener(view -> dismiss());
        TextView txt_name_offer = v.findViewById(R.id.txt_name_offer);
        // Only the French text of name and description is shown; a null name or description leaves
        // the layout's text in place.
        if (offersR.getName() != null) txt_name_offer.setText(offersR.getName().getFr());
        TextView txt_desc_offer = v.findViewById(R.id.txt_desc_offer);
        if (offersR.getDescription() != null) txt_desc_offer.setText(offersR.getDescription().getFr());
        TextView txt_montant_offer = v.findViewById(R.id.txt_montant_offer);
        // The price is followed by a space and Utils.SYMBOL_COUNTRY, so a price of 500 shows as
        // "500 " and then the symbol.
        if (offersR.getOfferPrice() != null) txt_montant_offer.setText(offersR.getOfferPrice() + " " + Utils.SYMBOL_COUNTRY);
        RecyclerView recyclerview_avantages_offer = v.findViewById(R.id.recyclerview_avantages_offer);
        // The list is set up only when the offer has advantages to display; the adapter is given
        // the whole offer, not the list.
        if (offersR.getDisplayAdvantages() != null) {
            recyclerview_avantages_offer.setLayoutManager(new LinearLayoutManager(context));
            recyclerview_avantages_offer.setAdapter(new AvantagesAdapter(offersR, context));
        }
        Button btn_acheter_offer = v.findViewById(R.id.btn_acheter_offer);
        btn_acheter_offer.setOnClickListener(view -> {
            // Disabling first stops a second tap from sending a second buy request while the first
            // is pending. The button is not enabled again, since the sheet is dismissed once the
            // reply arrives while it is attached.
            btn_acheter_offer.setEnabled(false);
            buyOffer();
        });
        return v;
    }

    private void buyOffer() {
        ApiInterface request = Api.getRetrofitClient(context).create(ApiInterface.class);
        locations body = new locations();
        body.setOfferId(offersR.getId());
        // Both coordinates are turned into text with String.valueOf and put under the keys "lat"
        // and "lng".
        Map<String, String> position = new HashMap<>();
        position.put("lat", String.valueOf(Utils.latitude));
        position.put("lng", String.valueOf(Utils.longitude));
        body.setLocalisation(position);
        request.SetOffers(body).enqueue(new Callback<ResponseByOffer>() {
            @Override
            public void onResponse(Call<ResponseByOffer> call, Response<ResponseByOffer> response) {
                // The reply can arrive after the sheet has closed; getString and opening another
                // sheet need it attached, so the reply is dropped then.
                if (!isAdded()) return;
                // Success needs both a 2xx status and a parsed body; a 2xx reply with no body
                // takes the error path with the default message.
                if (response.isSuccessful() && response.body() != null) {
                    Utils.SuccesBottomsheetOffer(DetailOffersBottomSheet.this, offersR);
                    callback.updateBalance("init");
                } else {
                    // This default stays when the error body is absent, cannot be parsed or
                    // carries no message.
                    String message = getString(R.string.error_ressayer);
                    try {
                        // Any parsing failure, a missing error body included, is caught here, so
                        // the user still gets the error sheet with the default text.
                        ResponseErr err = new Gson().fromJson(response.errorBody().charStream(), ResponseErr.class);
                        if (err != null && err.getErr() != null && err.getErr().getMessage() != null) {
                            message = err.getErr().getMessage().getFr();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Utils.ErrorBottomsheetOffer(DetailOffersBottomSheet.this, offersR, message);
                }
                // Dismissed on both paths after the result sheet is requested, so that sheet takes
                // this one's place.
                dismiss();
            }

            @Override
            public void onFailure(Call<ResponseByOffer> call, Throwable t) {
                if (!isAdded()) return;
                // Network or conversion failures always get the generic retry text, never a server
                // message.
                Utils.ErrorBottomsheetOffer(DetailOffersBottomSheet.this, offersR, getString(R.string.error_ressayer));
                dismiss();
            }
        });
    }
}
