/*
 * Feeds one RecyclerView with a flat, mixed list of sub-category titles and products, picking the
 * view holder from each item's type. Product holders receive the adapter's callbacks, so taps flow
 * out with a product id and position. The owner later reports the results through
 * applyIncrementResult or applyDecrementResult. These write into the shared model objects in place
 * and rebind the row with notifyItemChanged.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.EmptyItemBinding
import com.melrivo.darkstore.databinding.ProductItemBinding
import com.melrivo.darkstore.databinding.SubCategoryTitleBinding
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.ProductEvent
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.ProductListItem
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.ProductListItemType
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoryPresentationModel
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.SubCategoryProductDetailsPresentationModel

/**
 * The list is kept as given and never replaced. Only its product entries are mutated, so positions
 * stay stable for the index carried in the result events.
 */
class SubCategoriesAdapter(
    private val onItemSelected: (itemId: String) -> Unit,
    private val onIncrement: (productId: String, adapterPosition: Int) -> Unit,
    private val onDecrement: (productId: String, adapterPosition: Int) -> Unit,
    private val subCategoriesProductsList: List<ProductListItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each item's type must equal a ProductListItemType ordinal, because onCreateViewHolder
     * matches view types against those ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return subCategoriesProductsList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Title rows and product rows get dedicated holders. Any other type value falls
            // through to an empty-layout holder.
            ProductListItemType.SUBCATEGORY_TITLE.ordinal -> SubCategoryTitleViewHolder(
                SubCategoryTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // The lambdas forward the holder's callbacks unchanged to the constructor callbacks.
            ProductListItemType.SUBCATEGORY_PRODUCT.ordinal -> ProductViewHolder(
                ProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSelected = { onItemSelected(it) },
                onIncrement = { productId, adapterPosition ->
                    onIncrement(
                        productId,
                        adapterPosition
                    )
                },
                onDecrement = { productId, adapterPosition ->
                    onDecrement(
                        productId,
                        adapterPosition
                    )
                }
            )

            else -> {
                // This holder is never bound, since onBindViewHolder has no branch for it.
                BannerViewHolder(
                    EmptyItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The cast is chosen by holder class, so an item must be the model class matching its view
     * type. A product-typed item that is not a SubCategoryProductDetailsPresentationModel throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                val subCategoryProductDetails =
                    subCategoriesProductsList[position] as SubCategoryProductDetailsPresentationModel
                holder.bind(subCategoryProductDetails)
            }

            is SubCategoryTitleViewHolder -> {
                val item = subCategoriesProductsList[position] as SubCategoryPresentationModel
                holder.binding.title.text = item.name
            }
        }
    }

    override fun getItemCount(): Int {
        return subCategoriesProductsList.size
    }

    /**
     * Applies the result of a decrement quantity event to update the state of the
     * specified sub-category product at the give index.
     *
     * @param decrementResult The result of the decrement quantity event containing
     * the updated quantity, first insert status, local existence status of the order,
     * and the index of sub-category item.
     */
    fun applyDecrementResult(decrementResult: ProductEvent.DecrementQuantityResult) {
        // On failure the model is left as it was, but the row is still refreshed below. This
        // redraws the stepper from the unchanged state and clears whatever the tap had set.
        if (decrementResult.result) {
            val productDetails =
                subCategoriesProductsList[decrementResult.index] as SubCategoryProductDetailsPresentationModel
            // Quantity, first-insert and local-existence flags are all copied from the event, so
            // the caller decides, for example, when reaching 0 makes the product a first insert
            // again.
            productDetails.localQuantity = decrementResult.quantity
            productDetails.isFirstInsert = decrementResult.isFirstInsert
            productDetails.isExistsInLocal = decrementResult.isExistsInLocal
        }
        // Rebinding through bind reapplies the stored model to the card and the stepper.
        notifyItemChanged(decrementResult.index)
    }

    /**
     * Updates the state of the specified sub-category product at the give index based on the result of
     * an increment quantity operation.
     *
     * @param incrementResult The result of the increment quantity event containing
     * the updated quantity and the index of sub-category item.
     */
    fun applyIncrementResult(incrementResult: ProductEvent.IncrementQuantityResult) {
        if (incrementResult.result) {
            val productDetails =
                subCategoriesProductsList[incrementResult.index] as SubCategoryProductDetailsPresentationModel
            productDetails.localQuantity = incrementResult.quantity
            // Unlike the decrement path, the flags are fixed here rather than read from the event:
            // any successful increment leaves the product stored locally and no longer a first
            // insert. For example, quantity 1 after a first add gives localQuantity 1,
            // isFirstInsert false and isExistsInLocal true.
            productDetails.isFirstInsert = false
            productDetails.isExistsInLocal = true
        }
        // Called whether or not the increment succeeded, as in applyDecrementResult.
        notifyItemChanged(incrementResult.index)
    }

    class BannerViewHolder(binding: EmptyItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
