/*
 * Holds the views of one transaction row, looked up once when the holder is built. An adapter in
 * this package can then set them directly through the package-private fields.
 */
package com.melrivo.wallet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;

public class ChildViewHolderActivities extends RecyclerView.ViewHolder {
    TextView txt_name_transaction, txt_id_transaction, txt_montant_transct,txt_date_transaction,txt_time_transaction;
    ImageView img_transaction ;
    LinearLayout ln_item_trans ;
    View id_view ;

    /**
     * findViewById returns null for an id the inflated layout lacks. The row layout must therefore
     * define all eight ids, or any later use of the missing field throws NullPointerException.
     */
    public ChildViewHolderActivities(View itemView) {
        super(itemView);
        txt_name_transaction = itemView.findViewById(R.id.txt_name_transaction);
        txt_id_transaction = itemView.findViewById(R.id.txt_id_transaction);
        txt_montant_transct = itemView.findViewById(R.id.txt_montant_transct);
        txt_date_transaction = itemView.findViewById(R.id.txt_date_transaction);
        txt_time_transaction = itemView.findViewById(R.id.txt_time_transaction);
        img_transaction = itemView.findViewById(R.id.img_transaction);
        ln_item_trans = itemView.findViewById(R.id.ln_item_trans);
        id_view = itemView.findViewById(R.id.id_view);
    }
}
