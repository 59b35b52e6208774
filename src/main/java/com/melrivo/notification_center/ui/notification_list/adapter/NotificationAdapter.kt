/*
 * Feeds a RecyclerView from a list of coupons: addHeaderAndFooterAndSubmitList wraps them in
 * header, coupon and optional footer rows and submits them. getItemViewType, onCreateViewHolder
 * and onBindViewHolder then turn each row into a holder and wire in the constructor's callbacks,
 * so a view type number must mean the same row kind in all three.
 */
package com.melrivo.notification_center.ui.notification_list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.notification_center.domain.model.Coupon2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationAdapter(
    private val clickNotificationListener: ClickNotificationListener,
    private val activate: (String) -> Unit,
    private val deactivate: () -> Unit,
    private val enableLocation: () -> Unit
) : ListAdapter<DataItem, RecyclerView.ViewHolder>(NotificationDiffCallback()) {

    /**
     * Suspends, building the rows on the Default dispatcher and calling submitList back on Main. A
     * null showFooter counts as false, and an empty list yields only the header even when
     * showFooter is true; two coupons with showFooter true give [Header, Coupon, Coupon, Footer],
     * view types 0, 1, 1, 2.
     */
    suspend fun addHeaderAndFooterAndSubmitList(list: List<Coupon2>, showFooter: Boolean?) {
        withContext(Dispatchers.Default) {
            val items = if (list.isEmpty()) {
                listOf(DataItem.HeaderItem)
            } else {
                if (showFooter == true) {
                    listOf(DataItem.HeaderItem) + list.map { DataItem.CouponItem(it) } + listOf(
                        DataItem.FooterItem
                    )
                } else {
                    listOf(DataItem.HeaderItem) + list.map { DataItem.CouponItem(it) }
                }
            }
            withContext(Dispatchers.Main) { submitList(items) }
        }
    }

    /**
     * Header is 0, coupon 1 and anything else, the footer, 2; onCreateViewHolder turns 0 into
     * FooterViewHolder and 2 into HeaderViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is DataItem.HeaderItem -> 0
            is DataItem.CouponItem -> 1
            else -> 2
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> {
                // The cast holds because only CouponItem rows get view type 1, the type that
                // creates this holder.
                val coupon = getItem(position) as DataItem.CouponItem
                holder.bind(
                    coupon.coupon,
                    clickNotificationListener,
                    activate,
                    deactivate
                )
            }
            is HeaderViewHolder -> {
                holder.bindEnableLocation(enableLocation)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FooterViewHolder.create(parent)
            1 -> NotificationViewHolder.create(parent)
            2 -> HeaderViewHolder.create(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    interface ClickNotificationListener {
        fun onNotificationClick(coupon: Coupon2)
    }
}
