/*
 * Shows one row per service consumption entry, with the service name, the total allowance, a
 * remaining/total label and two progress views. The linear and the circular progress both use the
 * total as maximum and the remaining amount as progress.
 */
package com.melrivo.wallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.white.progressview.CircleProgressView;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.ProgressConsumption;

import java.util.List;

public class ForfatiDetailsAdapter extends RecyclerView.Adapter<ForfatiDetailsAdapter.PayCardViewHolder> {

    private List<ProgressConsumption> progressConsumptionList;

    public ForfatiDetailsAdapter(List<ProgressConsumption> progressConsumptionList) {
        // Keeps the caller's list reference; nothing in this class changes it.
        this.progressConsumptionList = progressConsumptionList;
    }

    @NonNull
    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_forfait_offer, parent, false);
        ForfatiDetailsAdapter.PayCardViewHolder payCardViewHolder = new PayCardViewHolder(view);
        return payCardViewHolder;
    }

    @Override
    public void onBindViewHolder(final PayCardViewHolder holder, int position) {
        ProgressConsumption progressConsumption = progressConsumptionList.get(position);

        holder.txt_name_service_melrivo.setText(progressConsumption.getServiceName());
        // With total 10, remaining 4 and fact "X", the first label reads "10 X" and the second
        // reads "4/10 X".
        holder.txt_first_avantages.setText(progressConsumption.getAdvantages().getTotal() + " " + progressConsumption.getAdvantages().getFact());
        holder.txt_seconde_avantages.setText(progressConsumption.getAdvantages().getRemaining() + "/" + progressConsumption.getAdvantages().getTotal() + " " + progressConsumption.getAdvantages().getFact());
        // Integer.valueOf needs total and remaining to be whole numbers; if they are strings,
        // non-numeric text throws NumberFormatException during binding. getAdvantages must not
        // return null.
        holder.progress_first_avantage.setMax(Integer.valueOf(progressConsumption.getAdvantages().getTotal()));
        // The bar fills in proportion to what is left, so remaining 4 of total 10 shows 40
        // percent.
        holder.progress_first_avantage.setProgress(Integer.valueOf(progressConsumption.getAdvantages().getRemaining()));
        holder.circle_progress_seconde_avntg.setMax(Integer.valueOf(progressConsumption.getAdvantages().getTotal()));
        holder.circle_progress_seconde_avntg.setProgress(Integer.valueOf(progressConsumption.getAdvantages().getRemaining()));

    }


    @Override
    public int getItemCount() {

        return progressConsumptionList.size();
    }


    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name_service_melrivo, txt_first_avantages, txt_seconde_avantages;
        CircleProgressView circle_progress_seconde_avntg;
        ProgressBar progress_first_avantage;


        /**
         * Finds the row's text and progress views once per holder.
         */
        public PayCardViewHolder(View itemView) {
            super(itemView);

            txt_name_service_melrivo = (TextView) itemView.findViewById(R.id.txt_name_service_melrivo);
            txt_first_avantages = (TextView) itemView.findViewById(R.id.txt_first_avantages);
            progress_first_avantage = (ProgressBar) itemView.findViewById(R.id.progress_first_avantage);
            txt_first_avantages = (TextView) itemView.findViewById(R.id.txt_first_avantages);
            txt_seconde_avantages = (TextView) itemView.findViewById(R.id.txt_seconde_avantages);
            circle_progress_seconde_avntg = (CircleProgressView) itemView.findViewById(R.id.circle_progress_seconde_avntg);

        }
    }
}
