/*
 * Tells ListAdapter whether two rows are the same by comparing ids, and whether a row changed by
 * equality, which for a CouponItem is data-class equality on its coupon.
 */
package com.melrivo.notification_center.ui.notification_list.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class NotificationDiffCallback : DiffUtil.ItemCallback<DataItem>() {

    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
        oldItem == newItem
}
