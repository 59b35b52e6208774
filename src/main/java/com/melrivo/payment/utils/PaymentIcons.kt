package com.melrivo.payment.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.stripe.android.model.CardBrand
import com.melrivo.payment.DrawableResources
import com.melrivo.uicommon.extentions.setInvisible
import java.util.Locale

/**
 * Maps a payment method code to its icon drawable and shows that icon on an ImageView through data
 * binding. Fixed codes use bundled icons, and card processors use the Stripe icon for the given
 * card brand. A null or unknown method code gives null, which the binding adapter turns into a
 * hidden view.
 */
fun getCardIcon(
    context: Context,
    paymentMethodCode: String?,
    cardBrand: String?
): Drawable? {
    return if (paymentMethodCode != null) {
        val icon = when (paymentMethodCode) {
            "DAHABIYA" -> DrawableResources.ic_dahabia
            "PAYPAL" -> DrawableResources.ic_paypal
            "CASH" -> DrawableResources.ic_money_cash
            "SATIM" -> DrawableResources.ic_cib
            "STRIPE", "PAYZONE", "PEACH" -> {
                // The brand is lowercased with the default locale before lookup, so "VISA" is
                // looked up as "visa".
                CardBrand.fromCode(cardBrand?.lowercase(Locale.getDefault())).icon
            }
            else -> {
                // This returns from getCardIcon itself, so an unknown code gives null and no
                // drawable is loaded.
                return null
            }
        }
        ContextCompat.getDrawable(context, icon)

    } else {
        return null
    }
}

@BindingAdapter("cardIcon")
fun ImageView.bindIcon(
    drawable: Drawable?,
) {
    if (drawable != null) {
        setImageDrawable(drawable)
        visibility = View.VISIBLE
    } else {
        // A null drawable hides the view through setInvisible, and the previously set image is
        // left in place.
        this.setInvisible()
    }
}
