/*
 * Two rows count as the same item when their keys match. They skip a rebind only when the DataItem
 * values are equal.
 */
package com.melrivo.auth.prensentation.country

import androidx.recyclerview.widget.DiffUtil
import com.melrivo.auth.data.network.model.DataItem

object CountryDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem == newItem
}
