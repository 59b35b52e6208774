/*
 * Holds the two text views of a section header row, the heading and a second text, looked up once
 * when the holder is created.
 */
package com.melrivo.wallet.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;

public class SectionViewHolderActivities extends RecyclerView.ViewHolder {
    TextView name,btn_marrk_lus_autre;


    public SectionViewHolderActivities(View itemView) {
        super(itemView);
        name = (TextView)itemView.findViewById(R.id.section);
        btn_marrk_lus_autre = (TextView)itemView.findViewById(R.id.btn_marrk_lus_autre);
    }
}
