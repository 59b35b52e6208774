/*
 * Shows a row of filter chips for transactions and highlights the chip at row_index. A tap stores
 * the tapped position in row_index, redraws all rows so the highlight moves, and reports the
 * position to the listener as a string.
 */
package com.melrivo.wallet.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.TransactionFilter;
import com.melrivo.wallet.utils.FilterTransactionClickListenr;
import com.melrivo.wallet.utils.OnItemClick;

import java.util.List;

public class FilterTransactionAdapter extends RecyclerView.Adapter<FilterTransactionAdapter.PayCardViewHolder> {

    private OnItemClick mCallback;
    /**
     * Position of the highlighted chip. Starting at 0 highlights the first chip before any tap,
     * and setTransaction does not reset it.
     */
    private int row_index = 0;
    private List<TransactionFilter> transactionModels;
    private FilterTransactionClickListenr listener;

    public FilterTransactionAdapter(List<TransactionFilter> transactionModels, FilterTransactionClickListenr listener) {
        this.transactionModels = transactionModels;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setTransaction(List<TransactionFilter> transactionModels) {
        this.transactionModels = transactionModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_transacation, parent, false);
        FilterTransactionAdapter.PayCardViewHolder itemRowHolder = new FilterTransactionAdapter.PayCardViewHolder(view);
        return itemRowHolder;
    }

    @Override
    public void onBindViewHolder(final FilterTransactionAdapter.PayCardViewHolder holder, final int position) {

        TransactionFilter item = transactionModels.get(position);
        holder.btn_filter_transaction.setText(item.getName());

        holder.btn_filter_transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. notifyDataSetChanged rebinds all rows,
                // so both the old and the new chip update.
                row_index = position;
                notifyDataSetChanged();

                // Positions 0 to 4 are sent as their own digit, and any other position is sent as
                // "0". Tapping the seventh chip (position 6) therefore reports "0".
                switch (position) {
                    case 0:
                        listener.onItemClick("0");
                        break;
                    case 1:
                        listener.onItemClick("1");
                        break;
                    case 2:
                        listener.onItemClick("2");
                        break;
                    case 3:
                        listener.onItemClick("3");
                        break;
                    case 4:
                        listener.onItemClick("4");
                        break;
                    default:
                        listener.onItemClick("0");
                        break;
                }

            }
        });
        // Both branches set the selected state and the text colour because a recycled holder may
        // still show the previous highlight. The selected chip gets white text and the others get
        // black.
        if (row_index == position) {
            holder.btn_filter_transaction.setSelected(true);
            holder.btn_filter_transaction.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.btn_filter_transaction.setSelected(false);
            holder.btn_filter_transaction.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return transactionModels.size();
    }

    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView btn_filter_transaction;

        public PayCardViewHolder(View itemView) {
            super(itemView);

            btn_filter_transaction = itemView.findViewById(R.id.btn_filter_transaction);
        }
    }
}
