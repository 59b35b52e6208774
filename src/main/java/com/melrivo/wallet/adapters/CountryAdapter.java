/*
 * Lists currencies with their country flags. Tapping a row stores the chosen country code and
 * currency in static Utils fields, then restarts MainActivity in a fresh task. setTowns swaps the
 * whole list and redraws it, and each bind finds the flag image by resource name at runtime.
 */
package com.melrivo.wallet.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;
import com.melrivo.wallet.entities.Curency;
import com.melrivo.wallet.ui.activities.MainActivity;
import com.melrivo.wallet.utils.Utils;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.PayCardViewHolder> {

    Activity activity = new Activity();
    private List<Curency> countryList;
    Context context;

    /**
     * The activity given here is the one whose transition animation is overridden after the
     * restart is started.
     */
    public CountryAdapter(List<Curency> countryList, Context context, Activity activity) {
        this.countryList = countryList;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Takes the new list reference as is and rebinds every row.
     */
    public void setTowns(List<Curency> countryList) {
        this.countryList = countryList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country, parent, false);
        CountryAdapter.PayCardViewHolder payCardViewHolder = new PayCardViewHolder(view);
        return payCardViewHolder;
    }

    @Override
    public void onBindViewHolder(final PayCardViewHolder holder, int position) {
        Curency town = countryList.get(position);
        // The label is the credit string, a space, then the currency.
        holder.txt_name_country.setText(context.getString(R.string.credit) + " " + town.getCurrency());

        holder.expandable_button_town.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before the restart is posted, so they already hold the new choice when
                // MainActivity starts. CODES_COUNT and SYMBOL_COUNTRY both receive the currency
                // value.
                Utils.CODE_COUNTRY = town.getCountry().getCode();
                Utils.CODES_COUNT = town.getCurrency();
                Utils.SYMBOL_COUNTRY = town.getCurrency();
                try {
                    // A Handler built with no arguments uses the current thread's looper, which is
                    // the main thread inside a click. It runs the restart 5 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // NEW_TASK with CLEAR_TASK finishes every activity in the current task
                            // and starts MainActivity as its new root, with the "country" extra
                            // set to the string "true".
                            context.startActivity(new Intent(context, MainActivity.class).putExtra("country", "true").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.splashfadeout);

                        }
                    }, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // getIdentifier returns 0 when no drawable has the flag's name. In that case, or when the
        // flag is null, no image is set.
        int drawableH1oraire = 0;
        try {
            String s = town.getCountry().getFlag();
            if (s != null)
                drawableH1oraire = context.getResources().getIdentifier(s, "drawable", context.getPackageName());
            if (drawableH1oraire != 0)
                holder.img_country.setImageDrawable(context.getResources().getDrawable(drawableH1oraire));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {

        return countryList.size();
    }


    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        LinearLayout expandable_button_town;
        TextView txt_name_country;
        ImageView img_country;

        public PayCardViewHolder(View itemView) {
            super(itemView);

            expandable_button_town = (LinearLayout) itemView.findViewById(R.id.expandable_button_town);
            txt_name_country = (TextView) itemView.findViewById(R.id.txt_name_country);
            img_country = (ImageView) itemView.findViewById(R.id.img_country);


        }
    }
}
