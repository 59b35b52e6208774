/*
 * Helpers for view bindings and payment rows: one inflates a binding with this group as its
 * parent, and the other maps a payment method code to an icon and a label.
 */
package com.melrivo.common.ui.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.melrivo.core.DrawableRes
import com.melrivo.core.StringResources

fun <Binding : ViewBinding> ViewGroup.inflateBinding(
    bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> Binding,
    attachToRoot: Boolean = false
): Binding {
    val inflater = LayoutInflater.from(context)
    return bindingFactory(inflater, this, attachToRoot)
}

internal fun setPaymentMethodIcon(
    paymentMethod: String?,
    textView: TextView,
    imageView: ImageView
) {
    // Matching is exact and case-sensitive, so null, any unknown code or a different casing falls
    // through to the card icon and the e-payment text.
    when (paymentMethod) {
        "WALLET" -> {
            imageView.setImageResource(DrawableRes.ic_money_wallet)
            textView.text = textView.context.getString(StringResources.wallet_payment)
        }
        "WALLET_V2" -> {
            imageView.setImageResource(DrawableRes.ic_money_wallet)
            // Uses the same string as WALLET
            textView.text = textView.context.getString(StringResources.wallet_payment)
        }
        "CASH" -> {
            imageView.setImageResource(DrawableRes.ic_money_cash)
            textView.text = textView.context.getString(StringResources.cash_payment)
        }
        else -> {
            imageView.setImageResource(DrawableRes.ic_money_payment_card)
            textView.text = textView.context.getString(StringResources.e_payment)
        }
    }
}
