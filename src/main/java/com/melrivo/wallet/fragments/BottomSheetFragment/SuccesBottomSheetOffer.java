/*
 * Confirms that an offer was activated, showing the offer's French name and its price with its
 * currency. The offer comes in through the constructor. With the no-argument constructor, both
 * text views keep their layout contents. The exit icon dismisses the sheet, then schedules a fade
 * transition on the host activity two seconds later.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.utils.Utils;

public class SuccesBottomSheetOffer  extends BottomSheetDialogFragment {

    /**
     * Stays null when the no-argument constructor is used, and onCreateView checks for that before
     * reading it.
     */
    OffersR offersR;

    public SuccesBottomSheetOffer() {
    }

    /**
     * Keeps the offer whose name and price fill the text views in onCreateView.
     */
    public SuccesBottomSheetOffer(OffersR offersR) {
        this.offersR=offersR;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.succes_offer_bottomsheet, container, false);
        TextView title_toolbar_bottomsheet = (TextView) v.findViewById(R.id.title_toolbar_bottomsheet);
        title_toolbar_bottomsheet.setText(R.string.activation_offers);

        Utils.setNavigationBarColor(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Utils.setWhiteNavigationBar(getDialog());
        }
        ImageView img_exit = (ImageView)v.findViewById(R.id.img_exit);
        img_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SuccesBottomSheetOffer.super.dismiss();
                try {
                    // The delay here is 2000 ms, ten times the one in SuccesBottomSheet, so the
                    // transition comes well after the sheet has closed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // By now the fragment may be detached and getActivity may return null.
                            // The NullPointerException this causes is caught and printed, so the
                            // transition is skipped without crashing.
                            try {

                                dismiss();
                                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.splashfadeout);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TextView txt_name_offer=v.findViewById(R.id.txt_name_offer);
        TextView txt_montant__offer=v.findViewById(R.id.txt_montant__offer);
        if (offersR != null) {
            txt_name_offer.setText(offersR.getName().getFr());
            // The price's toString and the currency are joined with one space. A price that prints
            // as 10 with currency EUR gives "10 EUR".
            txt_montant__offer.setText(offersR.getOfferPrice().toString()+" "+offersR.getCurrency());
        }

        return v;
    }

}
