/*
 * Shows one coupon card through data binding and routes its clicks: two card areas open the coupon
 * through the adapter's listener, the button toggles activation and a third area shares it. bind
 * must run on every reuse, since the listeners capture the coupon passed in.
 */
package com.melrivo.notification_center.ui.notification_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.notification_center.LayoutRes
import com.melrivo.notification_center.common.utils.IntentLauncher
import com.melrivo.notification_center.common.utils.buildCouponShareText
import com.melrivo.notification_center.databinding.BasePromoCardBinding
import com.melrivo.notification_center.domain.model.Coupon2

class NotificationViewHolder(private val notificationItemBinding: BasePromoCardBinding) :
    RecyclerView.ViewHolder(notificationItemBinding.root) {

    fun bind(
        coupon: Coupon2,
        clickNotificationListener: NotificationAdapter.ClickNotificationListener,
        activate: (String) -> Unit,
        deactivate: () -> Unit
    ) {
        // Executing pending bindings right after setting the variable fills the views now, before
        // the recycled row is drawn, rather than on a later frame.
        notificationItemBinding.promo = coupon
        notificationItemBinding.executePendingBindings()
        // Each listener captures this call's coupon and replaces the one set for the row's
        // previous coupon.
        notificationItemBinding.card1.setOnClickListener {
            onItemClicked(
                clickNotificationListener,
                coupon,
                it
            )
        }
        notificationItemBinding.card2.setOnClickListener {
            onDetailsClicked(
                clickNotificationListener,
                coupon,
                it
            )
        }
        notificationItemBinding.enableButton.setOnClickListener {
            onToggleClicked(
                coupon,
                deactivate,
                activate,
                it
            )
        }
        notificationItemBinding.card3.setOnClickListener {
            onShareClicked(coupon, it)
        }
    }

    /**
     * The clicked view is card3 itself, so both contexts come from the same view; the shared text
     * is built from the coupon.
     */
    private fun onShareClicked(coupon: Coupon2, view: View) {
        IntentLauncher.launch(
            context = notificationItemBinding.card3.context,
            text = buildCouponShareText(view.context, coupon)
        )
    }

    companion object Factory {

        /**
         * Inflates the notification_item layout without attaching it, since RecyclerView attaches
         * holder views itself.
         */
        fun create(parent: ViewGroup): NotificationViewHolder =
            DataBindingUtil.inflate<BasePromoCardBinding>(
                LayoutInflater.from(parent.context),
                LayoutRes.notification_item,
                parent,
                false
            ).run { NotificationViewHolder(this) }

        private fun onItemClicked(
            clickNotificationListener: NotificationAdapter.ClickNotificationListener,
            coupon: Coupon2,
            view: View
        ) {
            clickNotificationListener.onNotificationClick((coupon))
        }

        private fun onDetailsClicked(
            clickNotificationListener: NotificationAdapter.ClickNotificationListener,
            coupon: Coupon2,
            view: View
        ) {
            // Same call as onItemClicked, so both card areas lead to onNotificationClick.
            clickNotificationListener.onNotificationClick((coupon))
        }

        private fun onToggleClicked(
            coupon: Coupon2,
            deactivate: () -> Unit,
            activate: (String) -> Unit,
            view: View
        ) {
            // An active coupon calls deactivate with no argument, while an inactive one passes its
            // id, so coupon "A" inactive calls activate("A").
            if (coupon.isActive) deactivate() else activate(coupon.id)
        }

    }
}
