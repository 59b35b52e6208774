/*
 * Holds the title view of a section header row for a RecyclerView adapter.
 */
package com.melrivo.wallet.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.wallet.R;

/**
 * Holds a contact section's title view (R.layout.headersectionlayout_contact).
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the adapter can set the section title directly.
     */
    TextView name;

    public SectionViewHolder(View itemView) {
        super(itemView);
        // Null if the inflated layout has no view with id section.
        name = (TextView) itemView.findViewById(R.id.section);
    }
}
