/*
 * Renders one product row in the search results and keeps the row's quantity stepper in step with
 * the product model it was bound to. bind stores the model and then fills in the name,
 * description, discount, prices, availability and image. The increment, decrement and update
 * methods later change that same stored model and the stepper once a request result arrives. bind
 * must run before any quantity method, because all of them read the lateinit model. Each quantity
 * method makes the row clickable again; the adapter turns that off while a change is pending.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter

import android.graphics.Paint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DrawableResources
import com.melrivo.darkstore.databinding.SearchResultItemBinding
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchProductDetailsPresenterModel
import com.melrivo.darkstore.utils.makeVisible
import com.melrivo.uicommon.extentions.setGone

class ProductViewHolder(
    val binding: SearchResultItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The object passed to bind is the adapter's own list entry, not a copy, so quantity fields
     * written here are also seen by the adapter.
     */
    private lateinit var productDetails: SearchProductDetailsPresenterModel

    fun bind(
        currency: String,
        product: SearchProductDetailsPresenterModel
    ) {
        productDetails = product
        // The stepper is reset from localQuantity first, so a recycled holder shows this product's
        // count and not the count of the product it showed before.
        setupQuantityStepper()
        binding.name.text = productDetails.name
        binding.description.text = productDetails.description

        // Both branches set discountLayout visibility, because a recycled view keeps whatever
        // state the previous item left on it.
        if (productDetails.hasOffer) {
            binding.discountLayout.isVisible = true
            // OR-ing in the flag keeps the view's other paint flags. With originalPrice 12.5 and
            // currency X, the text reads "12.5 X".
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.text =
                String.format(
                    "%s %s",
                    productDetails.originalPrice,
                    currency
                )

            // Joins offerPercent directly with the localized percent-symbol string, with no space
            // between them.
            binding.percentage.text =
                "${productDetails.offerPercent}${binding.percentage.context.getString(
                    DarkStoreStrings.darkStore_percent_symbol
                )}"
        } else {
            binding.discountLayout.isGone = true
        }

        binding.price.text = String.format("%s %s", productDetails.price, currency)

        // A null unit hides the per-unit line. Otherwise the line shows price, then currency, a
        // slash, quantityPerUnit and unit: price 10, currency X, quantityPerUnit 500 and unit g
        // give "10 X / 500g".
        productDetails.unit.let {
            if (it != null) {
                binding.priceByUnit.makeVisible()

                binding.priceByUnit.text = String.format(
                    "%s %s",
                    productDetails.price,
                    "$currency / ${productDetails.quantityPerUnit}$it"
                )
            } else {
                binding.priceByUnit.setGone()
            }
        }

        // An unavailable product gets a dimmed image (alpha 0.3), a visible not-available label
        // and no stepper. All three are set on every bind.
        binding.image.alpha = if (productDetails.isAvailable) 1f else 0.3f
        binding.notAvailable.isVisible = !productDetails.isAvailable
        binding.productQuantityStepper.isVisible = productDetails.isAvailable

        // Shows the grey rounded background while loading and the product placeholder icon if the
        // load fails. Glide binds the request to binding.image, so a rebind replaces the previous
        // load for that view.
        Glide
            .with(binding.root.context)
            .load(productDetails.image)
            .placeholder(DrawableResources.bg_grey200_corners_radius_8)
            .error(DrawableResources.ic_product_place_holder)
            .into(binding.image)
    }

    private fun setupQuantityStepper() {
        binding.productQuantityStepper.scheduleQuantityUpdate(
            productDetails.localQuantity,
            0L
        )
    }

    /**
     * Handles the outcome of an increment request. Progress is hidden whether or not it succeeded.
     * Only on success does localQuantity rise by one and the product get marked as stored. A new
     * count of 1, meaning the first unit was added, also opens the expanded layout.
     * scheduleQuantityUpdate runs with newQuantity in both cases.
     */
    fun onQuantityIncremented(
        isResult: Boolean,
        newQuantity: Int
    ) {
        binding.layoutDisplayedContents.isClickable = true
        binding.productQuantityStepper.apply {
            hideProgressBars()
            updateControlVisibility()
            if (isResult) {
                productDetails.localQuantity = productDetails.localQuantity + 1
                productDetails.isExistsInLocal = true
                if (newQuantity == 1) {
                    showExpandedLayout()
                }
                setQuantity(newQuantity.toString())
                productDetails.isFirstInsert = false
            }
            scheduleQuantityUpdate(newQuantity)
        }
    }

    /**
     * Mirrors the increment handler. On success localQuantity drops by one. If the count reaches
     * 0, quantity 0 is applied and the product is marked as not stored and as a first insert
     * again. The adapter's plus handler passes that flag to setLoading on the next press.
     */
    fun onQuantityDecremented(
        isResult: Boolean,
        newQuantity: Int
    ) {
        binding.layoutDisplayedContents.isClickable = true
        binding.productQuantityStepper.apply {
            hideProgressBars()
            updateControlVisibility()

            if (isResult) {
                productDetails.localQuantity = productDetails.localQuantity - 1
                if (newQuantity == 0) {
                    applyQuantity(0)
                    productDetails.isExistsInLocal = false
                    productDetails.isFirstInsert = true
                }
                setQuantity(newQuantity.toString())
            }
            scheduleQuantityUpdate(newQuantity)
        }
    }

    /**
     * Sets localQuantity straight to newQuantity and shows the stepper's loading state for it.
     * Unlike the other two quantity methods, it takes no result flag.
     */
    fun updateQuantity(newQuantity: Int) {
        productDetails.localQuantity = newQuantity
        binding.layoutDisplayedContents.isClickable = true
        binding.productQuantityStepper.showLoading(newQuantity)
    }
}
