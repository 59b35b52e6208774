/*
 * Displays a list of promos in a RecyclerView, giving each item one of four row layouts.
 * getItemViewType maps each promo to a view-type number, onCreateViewHolder turns that number into
 * a holder, and onBindViewHolder passes the promo and both callbacks to the holder, choosing by
 * holder class. submitList swaps in the whole list and redraws every row.
 */
package com.melrivo.notification_center.superapp.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.PromoViewType
import com.melrivo.notification_center.superapp.domain.model.PromoActionType
import com.melrivo.notification_center.superapp.domain.model.getPromoActionType
import com.melrivo.notification_center.superapp.ui.state.PromoTarget

class PromoAdapter(
        private val onPromoAction: (PromoTarget) -> Unit,
        private val onPromoClick: (Promo) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var activateViewType = 0
    private val deactivateViewType = 1
    private val copyViewType = 2
    private val bannerViewType = 3

    /**
     * This property is public and mutable, and assigning it directly skips the notify call that
     * submitList makes.
     */
    var promos: List<Promo> = emptyList()

    override fun getItemCount() = promos.size
    /**
     * Banner placement wins over the action type: an InFlowBanner promo gets type 3 whatever its
     * action, and any other promo gets 0, 1 or 2 from getPromoActionType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            promos[position].itemViewType == PromoViewType.InFlowBanner ->
                bannerViewType
            else -> {
                when (promos[position].getPromoActionType()) {
                    PromoActionType.ACTIVATE_PROMO_TYPE -> activateViewType
                    PromoActionType.DEACTIVATE_PROMO_TYPE -> deactivateViewType
                    PromoActionType.COPY_PROMO_TYPE -> copyViewType
                }
            }
        }
    }

    /**
     * The list reference is replaced as a whole and every row is invalidated, so there is no
     * diffing and no per-item animation.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Promo>) {
        this.promos = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0, 1 or 3 falls through to the copy holder, so type 2 and any
        // unexpected value both end up there.
        return when (viewType) {
            activateViewType -> ActivationPromoViewHolder.create(parent)
            deactivateViewType -> DeactivationPromoViewHolder.create(parent)
            bannerViewType -> ComposeBannerViewHolder.create(parent)
            else -> CopyPromoViewHolder.create(parent)
        }
    }

    /**
     * Dispatch is by holder class, not by view type, and the banner holder receives neither the
     * promo nor the callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActivationPromoViewHolder -> holder.bind(promos[position], onPromoAction, onPromoClick)
            is DeactivationPromoViewHolder -> holder.bind(promos[position],  onPromoAction, onPromoClick)
            is ComposeBannerViewHolder -> holder.bindContent()
            is CopyPromoViewHolder -> holder.bind(promos[position],  onPromoAction, onPromoClick)
        }
    }

}
