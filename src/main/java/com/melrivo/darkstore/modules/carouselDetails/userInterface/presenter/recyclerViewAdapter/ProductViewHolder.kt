/*
 * Draws one carousel product row, made of a product card and a quantity stepper filled from the
 * model given to bind. Row, plus and minus clicks call the constructor callbacks with the product
 * id and the row's adapter position. While a change is pending, the row root is made unclickable
 * and the stepper shows progress. The updateAfter methods and updateQuantity then restore clicking
 * and align the model and the stepper with the reported quantity, so bind must have run first
 * because productDetails is lateinit.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.recyclerViewAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.ProductItemBinding
import com.melrivo.darkstore.modules.ageRestriction.userInterface.view.showAgeRestrictionIfNeeded
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.CarouselProductDetailsPresenterModel
import com.melrivo.darkstore.utils.setDebouncedClickListener

internal class ProductViewHolder(
    private val binding: ProductItemBinding,
    private val onItemSelected: (String) -> Unit,
    private val onIncrement: (String, Int) -> Unit,
    private val onDecrement: (String, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var productDetails: CarouselProductDetailsPresenterModel

    init {
        applyBottomMargin()
    }

    private fun applyBottomMargin() {
        // The cast needs margin layout params. RecyclerView's own params are MarginLayoutParams
        // when the item is inflated against the RecyclerView parent with attachToRoot false; any
        // other params type throws ClassCastException.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin =
            binding.root.resources.getDimensionPixelOffset(DimensionIds.spacing_6x)
        binding.root.layoutParams = layoutParams
    }

    fun bind(details: CarouselProductDetailsPresenterModel) {
        productDetails = details

        binding.root.setDebouncedClickListener {
            onItemSelected(details.id)
        }

        binding.productQuantityStepper.apply {
            // The handlers read details when clicked, not when bound, so values the adapter writes
            // into the same model object are used. The plus action is handed to
            // showAgeRestrictionIfNeeded with the current quantity and the restriction flag.
            onPlusButtonClicked = {
                showAgeRestrictionIfNeeded(
                    details.localQuantity, details.isAgeRestrictedProduct,
                    {
                        binding.root.isClickable = false
                        this.setLoading(details.isFirstInsert)
                        // This position comes back later as the result index. It is
                        // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                        onIncrement(details.id, bindingAdapterPosition)
                    }
                )
            }

            onMinusButtonClicked = {
                binding.root.isClickable = false
                resetProgress()
                onDecrement(details.id, bindingAdapterPosition)
            }

            onQuantityClicked = {
                showExpandedLayout()
                scheduleQuantityUpdate(details.localQuantity)
            }

            // Initialize stepper state
            scheduleQuantityUpdate(details.localQuantity, 0L)
        }

        binding.viewProductCard.apply {
            setProductAvailability(details.availability)
            setProductName(details.name)
            setProductImage(details.image)
            setProductPrice(details.availability, details.price, details.currency)
            setProductOffer(
                details.availability,
                details.hasOffer,
                details.originalPrice,
                details.currency,
                details.offerPercent
            )
        }


        binding.productQuantityStepper.setProductAvailability(details.availability)
        // A zero delay applies the bound quantity at once, while the quantity-click handler uses
        // the stepper's default delay.
        binding.productQuantityStepper.scheduleQuantityUpdate(details.localQuantity, 0L)
    }

    /**
     * Clicking is restored and progress is hidden whatever the outcome. Only success changes the
     * model and the shown number, but the scheduled update always uses newQuantity.
     */
    fun updateAfterIncrement(success: Boolean, newQuantity: Int) {
        binding.productQuantityStepper.apply {
            binding.container.isClickable = true
            hideProgressBars()
            updateControlVisibility()
            if (success) {
                // The model steps up by one while the stepper shows newQuantity, so the two agree
                // only when newQuantity is the old quantity plus one (2 becomes 3).
                productDetails.localQuantity += 1
                productDetails.isExistsInLocal = true

                // A new quantity of 1 follows a first add, so the expanded layout is opened.
                if (newQuantity == 1) {
                    showExpandedLayout()
                }

                setQuantity(newQuantity.toString())
                productDetails.isFirstInsert = false
            }
            scheduleQuantityUpdate(newQuantity)
        }
    }

    fun updateAfterDecrement(success: Boolean, newQuantity: Int) {
        binding.productQuantityStepper.apply {
            binding.container.isClickable = true
            hideProgressBars()
            updateControlVisibility()
            if (success) {
                productDetails.localQuantity -= 1
                // Reaching 0 marks the product as not stored and as a first insert again, so the
                // next plus click uses the first-insert loading state.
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

    fun updateQuantity(quantity: Int) {
        binding.container.isClickable = true
        // Sets the model quantity directly, without the one-step arithmetic above, and lets the
        // stepper show loading for that value.
        productDetails.localQuantity = quantity
        binding.productQuantityStepper.showLoading(quantity)
    }
}
