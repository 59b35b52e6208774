/*
 * Renders one product card with a quantity stepper and turns its taps into callbacks carrying the
 * product id and adapter position. bind stores the model and wires the card and the stepper. After
 * the owner learns the outcome of an increment or decrement, applyIncrementState or
 * applyDecrementState re-enables clicks, clears the progress and changes that same model object in
 * place. Every apply method reads the lateinit model, so bind must run first.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.ProductItemBinding
import com.melrivo.darkstore.modules.ageRestriction.userInterface.view.showAgeRestrictionIfNeeded
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoryProductDetailsPresentationModel
import com.melrivo.darkstore.utils.setDebouncedClickListener

class ProductViewHolder(
    private val itemViewBinding: ProductItemBinding,
    private val onItemSelected: (productId: String) -> Unit,
    private val onIncrement: (productId: String, adapterPosition: Int) -> Unit,
    private val onDecrement: (productId: String, adapterPosition: Int) -> Unit,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    /**
     * Set by bind; the apply methods mutate this same instance, which is the adapter's list entry.
     */
    private lateinit var productDetails: SubCategoryProductDetailsPresentationModel

    init {
        applyBottomMargin()
    }

    private fun applyBottomMargin() {
        // The cast holds because the binding is inflated against the RecyclerView parent, which
        // yields RecyclerView.LayoutParams, a MarginLayoutParams subclass; reassigning the params
        // makes the view lay out again.
        val layoutParams = itemViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = itemViewBinding.root.resources.getDimensionPixelOffset(
            DimensionIds.spacing_6x
        )
        itemViewBinding.root.layoutParams = layoutParams
    }

    fun bind(productDetails: SubCategoryProductDetailsPresentationModel) {

        this.productDetails = productDetails

        // Listeners are reassigned on every bind, so a recycled holder never reports a previously
        // bound product.
        itemViewBinding.root.setDebouncedClickListener {
            onItemSelected(productDetails.id)
        }

        itemViewBinding.productQuantityStepper.apply {

            // The increment runs only inside the onLegalButtonClick passed to
            // showAgeRestrictionIfNeeded. bindingAdapterPosition is read at tap time, so it
            // matches the holder's current position.
            onPlusButtonClicked = {
                showAgeRestrictionIfNeeded(
                    remaining = productDetails.localQuantity,
                    shouldShow = productDetails.isAgeRestrictedProduct,
                    onLegalButtonClick = {
                        itemViewBinding.root.isClickable = false
                        setLoading(productDetails.isFirstInsert)
                        onIncrement(productDetails.id, bindingAdapterPosition)
                    }
                )
            }

            // Card taps stay blocked while the decrement is pending.
            onMinusButtonClicked = {
                itemViewBinding.root.isClickable = false
                resetProgress()
                onDecrement(productDetails.id, bindingAdapterPosition)
            }

            onQuantityClicked = {
                showExpandedLayout()
                scheduleQuantityUpdate(productDetails.localQuantity)
            }

            scheduleQuantityUpdate(productDetails.localQuantity, 0)

        }

        itemViewBinding.viewProductCard.setProductAvailability(productDetails.isAvailable)
        itemViewBinding.viewProductCard.setProductName(productDetails.name)
        itemViewBinding.viewProductCard.setProductImage(productDetails.image)
        itemViewBinding.viewProductCard.setProductPrice(
            productDetails.isAvailable,
            productDetails.price,
            productDetails.currency
        )
        itemViewBinding.viewProductCard.setProductOffer(
            productDetails.isAvailable,
            productDetails.hasOffer,
            productDetails.originalPrice,
            productDetails.currency,
            productDetails.offerPercent
        )
        itemViewBinding.productQuantityStepper.setProductAvailability(productDetails.isAvailable)
        itemViewBinding.productQuantityStepper.scheduleQuantityUpdate(
            productDetails.localQuantity,
            0
        )
    }

    /**
     * Example: with localQuantity 0, a success with quantity 1 gives localQuantity 1, shows the
     * expanded layout and the text "1", and sets isFirstInsert to false. On failure only the
     * progress and the visibility are reset.
     */
    fun applyIncrementState(result: Boolean, quantity: Int) {
        itemViewBinding.productQuantityStepper.apply {
            itemViewBinding.container.isClickable = true
            hideProgressBars()
            updateControlVisibility()
            if (result) {
                productDetails.localQuantity += 1
                productDetails.isExistsInLocal = true
                if (quantity == 1) showExpandedLayout()
                setQuantity(quantity.toString())
                productDetails.isFirstInsert = false
            }
            scheduleQuantityUpdate(quantity)
        }
    }

    /**
     * Example: with localQuantity 1, a success with quantity 0 drops it to 0. applyQuantity(0)
     * then pins it at 0, and the model is marked absent locally and as a first insert again.
     */
    fun applyDecrementState(isResult: Boolean, quantity: Int) {
        itemViewBinding.productQuantityStepper.apply {
            itemViewBinding.container.isClickable = true
            hideProgressBars()
            updateControlVisibility()

            if (isResult) {
                productDetails.localQuantity -= 1
                if (quantity == 0) {
                    applyQuantity(0)
                    productDetails.isExistsInLocal = false
                    productDetails.isFirstInsert = true
                }
                setQuantity(quantity.toString())
            }
            scheduleQuantityUpdate(quantity)
        }
    }

    /**
     * Overwrites the local quantity instead of adjusting it.
     */
    fun applyQuantity(quantity: Int) {
        itemViewBinding.container.isClickable = true
        productDetails.localQuantity = quantity
        itemViewBinding.productQuantityStepper.showLoading(quantity)
    }

}
