/*
 * Shows a cart summary with the item count, the total and the minimum cart value. Each price goes
 * through formatPrice and is followed by the currency, and two flags set whether the minimum and
 * delivery lines are visible. setCartViewDetails fills every field in one call using the two
 * format helpers.
 */
package com.melrivo.darkstore.customeView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.CartInfoViewBinding
import com.melrivo.darkstore.utils.formatPrice

class CartInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = CartInfoViewBinding.inflate(LayoutInflater.from(context), this, true)


    fun formatTotal(total: Double, currency: String) : String{
        // The total goes through formatPrice, like the minimum cart value.
        return String.format("%s %s", total.formatPrice(), currency)
    }

    fun formatMinimumCart(minimum: Double, currency: String): String {
        val minimumCart = context.getString(DarkStoreStrings.darkStore_minimum_cart)
        // The minimum goes through formatPrice, followed by the currency.
        val price = String.format("%s %s", minimum.formatPrice(), currency)
        // The resource text comes first, then the formatted price, with one space between them.
        return "$minimumCart $price"
    }

    @SuppressLint("SetTextI18n")
    fun setCartViewDetails(
        count: Int, total: Double, minimumCart: Double, currency: String, shouldShowMInimumCart : Boolean , shouldShowDelivery : Boolean
    ) {

        binding.apply {
             tvCartCount.text = count.toString()

            tvCartTotal.text = formatTotal(total,currency)

            // The minimum text is written even when the flag on the next line hides it.
            tvCartMinimum.text = formatMinimumCart(minimumCart, currency)
            tvCartMinimum.isVisible = shouldShowMInimumCart
            tvCartDelivery.isVisible = shouldShowDelivery
        }

    }
}
