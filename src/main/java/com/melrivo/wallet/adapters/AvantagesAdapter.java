/*
 * Shows one advantage of an offer as an icon loaded with Glide and a line of text. It picks the
 * French, English or Arabic advantage list by the language code that Utils.getPersistedData
 * returns. getItemCount is fixed at 1, so only the first entry of the chosen list is ever bound.
 * Any exception while binding is caught and printed, and the row is left without new content.
 */
package com.melrivo.wallet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.utils.OnItemClick;
import com.melrivo.wallet.utils.Utils;

public class AvantagesAdapter extends RecyclerView.Adapter<AvantagesAdapter.PayCardViewHolder> implements OnItemClick {
    private OffersR offersR;
    Context context ;

    public class PayCardViewHolder extends RecyclerView.ViewHolder {
        ImageView img_advantage;
        TextView txt_name_avantages;

        public PayCardViewHolder(View view) {
            super(view);
            img_advantage = view.findViewById(R.id.img_advantages);
            txt_name_avantages = view.findViewById(R.id.txt_name_avantages);

        }
    }

    public AvantagesAdapter(OffersR offersR, Context context) {
        this.offersR = offersR;
        this.context = context ;
        notifyDataSetChanged();

    }

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avantages, parent, false);
        return new PayCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PayCardViewHolder holder, int position) {
        // The catch also covers a null language code, since a switch on a null String throws
        // NullPointerException. It likewise covers an empty advantage list, whose get(0) throws.
        try {
            String data = Utils.getPersistedData(context);
            // A code other than "fr", "en" or "ar" matches no case, so nothing is bound and a
            // recycled row keeps what it showed before.
            switch (data) {
                case "fr":

                    Glide.with(context).load(offersR.getDisplayAdvantages().getFr().get(position).getIcon()).into(holder.img_advantage);
                    holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getFr().get(position).getText());

                    break;
                case "en":

                    Glide.with(context).load(offersR.getDisplayAdvantages().getEn().get(position).getIcon()).into(holder.img_advantage);
                    holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getEn().get(position).getText());


                    break;
                case "ar":

                    Glide.with(context).load(offersR.getDisplayAdvantages().getAr().get(position).getIcon()).into(holder.img_advantage);
                    holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getAr().get(position).getText());

                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public Filter getFilter() {
        // Callers asking this adapter for a filter get null.
        return null;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the sizes of the advantage lists.
        return 1;
    }

    @Override
    public void onClick(String text) {

    }
}
