/*
 * Fills a product card with an image, a name, a price and an optional discount block with a
 * struck-through old price. Availability affects several parts: an unavailable product gets a
 * faded image and a not-available label, and its price and offer are hidden. The old price has two
 * slots, and after layout the card keeps whichever slot fits next to the current price.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.ProductCardBinding

class ProductCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = ProductCardBinding.inflate(LayoutInflater.from(context), this, true)


    fun setProductAvailability(isAvailable: Boolean) {
        binding.productImage.apply {
            // An alpha of 0.4 fades the image of an unavailable product while keeping it on
            // screen.
            alpha = if (isAvailable) 1f else 0.4f
        }
        binding.notAvailable.isVisible = !isAvailable
    }

    fun setProductImage(image: String) {
        // The same placeholder shows while the image loads and when the load fails.
        Glide.with(context).load(image).placeholder(
            DrawableResources.ic_product_place_holder
        ).error(
            DrawableResources.ic_product_place_holder
        ).into(binding.productImage)
    }

    fun setProductName(name: String) {
        binding.name.text = name
    }

    fun setProductOffer(
        shouldShowOldPrice: Boolean,
        isAvailable: Boolean,
        oldPrice: String,
        currency: String,
        percentage: String
    ) {
        // All three offer views are hidden when either flag is false, so an unavailable product
        // shows no discount.
        if (!shouldShowOldPrice || !isAvailable) {
            binding.apply {
                this.percentage.visibility = View.GONE
                this.oldPrice.visibility = View.GONE
                secondOldPrice.visibility = View.GONE
            }
        } else {
            binding.apply {

                this.percentage.visibility = View.VISIBLE

                this.oldPrice.apply {
                    // The or keeps the existing paint flags and adds strike-through, so repeated
                    // calls leave it set.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val oldPriceFormatted = this@ProductCardView.context.getString(DarkStoreStrings.darkStore_gse_price)
                    text = String.format(oldPriceFormatted, oldPrice, currency)
                }

                secondOldPrice.apply {
                    // Copies the flags of the first slot, which is already struck through, so both
                    // slots render alike.
                    paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val oldPriceFormatted = this@ProductCardView.context.getString(DarkStoreStrings.darkStore_gse_price)
                    text = String.format(oldPriceFormatted, oldPrice, currency)
                }

                // The percent symbol is appended after formatting instead of being part of the
                // format string.
                this.percentage.text = String.format(
                    context.getString(DarkStoreStrings.darkStore_offer_percent), percentage
                ) + context.getString(DarkStoreStrings.darkStore_percent_symbol)

                // Once laid out, move the old price to its second slot if it doesn't fit beside the price
                content.post {
                    // post runs after the pending layout, so these widths are measured. Example:
                    // an old price of 90 px plus a price of 100 px in a 180 px row gives 190 >=
                    // 180, so the second slot is used. A total exactly equal to the row width also
                    // goes to the second slot.
                    val oldPriceWidth = this.oldPrice.width
                    val priceWidth = price.width
                    val totalWidth = oldPriceWidth + priceWidth
                    val parentWidth = content.width

                    if (totalWidth >= parentWidth) {
                        this.oldPrice.visibility = View.GONE
                        secondOldPrice.visibility = View.VISIBLE
                    } else {
                        this.oldPrice.visibility = View.VISIBLE
                        secondOldPrice.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun setProductPrice(isAvailable: Boolean, price: String, currency: String) {
        binding.price.apply {
            // An unavailable product hides the price and leaves its previous text in place.
            if (!isAvailable) visibility = View.GONE
            else {
                visibility = View.VISIBLE
                val priceFormatted = context.getString(DarkStoreStrings.darkStore_gse_price)
                // Uses the same format resource as the old price, with the price and then the
                // currency as arguments.
                text = String.format(priceFormatted, price, currency)
            }
        }

    }


}
