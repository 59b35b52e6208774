/*
 * Prefills an input with the given phone and titles the sheet with the contact name. On the button
 * tap it passes the trimmed input to MycallbackPhone.updatePhone, then dismisses.
 */
package com.melrivo.wallet.fragments.BottomSheetFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrivo.wallet.R;
import com.melrivo.wallet.utils.MycallbackPhone;
import com.melrivo.wallet.utils.Utils;

/**
 * Edits the phone number a transfer goes to: the sheet opens on the contact's number, and its
 * button hands the edited number to the callback, then closes.
 */
public class EditSendAmountPhoneTranseftFisrtBottomSheet extends BottomSheetDialogFragment {
    private final String name;
    private final String phone;
    private final MycallbackPhone callback;

    /**
     * With no arguments, name, phone and callback are null: the title falls back to edit_phone,
     * the input starts empty, and the button only dismisses.
     */
    public EditSendAmountPhoneTranseftFisrtBottomSheet() {
        this(null, null, null);
    }

    public EditSendAmountPhoneTranseftFisrtBottomSheet(String name, String phone, MycallbackPhone callback) {
        this.name = name;
        this.phone = phone;
        this.callback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.edit_phone_bottomsheet, container, false);
        TextView title = v.findViewById(R.id.title_toolbar_bottomsheet);
        // A null or blank-only name, such as "  ", gives the edit_phone string instead.
        title.setText(name == null || name.trim().isEmpty() ? getString(R.string.edit_phone) : name);
        Utils.setNavigationBarColor(this);
        EditText edt_input_phone = v.findViewById(R.id.edt_input_phone);
        edt_input_phone.setText(phone);
        Button btn_show_contact = v.findViewById(R.id.btn_show_contact);
        btn_show_contact.setOnClickListener(view -> {
            String edited = edt_input_phone.getText().toString().trim();
            // An empty or all-space entry does nothing: the sheet stays open and the callback is
            // not called.
            if (!edited.isEmpty()) {
                if (callback != null) callback.updatePhone(edited);
                dismiss();
            }
        });
        return v;
    }
}
