/*
 * Holds the views of one contact row, found once when the holder is built so that
 * AdapterSectionRecyclerContact can fill them on each bind. The fields are package-private, so
 * that adapter, being in the same package, reads them directly.
 */
package com.melrivo.wallet.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    TextView txt_name_contact, txt_phone_contact;
    Button btn_inviter_client;
    View id_view;
    ImageButton btn_edt_contact;
    public ChildViewHolder(View itemView) {
        super(itemView);
        id_view = itemView.findViewById(R.id.id_view);
        btn_edt_contact = itemView.findViewById(R.id.btn_edt_contact);
        btn_inviter_client = itemView.findViewById(R.id.btn_inviter_client);
        txt_name_contact = itemView.findViewById(R.id.txt_name_contact);
        txt_phone_contact = itemView.findViewById(R.id.txt_phone_contact);
    }
}
