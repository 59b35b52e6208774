/*
 * Binds a list of Country entries to rows inflated from country_view. Each row shows the name, the
 * dial code and a flag, which World looks up by three-letter ISO code. A tap hands the entry back
 * to the owning CountryFragment through choose.
 */
package com.lantevex.melrivo_auth.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blongho.country_data.World;
import com.lantevex.melrivo_auth.R;
import com.lantevex.melrivo_auth.fragments.CountryFragment;
import com.lantevex.melrivo_auth.models.Country;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {
    /**
     * The fragment is both the inflation context and the target of selection callbacks.
     */
    private CountryFragment context;
    private List<Country> countries;

    public CountryAdapter(CountryFragment context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context.getContext()).inflate(R.layout.country_view,parent,false);
        return new CountryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        holder.name.setText(countries.get(position).getName());
        holder.num.setText(countries.get(position).getNum());

        countries.get(position).getNum().replace("+","").replace(" ","");

        // World.getFlagOf returns a drawable resource id, which is resolved against the row's own
        // context.
        holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(holder.imgFlag.getContext(),World.getFlagOf(countries.get(position).getIsoCode3())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the position from bind time and reports that entry.
                context.choose(countries.get(position));


            }
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
