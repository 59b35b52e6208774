package com.melrivo.auth.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melrivo.auth.model.DataItem

/**
 * Rows are the same row when their ids match, and unchanged when they are equal.
 */
object CountryDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem == newItem
}
