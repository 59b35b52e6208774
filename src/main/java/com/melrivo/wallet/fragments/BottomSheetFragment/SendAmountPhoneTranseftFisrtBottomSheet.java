/*
 * Opens the first step of sending an amount, as a bottom sheet built on the contact layout with a
 * send-amount title. The caller supplies the amount when it creates the sheet. The navigation bar
 * is styled, and a white bar is set on API 27 and above. The show-contact button opens a
 * LocationAlertDialog over the host activity.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.alertdialog.LocationAlertDialog;
import com.melrivo.wallet.utils.Utils;

public class SendAmountPhoneTranseftFisrtBottomSheet extends BottomSheetDialogFragment {

    EditText edt_phone_number;

    private EditText edt_country_phone;
    String amount;
    private Button button_send_amountçphone;

    /**
     * Stores the caller's amount on the instance. None of the shown methods read it.
     */
    public SendAmountPhoneTranseftFisrtBottomSheet(String amount) {
        this.amount=amount;

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.contact_activity_first_layout, container, false);
        TextView title_toolbar_bottomsheet = (TextView) v.findViewById(R.id.title_toolbar_bottomsheet);
        title_toolbar_bottomsheet.setText(R.string.send_amount);
        Utils.setNavigationBarColor(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Utils.setWhiteNavigationBar(getDialog());
        }

        // Each tap builds a new LocationAlertDialog bound to the current activity and shows it.
        // The sheet itself stays open.
        Button btn_show_contact = (Button) v.findViewById(R.id.btn_show_contact);
        btn_show_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationAlertDialog locationAlertDialog = new LocationAlertDialog(getActivity());
                locationAlertDialog.show();
            }
        });


        return v;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
