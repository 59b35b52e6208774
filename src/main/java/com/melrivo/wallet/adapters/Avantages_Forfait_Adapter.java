/*
 * Lists every French advantage of an offer, each row showing an icon loaded with Picasso and its
 * text. The row count comes from the French list's size, so each bind position is a valid index
 * into that list. A null offer gives an empty list.
 */
package com.melrivo.wallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.utils.OnItemClick;

public class Avantages_Forfait_Adapter extends RecyclerView.Adapter<Avantages_Forfait_Adapter.PayCardViewHolder> implements OnItemClick {
/**
 * Read by every method below. When it is null, getItemCount returns 0 and no row is bound.
 */
private OffersR offersR;

public class PayCardViewHolder extends RecyclerView.ViewHolder {
    ImageView img_advantage;
    TextView txt_name_avantages;

    public PayCardViewHolder(View view) {
        super(view);
        img_advantage = view.findViewById(R.id.img_advantages);
        txt_name_avantages = view.findViewById(R.id.txt_name_avantages);


    }
}

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avantages, parent, false);
        return new PayCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PayCardViewHolder holder, int position) {
        Picasso.get().load(offersR.getDisplayAdvantages().getFr().get(position).getIcon()).into(holder.img_advantage);
        holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getFr().get(position).getText());


    }

    @Override
    public int getItemCount() {
        if (offersR == null) {
            return 0;
        }
        // Once offersR is set, getDisplayAdvantages and getFr must not return null, or this line
        // throws NullPointerException.
        return offersR.getDisplayAdvantages().getFr().size();
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public void onClick(String text) {

    }
}
