/*
 * Binds a row for one advantage of an offer: an icon tinted with the offer's tertiary1 colour, a
 * text whose compound drawables take the same tint, and a dot tinted with the primary colour. The
 * French entry at the position is bound first as a default. Every row except the last of the
 * French list is then bound again from the French, English or Arabic list chosen by
 * Utils.getPersistedData. The last row therefore always shows French content and keeps its dot's
 * default tint.
 */
package com.melrivo.wallet.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.utils.OnItemClick;
import com.melrivo.wallet.utils.Utils;

public class AvantagesOffreAdapter extends RecyclerView.Adapter<AvantagesOffreAdapter.PayCardViewHolder> implements OnItemClick {
    private OffersR offersR;
    Context context ;

    public class PayCardViewHolder extends RecyclerView.ViewHolder {
        ImageView img_dot,img_advantage;
        TextView txt_name_avantages;

        public PayCardViewHolder(View view) {
            super(view);
            img_dot = view.findViewById(R.id.img_dot);
            img_advantage = view.findViewById(R.id.img_advantages);
            txt_name_avantages = view.findViewById(R.id.txt_name_avantages);


        }
    }

    public AvantagesOffreAdapter(OffersR offersR, Context context) {
        this.offersR = offersR;
        this.context = context ;
        notifyDataSetChanged();

    }

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avantages_offer, parent, false);
        return new PayCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PayCardViewHolder holder, int position) {
        Glide.with(context).load(offersR.getDisplayAdvantages().getFr().get(position).getIcon()).into(holder.img_advantage);
        Picasso.get().load(offersR.getDisplayAdvantages().getFr().get(position).getIcon()).into(holder.img_advantage);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
        // nothing here catches it, so a bad colour string from the offer stops the bind.
        holder.img_advantage.setImageTintList(ColorStateList.valueOf(Color.parseColor(offersR.getColors().getTertiary1())));
        holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getFr().get(position).getText());
        holder.txt_name_avantages.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor(offersR.getColors().getTertiary1())));
        // The last-row test uses the French list's size even when another language is shown. With
        // 3 French entries, position 2 takes this empty branch.
        if(position==offersR.getDisplayAdvantages().getFr().size()-1){

        }else {

            holder.img_dot.setBackgroundTintList( ColorStateList.valueOf(Color.parseColor(offersR.getColors().getPrimary())));
            String data = Utils.getPersistedData(context);
            // A null code throws NullPointerException from the String switch, and nothing catches
            // it here. An unknown code keeps the French content bound above.
            switch (data) {
                case "fr":

                    Glide.with(context).load(offersR.getDisplayAdvantages().getFr().get(position).getIcon()).into(holder.img_advantage);
                    Picasso.get().load(offersR.getDisplayAdvantages().getFr().get(position).getIcon()).into(holder.img_advantage);
                    holder.img_advantage.setImageTintList(ColorStateList.valueOf(Color.parseColor(offersR.getColors().getTertiary1())));
                    holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getFr().get(position).getText());

                    break;
                case "en":

                    // The English and Arabic lists are indexed with the same position. Each must
                    // have at least as many entries as the French list minus one, or get throws
                    // IndexOutOfBoundsException.
                    Glide.with(context).load(offersR.getDisplayAdvantages().getEn().get(position).getIcon()).into(holder.img_advantage);
                    Picasso.get().load(offersR.getDisplayAdvantages().getEn().get(position).getIcon()).into(holder.img_advantage);
                    holder.img_advantage.setImageTintList(ColorStateList.valueOf(Color.parseColor(offersR.getColors().getTertiary1())));
                    holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getEn().get(position).getText());


                    break;
                case "ar":

                    Glide.with(context).load(offersR.getDisplayAdvantages().getAr().get(position).getIcon()).into(holder.img_advantage);
                    Picasso.get().load(offersR.getDisplayAdvantages().getAr().get(position).getIcon()).into(holder.img_advantage);
                    holder.img_advantage.setImageTintList(ColorStateList.valueOf(Color.parseColor(offersR.getColors().getTertiary1())));
                    holder.txt_name_avantages.setText(offersR.getDisplayAdvantages().getAr().get(position).getText());

                    break;
            }

        }


    }

    @Override
    public Filter getFilter() {
        // No filter is offered; callers get null.
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onClick(String text) {

    }
}
