/*
 * Adapts a list of product carousels to a RecyclerView, showing either their data or one or two
 * loading placeholders. Each CarouselViewHolder reports a carousel id, which is turned into a list
 * position before reaching the constructor callbacks. The holder bound last with data is kept, so
 * item updates can be pushed to it without rebinding.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.CustomProductsCarouselItemBinding
import com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model.CustomProductsCarouselPresenterModel

internal class CarouselAdapter(
    private val onItemSelected: (String) -> Unit,
    private val onIncrement: (carouselIndex: Int, productId: String, quantity: Int) -> Unit,
    private val onDecrement: (carouselIndex: Int, productId: String, quantity: Int) -> Unit,
    private val onShowAllClicked: (String) -> Unit
) : RecyclerView.Adapter<CarouselViewHolder>() {

    /**
     * Replaced wholesale by setCarousels; positions in it are the carousel indexes passed to
     * onIncrement and onDecrement.
     */
    private var carousels: List<CustomProductsCarouselPresenterModel> = emptyList()
    private var showPlaceholder: Boolean = false
    private var showTwoPlaceholders = false
    /**
     * Set only when a row is bound with data, so it is the most recently bound holder; while null,
     * the three update methods do nothing, and other visible holders are never reached.
     */
    private var currentHolder: CarouselViewHolder? = null

    fun updateItemDetails(
        isUpdated: Boolean,
        carouselIndex: Int,
        selectedIndex: Int,
        shouldUpdateStorage: Boolean,
        shouldOpenCart: Boolean
    ) {
        // selectedIndex is received by the holder as its quantity argument.
        currentHolder?.updateItemDetails(
            isUpdated,
            carouselIndex,
            selectedIndex,
            shouldUpdateStorage,
            shouldOpenCart
        )
    }

    fun updateItemStatus(
        isUpdated: Boolean,
        carouselIndex: Int,
        productIndex: Int
    ) {
        currentHolder?.updateItemStatus(isUpdated, carouselIndex, productIndex)
    }

    fun updateItemCount(
        isUpdated: Boolean,
        carouselIndex: Int,
        productIndex: Int
    ) {
        // Goes to the holder's updateItemQuantity, which calls setProductLoading, whereas
        // updateItemStatus calls setProductQuantity.
        currentHolder?.updateItemQuantity(isUpdated, carouselIndex, productIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val binding =
            CustomProductsCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(
            binding = binding,
            onItemSelected = { id -> onItemSelected(id) },
            onIncrement = { carouselId, productId, quantity ->
                onIncrement(
                    findCarouselIndex(carouselId),
                    productId,
                    quantity
                )
            },
            onDecrement = { carouselId, productId, quantity ->
                onDecrement(
                    findCarouselIndex(carouselId),
                    productId,
                    quantity
                )
            },
            onShowAllClicked = { id -> onShowAllClicked(id) }
        )
    }

    /**
     * Gives -1 when no carousel has the id; with ids "a" and "b", "b" gives 1 and "c" gives -1.
     */
    private fun findCarouselIndex(carouselId: String): Int {
        return carousels.indexOfFirst { it.id == carouselId }
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // Placeholder rows only show loading and leave currentHolder unchanged.
        if (showPlaceholder){
            holder.clearProducts()
        }else {
            currentHolder = holder
            holder.bind(carousels[position])
        }
    }

    override fun getItemCount(): Int {
        // In placeholder mode the carousels are ignored: 2 rows if showTwo was passed, otherwise
        // 1.
        return if (showPlaceholder) {
            if (showTwoPlaceholders) 2 else 1
        } else {
            carousels.count()
        }
    }

    fun setCarousels(carousels: List<CustomProductsCarouselPresenterModel>) {
        showPlaceholder = false
        this.carousels = carousels
        // Full refresh, since both the data and leaving placeholder mode can change the row count.
        notifyDataSetChanged()
    }

    fun showPlaceholders(showTwo: Boolean){
        showPlaceholder = true
        showTwoPlaceholders = showTwo
        notifyDataSetChanged()
    }

}
