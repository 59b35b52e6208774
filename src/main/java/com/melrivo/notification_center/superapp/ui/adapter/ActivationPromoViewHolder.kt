/*
 * Binds one promo card in its activate form: bind sets the button state and card colors, then the
 * texts, then the click handlers. Taps on the card or info icon pass the whole promo to
 * onPromoClick, the activation button passes the promo id to onPromoAction, and the share icon
 * launches a share intent built from the promo.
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

internal class ActivationPromoViewHolder(
    private val binding: ItemPromoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        promo: Promo,
        onPromoAction: (PromoTarget) -> Unit,
        onPromoClick: (Promo) -> Unit
    ) {
        showActivatedState()
        bindTexts(promo)
        bindClickListeners(promo, onPromoAction, onPromoClick)
    }

    /**
     * The shared promo layout holds all three action buttons, so this state leaves only the
     * activation one visible and hides the other two.
     */
    private fun showActivatedState() {
        binding.activationBtn.visibility = View.VISIBLE
        binding.deactivationBtn.visibility = View.GONE
        binding.copyBtn.visibility = View.GONE
        binding.root.applyCardColors(ColorIds.just_white, ColorIds.greyscale_100)
    }

    private fun bindTexts(promo: Promo) {
        // A null service name or a missing English title leaves the text empty.
        binding.promoServiceTypeTv.text = promo.serviceName?.localize()
        binding.promoDescTv.text = promo.description?.title?.en
        binding.promoCodeTv.text = promo.codeName
        // Set on every bind so a recycled row does not keep the timer from an earlier flash
        // coupon; the text below is filled even when the timer is hidden.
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
        // Listeners are reassigned on every bind so each lambda captures the promo now shown, not
        // one from an earlier bind.
        binding.promoInfoIc.setOnClickListener {
            onPromoClick(promo)
        }
        binding.root.setOnClickListener {
            onPromoClick(promo)
        }
        binding.activationBtn.setOnClickListener {
            onPromoAction(PromoTarget.ById(promo.id))
        }
        binding.sharePromoIc.setOnClickListener { view ->
            IntentLauncher.share(binding.root.context, promo.getShareText(view.context))
        }
    }

    companion object {
        fun create(parent: ViewGroup): ActivationPromoViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemPromoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ActivationPromoViewHolder(binding)
        }
    }
}
