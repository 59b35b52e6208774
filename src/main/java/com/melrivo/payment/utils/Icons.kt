/*
 * Picks the drawable for a payment-method code and shows it in an ImageView, hiding the view when
 * there is no drawable.
 */
package com.melrivo.payment.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.stripe.android.model.CardBrand
import com.melrivo.payment.R
import com.melrivo.uicommon.extentions.setInvisible

/**
 * A null drawable makes the view invisible rather than setting an image.
 */
fun ImageView.setIcon(drawable: Drawable?) {
    drawable?.let {
        this.setImageDrawable(it)
        this.visibility = View.VISIBLE
    } ?: kotlin.run {
        this.setInvisible()
    }
}

fun getIcon(context: Context, code: String?, cardBrand: String? = null): Drawable? {
    if (code == null) return null
    // A null code, WALLET, RESERVATION or any other unlisted code gives null, which setIcon turns
    // into an invisible view.
    return when (code) {
        // Card methods show the card brand's icon. The brand is lowercased before lookup, so
        // "VISA" and "visa" find the same brand.
        Constants.STRIPE, Constants.PAYZONE -> {
            return ContextCompat.getDrawable(
                context,
                CardBrand.fromCode(cardBrand?.lowercase()).icon
            )
        }
        Constants.PAYPAL -> {
            return ContextCompat.getDrawable(context, R.drawable.ic_paypal)
        }
        Constants.CASH -> {
            return ContextCompat.getDrawable(context, R.drawable.ic_money_cash)
        }
        Constants.DAHABIYA -> {
            return ContextCompat.getDrawable(context, R.drawable.ic_dahabia)
        }
        Constants.SATIM -> {
            return ContextCompat.getDrawable(context, R.drawable.ic_cib)
        }
        else -> null
    }
}
