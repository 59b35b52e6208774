/*
 * Feeds a list of product models into ProductViewHolder rows and passes each row's select, plus
 * and minus taps to the three constructor callbacks, with the product id and the adapter position.
 * Once the caller has handled a quantity change, applyIncrement or applyDecrement writes the
 * result into the model at that index and rebinds the row. The adapter also remembers which
 * binding currently shows which position. markEmptyItems and markEmptyUnlockedItems use this to
 * put the steppers of zero-quantity rows into loading state without rebinding. Until setProducts
 * runs, the list is empty and no rows are shown.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.ProductItemBinding
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.DecrementProductQuantityResult
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.IncrementProductQuantityResult
import com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model.ProductDetailsPresenterModel

class ProductAdapter(
    private val onItemSelected: (String) -> Unit,
    private val onIncrement: (String, Int) -> Unit,
    private val onDecrement: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is assigned as given, and its models are changed in place by applyIncrement,
     * applyDecrement and ProductViewHolder.
     */
    private var products = listOf<ProductDetailsPresenterModel>()
    private val holders: HashMap<Int, ProductItemBinding> = HashMap()
    /**
     * Pairs of position and model, kept only for products whose visibility is nonzero. The
     * position is the product's index in products.
     */
    private val indexedProducts = ArrayList<Pair<Int, ProductDetailsPresenterModel>>()
    fun setProducts(newProducts: List<ProductDetailsPresenterModel>) {
        products = newProducts
        // Cleared on every setProducts and refilled by onBindViewHolder, keyed by the position each
        // binding was last bound to.
        holders.clear()
        indexedProducts.clear()
        // Example: visibilities [0, 1, 2] give the pairs (1, p1) and (2, p2).
        products.forEachIndexed { i, p ->
            if (p.visibility != 0) {
                indexedProducts.add(i to p)
            }
        }
        // Sends a change event for positions 0 up to the new size, so visible rows rebind.
        notifyItemRangeChanged(0, products.size)
    }

    fun applyIncrement(incrementResult: IncrementProductQuantityResult) {
        // If the result is false, the model stays as it was, but the row still rebinds below and
        // its stepper is drawn again from localQuantity.
        if (incrementResult.result) {
            products[incrementResult.index].apply {
                localQuantity = incrementResult.quantity
                isFirstInsert = false
                isExistsInLocal = true
            }
        }
        notifyItemChanged(incrementResult.index)
    }

    fun applyDecrement(decrementResult: DecrementProductQuantityResult) {
        if (decrementResult.result) {
            products[decrementResult.index].apply {
                localQuantity = decrementResult.quantity
                // Unlike increment, both flags come from the result, because dropping to zero can
                // return the product to its first-insert state.
                isFirstInsert = decrementResult.isFirstInsert
                isExistsInLocal = decrementResult.isExistsInLocal
            }
        }
        notifyItemChanged(decrementResult.index)
    }

    fun markEmptyItems() {
        indexedProducts.forEach { (index, product) ->
            if (product.localQuantity == 0) {
                // Only positions bound since the last setProducts have an entry, so unbound rows
                // are skipped by the safe calls.
                holders[index]?.productQuantityStepper?.setLoading(true)
            }
        }
    }

    fun markEmptyUnlockedItems() {
        indexedProducts.forEach { (index, product) ->
            if (product.localQuantity == 0 && !product.isAgeRestrictedProduct) {
                holders[index]?.productQuantityStepper?.setLoading(true)
            }
        }
    }


    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes the row's layout params support margins; the bottom spacing is reapplied on
        // every bind.
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = holder.itemView.resources.getDimensionPixelOffset(R.dimen.spacing_6x)
        holder.itemView.layoutParams = params
        with(holder as ProductViewHolder) {
            val product = products[position]
            holder.bind(
                {
                    onItemSelected(it)
                },
                { id, updateIndex ->
                    onIncrement(id, updateIndex)
                },
                { id, updateIndex ->
                    onDecrement(id, updateIndex)
                },
                product
            )
            // A recycled binding may still be stored under its old position. Removing it first
            // keeps each binding mapped to only the position it now shows.
            holders.values.remove(holder.binding)
            holders[position] = holder.binding
        }
    }
}
