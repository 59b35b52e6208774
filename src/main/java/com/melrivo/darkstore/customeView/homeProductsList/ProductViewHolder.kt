/*
 * Binds one HomeProduct to a product card and a quantity stepper, and turns stepper taps into
 * increment and decrement requests that carry the product id and the current adapter position. The
 * click handlers are set once in init and read productDetails only when tapped, so bindProduct
 * must run before any tap. While a request is in flight, the card's click is switched off.
 * updateQuantity, applyIncrement and applyDecrement switch it back on and refresh the stepper.
 */
package com.melrivo.darkstore.customeView.homeProductsList

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.ProductItemBinding
import com.melrivo.darkstore.modules.ageRestriction.userInterface.view.showAgeRestrictionIfNeeded
import com.melrivo.darkstore.utils.setDebouncedClickListener

@SuppressLint("UseCompatLoadingForDrawables")
class ProductViewHolder(
    val itemViewBinding: ProductItemBinding,
    onItemSelected: (productId: String) -> Unit,
    onIncrement: (productId: String, position: Int) -> Unit,
    onDecrement: (productId: String, position: Int) -> Unit
) : RecyclerView.ViewHolder(itemViewBinding.root) {
    /**
     * Set by bindProduct; because it is lateinit, a tap before the first bind throws.
     */
    private lateinit var productDetails: HomeProduct

    init {
        itemViewBinding.container.setDebouncedClickListener {
            onItemSelected(productDetails.getId())
        }
        itemViewBinding.productQuantityStepper.apply {
            // The add path runs only when isFavorite() is true, and then goes through
            // showAgeRestrictionIfNeeded with the current quantity and stock flag; otherwise a
            // short toast is shown and no increment is requested.
            onPlusButtonClicked = {
                if (productDetails.isFavorite()) showAgeRestrictionIfNeeded(
                    productDetails.getQuantity(),
                    productDetails.isOutOfStock(),
                    {
                        itemViewBinding.container.isClickable = false
                        setLoading(productDetails.isAddedToCart())
                        // bindingAdapterPosition is read at tap time, so the position reported is
                        // the one the holder is bound to when tapped.
                        onIncrement(productDetails.getId(), bindingAdapterPosition)
                    }
                )
                else Toast.makeText(context, DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast , Toast.LENGTH_SHORT).show()
            }
            onMinusButtonClicked = {
                itemViewBinding.container.isClickable = false
                resetProgress()
                onDecrement(productDetails.getId(), bindingAdapterPosition)
            }
            // Tapping the number expands the stepper and schedules an update with the stored
            // quantity.
            onQuantityClicked = {
                showExpandedLayout()
                scheduleQuantityUpdate(productDetails.getQuantity())
            }
        }
    }

    fun bindProduct(product: HomeProduct) {
        productDetails = product
        itemViewBinding.viewProductCard.apply {
            setProductAvailability(productDetails.isAvailable())
            setProductName(productDetails.getName())
            setProductImage(productDetails.getDescription())
            setProductPrice(
                productDetails.isAvailable(), productDetails.getImageUrl() , productDetails.getCurrency())
            setProductOffer(productDetails.isAvailable(), productDetails.isOnSale(),productDetails.getBrand() ,
                productDetails.getCurrency(), productDetails.getPrice() )
        }
        itemViewBinding.productQuantityStepper.apply {
            setProductAvailability(productDetails.isAvailable())
            // A 0L delay applies the bound quantity at once, unlike the one-argument calls
            // elsewhere in this class.
            scheduleQuantityUpdate(productDetails.getQuantity(), 0L)
        }
    }

    fun updateQuantity(quantity: Int) {
        productDetails.setQuantity(quantity)
        itemViewBinding.container.isClickable = true
        itemViewBinding.productQuantityStepper.showLoading(quantity)
    }

    fun applyDecrement(shouldProgressFinished: Boolean, quantity: Int) {
        itemViewBinding.container.isClickable = true
        itemViewBinding.productQuantityStepper.apply {
            hideProgressBars()
            updateControlVisibility()
            // Only a finished request changes the stored product; the stepper update at the end
            // runs either way with the given quantity.
            if (shouldProgressFinished) {
                // The stored quantity drops by one whatever quantity is passed; for example,
                // stored 3 with quantity 2 becomes 2 and the stepper shows "2".
                productDetails.setQuantity(productDetails.getQuantity() - 1)
                // Reaching zero resets the stepper and sets favorite to false and addedToCart to
                // true.
                if (quantity == 0) {
                    applyQuantity(0)
                    productDetails.setFavorite(false)
                    productDetails.setAddedToCart(true)
                }
                setQuantity(quantity.toString())
            }
            scheduleQuantityUpdate(quantity)
        }
    }


    fun applyIncrement(shouldProgressFinished: Boolean, quantity: Int) {
        itemViewBinding.container.isClickable = true
        itemViewBinding.productQuantityStepper.apply {
            hideProgressBars()
            updateControlVisibility()
            if (shouldProgressFinished) {
                productDetails.setQuantity(productDetails.getQuantity() + 1)
                productDetails.setFavorite(true)
                // Quantity 1 means the first unit was just added, so the stepper switches to its
                // expanded layout.
                if (quantity == 1) showExpandedLayout()
                setQuantity(quantity.toString())
                productDetails.setAddedToCart(false)

            }
            scheduleQuantityUpdate(quantity)
        }
    }
}
