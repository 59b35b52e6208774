/*
 * A titled horizontal product list that switches between a shimmer loading state and a success
 * state. setRecyclerViewAdapter must run first, because showProducts and the per-item update
 * methods all use the lateinit adapter. Each update method works on the on-screen holder when that
 * row is bound. It only changes the adapter's data when the row is not currently bound.
 */
package com.melrivo.darkstore.customeView.homeProductsList

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.HomeProductsListBinding
import com.melrivo.darkstore.utils.fadeIn
import com.melrivo.darkstore.utils.fadeOut
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlin.math.ceil

class HomeProductsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = HomeProductsListBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var productsListAdapter: ProductsAdapter

    fun showLoading() {
        binding.incLoadingView.apply {
            makeVisible(root)
            rvShimmer.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            // The number of placeholders is the screen width divided by the width of one product
            // item, rounded up, so the row is filled.
            rvShimmer.adapter = SkeletonAdapter(ceil(resources.displayMetrics.widthPixels.toDouble() / resources.getDimensionPixelSize(DimensionIds.home_product_item_width)).toInt())
            // This check stops repeated showLoading calls from adding a second spacing decoration.
            if (rvShimmer.itemDecorationCount == 0) {
                rvShimmer.addItemDecoration(HorizontalSpacingDecoration(resources.getDimensionPixelSize(DimensionIds.spacing_2x)))
            }
        }
        makeGone(binding.wgSuccessView)
    }

    fun showProducts(
        productsList: List<HomeProduct>
    ) {
        // The visibility changes wait until the fade-out finishes, but the products are handed to
        // the adapter right away.
        binding.incLoadingView.root.fadeOut {
            makeGone(binding.incLoadingView.root)
            makeVisible(binding.wgSuccessView)
            binding.wgSuccessView.fadeIn()
        }
        productsListAdapter.setProducts(productsList)
    }

    fun setProductSelected(
        isSelected : Boolean,
        position : Int ,
        quantity: Int ,
        isAddedToCart : Boolean,
        isFavorite : Boolean
    ) {
        // A ProductViewHolder comes back only when the row is bound. isAddedToCart and isFavorite
        // are passed on only in the fallback path.
        val holder =
            binding.rvProducts.findViewHolderForAdapterPosition(position)
        if (holder is ProductViewHolder) {
            holder.applyDecrement(isSelected , quantity)
        } else {
            productsListAdapter.updateProduct(isSelected, position , quantity, isAddedToCart, isFavorite)
        }
    }

    fun setProductLoading(
        isLoading: Boolean,
        position: Int,
        quantity: Int
    ) {
        val holder =
            binding.rvProducts.findViewHolderForAdapterPosition(position)
        // Same pattern: a bound holder gets applyIncrement, otherwise the adapter's
        // applyQuantityUpdate records the change.
        if (holder is ProductViewHolder) {
            holder.applyIncrement(isLoading , quantity)
        } else {
            productsListAdapter.applyQuantityUpdate(isLoading, position,quantity)
        }
    }

    fun setProductQuantity(
        isEnabled: Boolean,
        position: Int,
        quantity: Int
    ) {
        val holder =
            binding.rvProducts.findViewHolderForAdapterPosition(position)
        // isEnabled is used only when the row is not bound.
        if (holder is ProductViewHolder) {
            holder.updateQuantity(quantity)
        } else {
            productsListAdapter.applyQuantityUpdate(isEnabled , position,quantity)
        }
    }

    fun hideLoading() {
        makeGone(binding.incLoadingView.root)
        makeGone(binding.wgSuccessView)
    }

    fun setRecyclerViewAdapter(
        onItemSelected: (position: String) -> Unit,
        onIncrement: (productId :String , position: Int) -> Unit,
        onDecrement: (productId : String , position: Int) -> Unit
    ) {
        // Each call replaces the adapter and drops any products set on the one before, so call it
        // before showProducts.
        productsListAdapter = ProductsAdapter(
            { onItemSelected(it) }, { id, position -> onIncrement(id, position) }, { id, position -> onDecrement(id, position) }
        )
        binding.rvProducts.adapter = productsListAdapter
    }


    fun setShowAll(callBack: () -> Unit) {
        binding.tvShowAll.run {
            visibility = View.VISIBLE
            // Assigning paintFlags replaces every existing flag with the underline flag alone.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { callBack() }
        }
    }

    fun setTitle(title : String){
        binding.tvTitle.text = title
    }
}
