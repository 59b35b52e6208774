/*
 * Drives the products grid screen: while loading it shows a shimmer skeleton, then installs an
 * adapter and a two-column grid in which subcategory title rows span the full width. Quantity
 * results from the presenter go to the on-screen view holder at the result's index, or to the
 * adapter when that row isn't laid out. setCallbacks must run before any item click, because the
 * adapter lambdas read the lateinit callbacks when invoked. A scroll listener reports the last
 * visible position on each scroll state change.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.view

import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.SubcategoriesProductsBinding
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event.ProductEvent
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.ProductListItem
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state.ProductListItemType
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter.ItemSpacingDecoration
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter.ProductViewHolder
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter.SkeletonAdapter
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter.SubCategoriesAdapter
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible

class ProductsListViewHelper(private val binding: SubcategoriesProductsBinding) {
    /**
     * Set only by setCallbacks; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemSelected: (String) -> Unit
    private lateinit var onIncrement: (String, Int) -> Unit
    private lateinit var onDecrement: (String, Int) -> Unit
    /**
     * One shared instance, so removeItemDecoration in displayLoading finds and removes the exact
     * object added earlier.
     */
    private lateinit var gridDecoration: ItemSpacingDecoration

    /**
     * Builds the decoration up front so displayLoading can always remove and re-add it.
     */
    init {
        initGridDecoration()
    }

    internal fun setCallbacks(
        onItemSelected: (String) -> Unit,
        onIncrement: (String, Int) -> Unit,
        onDecrement: (String, Int) -> Unit,
    ) {
        this.onItemSelected = onItemSelected
        this.onIncrement = onIncrement
        this.onDecrement = onDecrement
    }

    /**
     * The lookup indexes the given list directly, so it must be the same list the adapter shows. A
     * title row takes both spans and sits alone; each other item takes one, so two products share
     * a row.
     */
    internal fun createGridLayoutManager(subCategories: List<ProductListItem>): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(binding.root.context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Item types are stored as Ints, so the enum is compared by ordinal.
                return if (subCategories[position].type == ProductListItemType.SUBCATEGORY_TITLE.ordinal) {
                    2
                } else {
                    1
                }
            }
        }
        return gridLayoutManager
    }

    /**
     * Vertical spacing uses the 6x dimension and horizontal the 2x one, both converted to whole
     * pixels.
     */
    fun initGridDecoration() {
        gridDecoration = ItemSpacingDecoration(
            verticalSpacing = binding.root.context.resources.getDimensionPixelSize(DimensionIds.spacing_6x),
            horizontalSpacing = binding.root.context.resources.getDimensionPixelSize(DimensionIds.spacing_2x)
        )
    }

    internal fun displayLoading() {
        binding.viewChipsList.showLoading()
        binding.shimmerLoader.root.makeVisible()
        // The skeleton grid can't scroll; its 12 placeholder cells fill six rows of two.
        binding.shimmerLoader.rvShimmer.layoutManager =
            object : GridLayoutManager(binding.root.context, 2, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.shimmerLoader.rvShimmer.adapter =
            SkeletonAdapter(itemsCount = 12)
        // Remove first so repeated calls don't stack the same decoration
        binding.shimmerLoader.rvShimmer.removeItemDecoration(gridDecoration)
        binding.shimmerLoader.rvShimmer.addItemDecoration(gridDecoration)
    }

    internal fun showProductList(subCategoriesProductsList: List<ProductListItem>) {
        binding.shimmerLoader.root.makeGone()
        binding.rvProductsList.makeVisible()
        // A new adapter is built on every call. The wrapping lambdas read the callback properties
        // only when invoked, not when the adapter is created.
        binding.rvProductsList.adapter = SubCategoriesAdapter(
            onItemSelected = { productId ->
                onItemSelected(productId)
            },
            onIncrement = { id, position ->
                onIncrement(id, position)
            },
            onDecrement = { id, position ->
                onDecrement(id, position)
            },
            subCategoriesProductsList = subCategoriesProductsList
        )
        binding.rvProductsList.layoutManager =
            createGridLayoutManager(subCategoriesProductsList)
        binding.rvProductsList.requestFocus()
    }

    internal fun bindIncrementResult(
        incrementResult: ProductEvent.IncrementQuantityResult,
    ) {
        // The safe cast yields null when no adapter is set yet, and then there is nothing to
        // update.
        val adapter = binding.rvProductsList.adapter as SubCategoriesAdapter?
        adapter ?: return
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out; then the
        // adapter's data is updated instead, so the row shows the new state when it is next bound.
        when (val viewHolder =
            binding.rvProductsList.findViewHolderForAdapterPosition(incrementResult.index)) {
            is ProductViewHolder -> {
                viewHolder.applyIncrementState(
                    result = incrementResult.result,
                    quantity = incrementResult.quantity
                )
            }
            else -> {
                adapter.applyIncrementResult(incrementResult)
            }
        }
    }

    internal fun showMaxQuantityReached(
        incrementResult: ProductEvent.IncrementQuantityResult,
    ) {
        // The toast is shown whether or not the row is on screen.
        Toast.makeText(
            binding.root.context,
            binding.root.context.getString(
                DarkStoreStrings.darkStore_max_quantity_reached
            ),
            Toast.LENGTH_SHORT
        ).show()
        val viewHolder =
            binding.rvProductsList.findViewHolderForAdapterPosition(incrementResult.index)
        if (viewHolder is ProductViewHolder) {
            // Only the quantity is pushed to a visible row, not the increment state.
            viewHolder.applyQuantity(incrementResult.quantity)
        } else {
            val adapter = binding.rvProductsList.adapter as SubCategoriesAdapter?
            adapter?.applyIncrementResult(incrementResult)
        }
    }

    internal fun bindDecrementResult(
        decrementResult: ProductEvent.DecrementQuantityResult,
    ) {
        // Unlike bindIncrementResult there is no early return; a missing adapter makes the else
        // branch do nothing.
        when (val viewHolder =
            binding.rvProductsList.findViewHolderForAdapterPosition(decrementResult.index)) {
            is ProductViewHolder -> {
                viewHolder.applyDecrementState(
                    decrementResult.result,
                    decrementResult.quantity
                )
            }
            else -> {
                val adapter = binding.rvProductsList.adapter as SubCategoriesAdapter?
                adapter?.applyDecrementResult(decrementResult)
            }
        }
    }

    internal fun onIncrementResult(
        incrementResult: ProductEvent.IncrementQuantityResult,
    ) {
        // Branch order matters: a successful result is bound even if reachQuantityLimit is also
        // set, so the limit toast appears only for failed increments.
        when {
            incrementResult.result -> {
                bindIncrementResult(incrementResult)
            }
            incrementResult.reachQuantityLimit -> {
                showMaxQuantityReached(incrementResult)
            }
            incrementResult.isAddToCartEnabled.not() -> {
                // This overload takes the string resource id directly. The row is still bound
                // afterwards, so it reflects the returned state.
                Toast.makeText(
                    binding.root.context,
                    DarkStoreStrings.darkStore_closed_add_to_cart_denied_toast,
                    Toast.LENGTH_SHORT
                ).show()
                bindIncrementResult(incrementResult)
            }
            else -> bindIncrementResult(incrementResult)
        }
    }

    internal fun addScrollListener(handler: (lastVisibleItemPosition: Int) -> Unit) {
        binding.rvProductsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on state changes such as idle or dragging, not on every scrolled pixel. The
            // cast relies on showProductList having installed the grid layout manager.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager =
                    binding.rvProductsList.layoutManager as GridLayoutManager
                // Passes RecyclerView.NO_POSITION (-1) when no item is visible.
                handler(layoutManager.findLastVisibleItemPosition())
            }
        })
    }
}
