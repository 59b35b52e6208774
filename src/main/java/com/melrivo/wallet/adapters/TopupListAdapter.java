/*
 * Shows a list of amount strings as selectable buttons and reports a tapped amount, with ".00"
 * appended, to the callback given at construction. row_index holds the single selected position.
 * Each tap updates it and redraws all rows so only that button looks selected.
 */
package com.melrivo.wallet.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;
import com.melrivo.wallet.utils.OnItemClick;
import com.melrivo.wallet.utils.Utils;

import java.util.List;

public class TopupListAdapter extends RecyclerView.Adapter<TopupListAdapter.PayCardViewHolder> implements OnItemClick

{
    private List<String> list_topup;

    private OnItemClick mCallback;
    /**
     * Starts at 0, so position 0 counts as selected until a tap moves the selection.
     */
    private int row_index = 0;
   boolean isfirst = true;

    public TopupListAdapter(List<String> transactionList, OnItemClick onItemCLick) {
        this.list_topup = transactionList;
        this.mCallback = onItemCLick;

    }

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_amount, parent, false);

        return new PayCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayCardViewHolder holder, final int position) {
        final String transactionModel = list_topup.get(position);

        holder.btn_stripe.setText(transactionModel.toString() + " "+Utils.SYMBOL_COUNTRY);
        holder.btn_stripe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback gets the amount before the selection changes. For example, "50" is
                // sent as "50.00".
                mCallback.onClick(transactionModel.toString()+".00");
                row_index=position;
                // Rebinds every row so the previously selected button is cleared and the tapped
                // one is highlighted.
                notifyDataSetChanged();

            }
        });

        if(row_index==position) {
            holder.btn_stripe.setSelected(true);
            holder.btn_stripe.setTextColor(Color.parseColor("#ffffff"));
        }
        else
        {
            holder.btn_stripe.setSelected(false);
            holder.btn_stripe.setTextColor(Color.parseColor("#000000"));
        }
        // isfirst is cleared at the end of every bind, so only the very first bind call can take
        // this branch. If that call is for position 0, the default selection is shown unselected.
        if(isfirst && position == 0) {

            holder.btn_stripe.setSelected(false);
            holder.btn_stripe.setTextColor(Color.parseColor("#000000"));
        }
        isfirst= false;
    }

    @Override
    public int getItemCount() {
        return list_topup.size();
    }


    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView btn_stripe;


        public PayCardViewHolder(View itemView) {
            super(itemView);

            btn_stripe = (TextView) itemView.findViewById(R.id.btn_stripe);


        }
    }


    @Override
    public void onClick(String value) {


    }

    @Override
    public Filter getFilter() {
        return null;
    }

}
