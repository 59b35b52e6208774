/*
 * Shows a fixed activation_offers title, the offer's French name and the message given to the
 * constructor; its only action is the close icon.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.utils.Utils;

/**
 * Tells that an offer could not be bought: the offer's (French) name and the server's message.
 */
public class ErrorBottomSheetOffer extends BottomSheetDialogFragment {
    private final OffersR offersR;
    private final String errorMessage;

    /**
     * With no arguments both fields are null: the name line keeps the layout's text and the
     * message line is left empty.
     */
    public ErrorBottomSheetOffer() {
        this(null, null);
    }

    public ErrorBottomSheetOffer(OffersR offersR, String errorMessage) {
        this.offersR = offersR;
        this.errorMessage = errorMessage;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.error_offer_bottomsheet, container, false);
        TextView title = v.findViewById(R.id.title_toolbar_bottomsheet);
        title.setText(R.string.activation_offers);
        Utils.setNavigationBarColor(this);
        ImageView img_exit = v.findViewById(R.id.img_exit);
        img_exit.setOnClickListener(view -> dismiss());
        TextView txt_name_offer = v.findViewById(R.id.txt_name_offer);
        // Both the offer and its name are checked, since the no-argument constructor leaves the
        // offer null.
        if (offersR != null && offersR.getName() != null) txt_name_offer.setText(offersR.getName().getFr());
        TextView txt_ErrorMessage = v.findViewById(R.id.txt_ErrorMessage);
        // The text is shown as given; DetailOffersBottomSheet passes either the server's French
        // message or the error_ressayer string.
        txt_ErrorMessage.setText(errorMessage);
        return v;
    }
}
