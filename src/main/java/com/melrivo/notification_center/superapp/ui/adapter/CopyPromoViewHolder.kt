/*
 * Binds one promo card in its copy form, reusing the shared promo layout with only the copy button
 * shown. bind applies the button state and colors, then the texts, then the click handlers. Card
 * and info-icon taps pass the promo to onPromoClick, the copy button passes the promo code to
 * onPromoAction, and the share icon starts a share intent built from the promo.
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
import com.melrivo.notification_center.common.utils.showPromoCodeCopied
import com.melrivo.notification_center.databinding.ItemPromoBinding
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.getShareText
import com.melrivo.notification_center.superapp.ui.state.PromoTarget

internal class CopyPromoViewHolder(
    private val binding: ItemPromoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        promo: Promo,
        onPromoAction: (PromoTarget) -> Unit,
        onPromoClick: (Promo) -> Unit
    ) {
        showCopyState()
        bindTexts(promo)
        bindClickListeners(promo, onPromoAction, onPromoClick)
    }

    /**
     * Hides the activation and deactivation buttons that the shared layout also carries.
     */
    private fun showCopyState() {
        binding.activationBtn.visibility = View.GONE
        binding.deactivationBtn.visibility = View.GONE
        binding.copyBtn.visibility = View.VISIBLE
        binding.root.applyCardColors(ColorIds.just_white, ColorIds.greyscale_100)
    }

    private fun bindTexts(promo: Promo) {
        // A null service name or a missing English title leaves the text empty.
        binding.promoServiceTypeTv.text = promo.serviceName?.localize()
        binding.promoDescTv.text = promo.description?.title?.en
        binding.promoCodeTv.text = promo.codeName
        // Reset on every bind so a recycled row never keeps the timer from an earlier flash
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
        // Listeners are replaced on every bind so they capture the promo now shown.
        binding.promoInfoIc.setOnClickListener {
            onPromoClick(promo)
        }
        binding.root.setOnClickListener {
            onPromoClick(promo)
        }
        // The action gets the promo code rather than the id, and the copied confirmation is shown
        // right after the callback returns, whatever the callback did.
        binding.copyBtn.setOnClickListener {
            onPromoAction(PromoTarget.ByPromoCode(promo.codeName))
            binding.root.context.showPromoCodeCopied()
        }
        binding.sharePromoIc.setOnClickListener { view ->
            IntentLauncher.share(binding.root.context, promo.getShareText(view.context))
        }
    }

    companion object {
        fun create(parent: ViewGroup): CopyPromoViewHolder {
            val binding = ItemPromoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CopyPromoViewHolder(binding)
        }
    }
}
