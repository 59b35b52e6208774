/*
 * Bottom sheet that only displays an error message under the send-amount title; it has no buttons
 * or callbacks of its own. The message comes from the constructor and is put into txt_ErrorMessage
 * when the view is created. With the no-argument constructor it stays null, and the text shows
 * empty.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.utils.Utils;

public class CreditNonChargeBottomSheet extends BottomSheetDialogFragment {
    String ErrorMessage;

    public CreditNonChargeBottomSheet() {
    }

    public CreditNonChargeBottomSheet(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    @Override
    public int getTheme() {
        // Overrides the default bottom-sheet style with BottomSheetDialogTheme, the same style
        // used by DetailForfaitOffersBottomSheet.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_non_charge_bottomsheet, container, false);
        Utils.setNavigationBarColor(this);

        if (Build.VERSION.SDK_INT >= 27) {
            Utils.setWhiteNavigationBar(getDialog());
        }

        TextView title_toolbar_bottomsheet = view.findViewById(R.id.title_toolbar_bottomsheet);
        title_toolbar_bottomsheet.setText(R.string.send_amount);
        ((TextView) view.findViewById(R.id.txt_ErrorMessage)).setText(ErrorMessage);


        return view;
    }

}
