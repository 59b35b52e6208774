/*
 * Binds one promo card in its deactivate form: the shared promo layout shows only the deactivation
 * button and takes the positive_50 and positive_600 card colors instead of the white and greyscale
 * ones. bind sets that state, then the texts, then the click handlers. Those handlers send card
 * and info-icon taps to onPromoClick and start a share intent from the share icon.
 */
package com.melrivo.notification_center.superapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.notification_center.ColorIds
import com.melrivo.notification_center.common.utils.IntentLauncher
import com.melrivo.notification_center.common.utils.applyCardColors
import com.melrivo.notification_center.common.utils.formatRelativeTime
import com.melrivo.notification_center.databinding.ItemPromoBinding
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.getShareText
import com.melrivo.notification_center.superapp.ui.state.PromoTarget

internal class DeactivationPromoViewHolder(
    private val binding: ItemPromoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        promo: Promo,
        onPromoAction: (PromoTarget) -> Unit,
        onPromoClick: (Promo) -> Unit
    ) {
        showDeactivatedState()
        bindTexts(promo)
        bindClickListeners(promo, onPromoAction, onPromoClick)
    }

    private fun showDeactivatedState() {
        binding.activationBtn.visibility = View.GONE
        binding.deactivationBtn.visibility = View.VISIBLE
        binding.copyBtn.visibility = View.GONE
        binding.root.applyCardColors(ColorIds.positive_50, ColorIds.positive_600)
    }

    private fun bindTexts(promo: Promo) {
        // A null service name or a missing English title leaves the text empty.
        binding.promoServiceTypeTv.text = promo.serviceName?.localize()
        binding.promoDescTv.text = promo.description?.title?.en
        binding.promoCodeTv.text = promo.codeName
        // Reset on every bind so a recycled row does not keep the timer from a previous flash
        // coupon.
        binding.promoRemainingTimeTv.visibility =
            if (promo.isFlashCoupon) View.VISIBLE else View.GONE
        binding.promoRemainingTimeTv.text =
            promo.endDate.formatRelativeTime(binding.root.context)
    }

    private fun bindClickListeners(
        promo: Promo,
        onPromoAction: (PromoTarget) -> Unit,
        onPromoClick: (Promo) -> Unit
    ) {
        // Reassigned on every bind so the lambdas capture the promo currently shown.
        binding.promoInfoIc.setOnClickListener {
            onPromoClick(promo)
        }
        binding.root.setOnClickListener {
            onPromoClick(promo)
        }
        // Sends PromoTarget.None, so the callback receives neither this promo's id nor its code.
        binding.deactivationBtn.setOnClickListener {
            onPromoAction(PromoTarget.None)
        }
        binding.sharePromoIc.setOnClickListener { view ->
            IntentLauncher.share(binding.root.context, promo.getShareText(view.context))
        }
    }

    companion object {
        fun create(parent: ViewGroup): DeactivationPromoViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemPromoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DeactivationPromoViewHolder(binding)
        }
    }
}
