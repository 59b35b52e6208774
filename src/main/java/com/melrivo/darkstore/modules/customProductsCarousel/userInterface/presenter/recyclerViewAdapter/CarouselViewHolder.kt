/*
 * Holds one carousel row whose productsList view shows a title, a show-all action and the
 * carousel's products. The product callbacks from that view carry only a product id and a
 * quantity, so bind adds the carousel id before passing them up to the adapter. The update methods
 * forward straight to productsList.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.recyclerViewAdapter

import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.CustomProductsCarouselItemBinding
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CustomProductsCarouselPresenterModel

internal class CarouselViewHolder(
    private val binding: CustomProductsCarouselItemBinding,
    private val onItemSelected: (String) -> Unit,
    private val onIncrement: (String, String, Int) -> Unit,
    private val onDecrement: (String, String, Int) -> Unit,
    private val onShowAllClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A reused holder is bound again, so the callbacks are rebuilt on each call to capture the id
     * of the carousel now shown rather than the one before.
     */
    fun bind(
        customProductsCarouselPresenterModel: CustomProductsCarouselPresenterModel
    ){
        binding.productsList.setRecyclerViewAdapter(
            onItemSelected = { id -> onItemSelected(id) },
            onIncrement = { productId,quantity ->
                onIncrement(
                    customProductsCarouselPresenterModel.id,
                    productId,
                    quantity
                )
            },
            onDecrement = { productId,quantity ->
                onDecrement(
                    customProductsCarouselPresenterModel.id,
                    productId,
                    quantity
                )
            }
        )
        val productsList = binding.productsList
        productsList.setTitle(customProductsCarouselPresenterModel.title)
        productsList.setShowAll { onShowAllClicked(customProductsCarouselPresenterModel.id) }
        productsList.showProducts(customProductsCarouselPresenterModel.products)
    }

    /**
     * Only calls showLoading; nothing set by an earlier bind is reset here.
     */
    fun clearProducts(){
        binding.productsList.showLoading()
    }

    fun updateItemDetails(
        isAdd: Boolean,
        carouselIndex: Int,
        quantity: Int,
        isAddedToCart: Boolean,
        isNeedToOpenCartFlow: Boolean
    ) {
        binding.productsList.setProductSelected(isAdd, carouselIndex, quantity, isAddedToCart, isNeedToOpenCartFlow)
    }

    /**
     * Calls setProductLoading, not setProductQuantity; the adapter's updateItemCount depends on
     * this pairing.
     */
    fun updateItemQuantity(
        isAdd: Boolean,
        carouselIndex: Int,
        quantity: Int
    ) {
        binding.productsList.setProductLoading(isAdd, carouselIndex, quantity)
    }

    fun updateItemStatus(
        isAdd: Boolean,
        carouselIndex: Int,
        quantity: Int
    ) {
        binding.productsList.setProductQuantity(isAdd, carouselIndex, quantity)
    }

}
