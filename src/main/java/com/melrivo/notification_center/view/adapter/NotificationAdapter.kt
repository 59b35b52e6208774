/*
 * Shows a list of coupons in a RecyclerView, with a header row first and, on request, a footer row
 * last. The caller passes coupon data to addHeaderAndFooterAndSubmitList, which wraps each coupon
 * in a DataItem and submits the list on the main thread. ListAdapter compares the new list with
 * the old one using NotificationDiffCallback, which matches rows by DataItem.id. getItemViewType
 * maps each DataItem to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder connects the constructor callbacks to that holder's buttons. Coupon rows send
 * taps to the listener, to activate or to deactivate, and the footer button calls enableLocation.
 */
package com.melrivo.notification_center.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.notification_center.R
import com.melrivo.notification_center.databinding.HeaderRecycerviewBinding
import com.melrivo.notification_center.databinding.HeaderRecycerviewBindingImpl
import com.melrivo.notification_center.databinding.LocationListFooterBinding
import com.melrivo.notification_center.databinding.NotificationItemBinding
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.utils.getSharedText
import com.melrivo.notification_center.common.utils.IntentLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View type ids. onCreateViewHolder and getItemViewType must use the same values.
 */
private const val ITEM_VIEW_TYPE_HEADER = 0
private const val ITEM_VIEW_TYPE_ITEM = 1
private const val ITEM_VIEW_TYPE_FOOTER = 2

class NotificationAdapter(
    private val clickNotificationListener: ClickNotificationListener,
    private val activate: (String) -> Unit,
    private val deactivate: () -> Unit,
    private val enableLocation: () -> Unit
) :
    ListAdapter<NotificationAdapter.DataItem, RecyclerView.ViewHolder>(NotificationAdapter.NotificationDiffCallback()) {

    private val adapterScope = CoroutineScope(Dispatchers.Default)


    /**
     * Builds the list shown by the adapter: a header, then the coupon items, then a footer if
     * requested. An empty list gets only the header.
     *
     * The list is built in the background and submitted on the main thread.
     *
     * @param list Coupon data. The DataItem list shown is this data, plus a header and optionally a
     * footer.
     * @param showFooter Flag to show the footer
     */
    suspend fun addHeaderAndFooterAndSubmitList(
        list: List<Coupon>,
        showFooter: Boolean?
    ) {
        withContext(Dispatchers.Default) {
            // Example: three coupons with showFooter true give five rows (header, three coupons,
            // footer). An empty list gives only the header, even when showFooter is true. A null
            // showFooter is handled the same as false.
            val items = when {
                list.isEmpty() -> {
                    // Add header only to an empty list
                    listOf(DataItem.Header)
                }
                showFooter == true -> {
                    // Add header and footer
                    listOf(DataItem.Header) +
                            list.map { DataItem.CouponItem(it) } +
                            listOf(DataItem.Footer)
                }
                else -> {
                    // Add only header
                    listOf(DataItem.Header) +
                            list.map { DataItem.CouponItem(it) }
                }
            }
            // The function changes dispatcher itself, so it can be called from any coroutine. It
            // resumes after submitList returns, and ListAdapter may still be computing the diff at
            // that point.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so any other value means the two methods no longer
     * agree. In that case this throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM -> NotificationViewHolder.from(parent)
            ITEM_VIEW_TYPE_FOOTER -> FooterViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }


    /**
     * Header holders have no branch here, so this method never binds them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> {
                // The cast holds because only a CouponItem maps to ITEM_VIEW_TYPE_ITEM, and that
                // view type always creates a NotificationViewHolder.
                val item = getItem(position) as DataItem.CouponItem
                holder.bind(
                    item.coupon,
                    clickNotificationListener,
                    activate,
                    deactivate
                )
            }
            is FooterViewHolder -> {
                holder.bind(enableLocation)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Footer is the only DataItem subtype that reaches the else branch.
        return when (getItem(position)) {
            is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
            is DataItem.CouponItem -> ITEM_VIEW_TYPE_ITEM
            else -> ITEM_VIEW_TYPE_FOOTER

        }
    }

    class HeaderViewHolder(val binding: HeaderRecycerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                // The layout's mapper entry makes the current list's header binding; this list binds
                // the legacy one.
                return HeaderViewHolder(
                    HeaderRecycerviewBindingImpl(
                        DataBindingUtil.getDefaultComponent(),
                        LayoutInflater.from(parent.context).inflate(R.layout.header_recycerview, parent, false)
                    )
                )
            }
        }
    }

    class FooterViewHolder(val binding: LocationListFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind replaces the click listener, so a recycled footer calls the callback of the
         * adapter that last bound it.
         */
        fun bind(enableLocation: () -> Unit) {
            binding.btnAction.setOnClickListener {
                enableLocation()
            }
        }

        companion object {
            fun from(parent: ViewGroup): FooterViewHolder {
                return FooterViewHolder(
                    LocationListFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class NotificationViewHolder(private val notificationItemBinding: NotificationItemBinding) :
        RecyclerView.ViewHolder(notificationItemBinding.root) {
        /**
         * Every listener is set again on each bind, so a recycled row acts on the coupon it shows
         * now, not on an earlier one.
         */
        fun bind(
            coupon: Coupon,
            clickNotificationListener: ClickNotificationListener,
            activate: (String) -> Unit,
            deactivate: () -> Unit
        ) {
            notificationItemBinding.coupon = coupon
            // Applies the new coupon to the views right away instead of on the next frame. Without
            // this, a recycled row could briefly show the previous coupon's data.
            notificationItemBinding.executePendingBindings()
            notificationItemBinding.cardCoupon.setOnClickListener {
                clickNotificationListener.onClickNotification(coupon)
            }
            notificationItemBinding.cardInfoIcon.setOnClickListener {
                clickNotificationListener.onClickNotification(coupon)
            }
            notificationItemBinding.btnActivation.setOnClickListener {
                // Deactivation takes no coupon id, but activation passes the id of this row's
                // coupon.
                if (coupon.isActive)
                    deactivate.invoke()
                else
                    activate.invoke(coupon.id)
            }
            // Builds the share text from the coupon with the context of the clicked view, then
            // hands it to IntentLauncher.
            notificationItemBinding.cardShareIcon.setOnClickListener {
                IntentLauncher.share(
                    notificationItemBinding.cardShareIcon.context,
                    getSharedText(it.context, coupon)
                )
            }
        }

        companion object {
            fun from(parent: ViewGroup): NotificationViewHolder {
                return NotificationViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.notification_item,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The host implements this to receive taps on a coupon card or its info icon. Both taps pass
     * the same coupon.
     */
    interface ClickNotificationListener {
        fun onClickNotification(coupon: Coupon)
    }
    /**
     * DataItem types that can be passed to the adapter.
     */
    sealed class DataItem {
        /**
         * Used by NotificationDiffCallback to decide whether two rows stand for the same entry.
         */
        abstract val id: String

        data class CouponItem(val coupon: Coupon) : DataItem() {
            /**
             * A coupon row keeps its identity across submissions as long as its coupon id stays
             * the same.
             */
            override val id = coupon.id
        }

        object Header : DataItem() {
            /**
             * Header and Footer have fixed ids, so the diff matches them with their earlier rows
             * on every submission.
             */
            override val id = "HEADER_ID"
        }

        object Footer : DataItem() {
            override val id = "FOOTER_ID"
        }
    }

    /**
     * Callback for calculating the diff between two non-null items in a list.
     *
     * Used by ListAdapter to calculate the minimum number of changes between an old list and a
     * new list that's been passed to `submitList`.
     */
    private class NotificationDiffCallback :
        DiffUtil.ItemCallback<DataItem>() {
        override fun areItemsTheSame(
            oldItem: DataItem,
            newItem: DataItem
        ): Boolean {
            // Items with the same id are treated as the same row. RecyclerView then moves or
            // updates that row instead of removing it and inserting a new one.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DataItem,
            newItem: DataItem
        ): Boolean {
            // For CouponItem, data class equality compares the wrapped coupons with Coupon's
            // equals. For Header and Footer, each object equals only itself.
            return oldItem == newItem
        }
    }
}
