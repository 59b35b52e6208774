/*
 * Draws one product row, made of a product card and a quantity stepper, from a
 * ProductDetailsPresenterModel and turns taps into callbacks. bind must run before any other
 * method, because all of them read productDetails. A plus or minus tap disables the container
 * click and puts the stepper into a busy state, then calls the callback with the product id and
 * bindingAdapterPosition. increment, decrement and updateQuantity then re-enable the container and
 * update both the model and the stepper with the outcome.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter

import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.ProductItemBinding
import com.melrivo.darkstore.modules.ageRestriction.userInterface.view.showAgeRestrictionIfNeeded
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.ProductDetailsPresenterModel

class ProductViewHolder(
    val binding: ProductItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var productDetails: ProductDetailsPresenterModel

    /**
     * ModelStepper Decrement
     */
    fun decrement(isUpdate: Boolean, updateCount: Int) {
        // Re-enables the container click that the minus tap disabled.
        binding.container.isClickable = true
        binding.productQuantityStepper.hideProgressBars()
        binding.productQuantityStepper.updateControlVisibility()
        // When isUpdate is false, only the progress is cleared and the stepper is rescheduled; the
        // model is left unchanged.
        if (isUpdate) {
            // The model always drops by one, while the stepper shows updateCount. Example:
            // quantity 1 with updateCount 0 brings the model to 0 and resets it to first insert.
            productDetails.localQuantity = productDetails.localQuantity - 1
            if (updateCount == 0) {
                binding.productQuantityStepper.applyQuantity(0)
                productDetails.isExistsInLocal = false
                productDetails.isFirstInsert = true
            }
            binding.productQuantityStepper.setQuantity(updateCount.toString())
        }

        binding.productQuantityStepper.scheduleQuantityUpdate(updateCount)
    }

    /**
     * ModelStepper Increment
     */
    fun increment(isUpdate: Boolean, updateCount: Int) {
        binding.container.isClickable = true
        binding.productQuantityStepper.hideProgressBars()
        binding.productQuantityStepper.updateControlVisibility()
        if (isUpdate) {
            productDetails.localQuantity = productDetails.localQuantity + 1
            productDetails.isExistsInLocal = true
            // An updateCount of 1 means the first unit was just added, so the stepper switches to
            // its expanded layout.
            if (updateCount == 1) {
                binding.productQuantityStepper.showExpandedLayout()
            }
            binding.productQuantityStepper.setQuantity(updateCount.toString())
            productDetails.isFirstInsert = false
        }

        binding.productQuantityStepper.scheduleQuantityUpdate(updateCount)
    }

    fun updateQuantity(count: Int) {
        productDetails.localQuantity = count
        binding.container.isClickable = true
        binding.productQuantityStepper.showLoading(count)
    }

    fun bind(
        onItemSelected: (String) -> Unit,
        onIncrement: (String, Int) -> Unit,
        onDecrement: (String, Int) -> Unit,
        product: ProductDetailsPresenterModel
    ) {
        productDetails = product
        // The listener captures this bind's product id; a later bind replaces it.
        binding.container.setOnClickListener { onItemSelected(product.id) }
        binding.viewProductCard.apply {
            setProductAvailability(productDetails.availability)
            setProductName(productDetails.name)
            setProductImage(productDetails.image)
            setProductPrice(productDetails.availability, productDetails.price, productDetails.currency)
            setProductOffer(productDetails.availability, productDetails.hasOffer, productDetails.originalPrice, productDetails.currency, productDetails.offerPercent)
        }

        binding.productQuantityStepper.apply {
            val quantity = productDetails.localQuantity
            setProductAvailability(productDetails.availability)
            // Seeds the stepper with the model's quantity. It passes 0L explicitly, where the
            // other calls in this file use the one-argument form.
            scheduleQuantityUpdate(quantity, 0L)

            // quantity is the value read when bind ran, not the model's current localQuantity.
            onPlusButtonClicked = {
                showAgeRestrictionIfNeeded(quantity, productDetails.isAgeRestrictedProduct, {
                    binding.container.isClickable = false
                    // Shows loading in first-insert mode while the product is not yet stored
                    // locally.
                    binding.productQuantityStepper.setLoading(productDetails.isFirstInsert)
                    // bindingAdapterPosition is read at tap time, so it reflects the row's current
                    // position, or NO_POSITION if the row is no longer bound.
                    onIncrement.invoke(product.id, bindingAdapterPosition)
                })
            }

            // The minus tap runs without any age-restriction check.
            onMinusButtonClicked = {
                binding.container.isClickable = false
                binding.productQuantityStepper.resetProgress()
                onDecrement.invoke(product.id, bindingAdapterPosition)
            }

            // Expands the stepper and redraws it from the model's current localQuantity.
            onQuantityClicked = {
                binding.productQuantityStepper.showExpandedLayout()

                binding.productQuantityStepper.scheduleQuantityUpdate(productDetails.localQuantity)
            }
        }
    }
}
