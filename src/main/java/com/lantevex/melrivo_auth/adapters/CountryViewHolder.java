/*
 * Holds the name, dial-code and flag views of one country_view row so binding doesn't look them up
 * again.
 */
package com.lantevex.melrivo_auth.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantevex.melrivo_auth.R;

class CountryViewHolder extends RecyclerView.ViewHolder {

    TextView name,num;
    ImageView imgFlag;


    public CountryViewHolder(View itemView) {
        super(itemView);

        name = (TextView)itemView.findViewById(R.id.country_name);
        num = (TextView)itemView.findViewById(R.id.country_num);
        imgFlag = itemView.findViewById(R.id.flag);
    }


}
