/*
 * Holds the row inflated from the header layout binding and has no bind step, so its content comes
 * wholly from that layout; the adapter builds it for view type 0, the header item.
 */
package com.melrivo.notification_center.ui.notification_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.notification_center.databinding.HeaderRecyclerviewBinding

class FooterViewHolder(private val binding: HeaderRecyclerviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object Factory {

        fun create(parent: ViewGroup): FooterViewHolder =
            HeaderRecyclerviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run { FooterViewHolder(this) }
    }
}
