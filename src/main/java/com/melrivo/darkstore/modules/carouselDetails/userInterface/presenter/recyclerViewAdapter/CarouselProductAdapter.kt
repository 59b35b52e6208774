/*
 * Lists carousel products in a RecyclerView and writes quantity-change results back into their
 * models. Each ProductViewHolder sends row taps and plus/minus clicks to the constructor
 * callbacks, with the product id and the row position. Rows are loaded with submitProducts. Later
 * increment or decrement results name a row by index, and the adapter edits that row's model and
 * asks for a rebind so the row redraws from the new fields.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.ProductItemBinding
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.CarouselProductDetailsPresenterModel
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.ProductQuantityResult

internal class CarouselProductAdapter(
    private val onItemSelected: (String) -> Unit,
    private val onIncrement: (String, Int) -> Unit,
    private val onDecrement: (String, Int) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * The result handlers change these models in place, so a holder that captured one in bind sees
     * the new values when its handlers next run.
     */
    private val products = mutableListOf<CarouselProductDetailsPresenterModel>()

    /**
     * Holds whichever holder was bound most recently, not one tied to a position; reading it
     * before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var currentHolder: ProductViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(
            binding,
            { id -> onItemSelected(id) },
            { id, index -> onIncrement(id, index) },
            { id, index ->
                onDecrement(id, index)
            }
        )
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        currentHolder = holder
        holder.bind(product)
    }

    fun submitProducts(productsList: List<CarouselProductDetailsPresenterModel>) {
        products.clear()
        products.addAll(productsList)
        // Every visible row is rebound, even rows whose models did not change.
        notifyDataSetChanged()
    }

    /**
     * result.index must be a valid position in products. On success the local quantity is taken
     * from the result's quantity, not incremented by one.
     */
    fun onIncrementResult(
        result: ProductQuantityResult.IncrementProductQuantityResult,
    ) {
        if (result.result) {
            products[result.index].localQuantity = result.quantity
            products[result.index].isFirstInsert = false
            products[result.index].isExistsInLocal = true
        }
        // The rebind also runs when the result failed, so the row is redrawn from its unchanged
        // model; a failed step from 2 shows 2 again.
        notifyItemChanged(result.index)
    }

    fun onDecrementResult(
        result: ProductQuantityResult.DecrementProductQuantityResult,
    ) {
        if (result.result) {
            products[result.index].localQuantity = result.quantity
            // Unlike the increment path, both flags come from the result, so the result decides
            // whether the product still counts as stored locally.
            products[result.index].isFirstInsert = result.isFirstInsert
            products[result.index].isExistsInLocal = result.isExistsInLocal
        }
        notifyItemChanged(result.index)
    }

}
