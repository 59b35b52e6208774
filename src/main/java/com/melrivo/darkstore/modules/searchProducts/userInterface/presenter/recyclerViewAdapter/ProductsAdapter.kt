/*
 * Backs the search results list. It owns the product models and the currency, binds them into
 * ProductViewHolder rows, and sends row and stepper taps to the constructor callbacks with the
 * product id and adapter position. A plus press passes through an age-restriction check before the
 * row is made unclickable, loading is shown and onIncrement runs. A minus press calls onDecrement
 * directly. Results come back through applyIncrement and applyDecrement, which patch the stored
 * model at the reported index and rebind that row. updateProducts and clear replace the whole
 * list.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.SearchResultItemBinding
import com.melrivo.darkstore.modules.ageRestriction.userInterface.view.showAgeRestrictionIfNeeded
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.ProductQuantityResult
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchProductDetailsPresenterModel

class ProductsAdapter(
    private val onItemSelected: (String) -> Unit,
    private val onIncrement: (productId: String, position: Int) -> Unit,
    private val onDecrement: (productId: String, position: Int) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * Mutable backing list. Its model objects are shared with the holders, which also write their
     * quantity fields.
     */
    private val products = ArrayList<SearchProductDetailsPresenterModel>()
    /**
     * Stays empty until updateProducts supplies a value, so rows bound before then show prices
     * with an empty currency part.
     */
    private var currency: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        products.clear()
        notifyDataSetChanged()
    }

    /**
     * On success, writes the confirmed quantity into the model at incrementResult.index and marks
     * it as stored and no longer a first insert. The row at that index is rebound whether or not
     * the request succeeded, so a failed request still redraws from the unchanged model.
     */
    fun applyIncrement(incrementResult: ProductQuantityResult.IncrementProductQuantityResultPresenterModel) {
        if (incrementResult.result) {
            if (products.isNotEmpty()) {
                products[incrementResult.index].apply {
                    localQuantity = incrementResult.quantity
                    isFirstInsert = false
                    isExistsInLocal = true
                }
            }
        }
        notifyItemChanged(incrementResult.index)
    }

    /**
     * Works like applyIncrement, but copies isFirstInsert and isExistsInLocal from the result. It
     * also skips the update when the index falls outside the list.
     */
    fun applyDecrement(decrementResult: ProductQuantityResult.DecrementProductQuantityResultPresenterModel) {
        if (decrementResult.result && decrementResult.index in products.indices) {
            products[decrementResult.index].apply {
                localQuantity = decrementResult.quantity
                isFirstInsert = decrementResult.isFirstInsert
                isExistsInLocal = decrementResult.isExistsInLocal
            }
        }
        notifyItemChanged(decrementResult.index)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(currency, products[position])
    }

    /**
     * bindingAdapterPosition is NO_POSITION (-1) when the holder has no current adapter position.
     * Returning early keeps -1 from being used as a list index.
     */
    private fun handleItemClick(holder: ProductViewHolder, view: View) {
        val itemPosition = holder.bindingAdapterPosition
        if (itemPosition == RecyclerView.NO_POSITION) return
        onItemSelected(products[itemPosition].id)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val binding = SearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Listeners are attached once per created holder, not on each bind. They look up the
        // product through bindingAdapterPosition at click time, so they act on whatever product is
        // bound at that moment.
        val holder = ProductViewHolder(binding)
        binding.layoutDisplayedContents.setOnClickListener {
            handleItemClick(holder, it)
        }

        binding.productQuantityStepper.apply {
            // The increment path runs only inside the callback given to
            // showAgeRestrictionIfNeeded. That call receives the product's current local quantity
            // and its age-restricted flag.
            onPlusButtonClicked = {
                showAgeRestrictionIfNeeded(
                    products[holder.bindingAdapterPosition].localQuantity,
                    products[holder.bindingAdapterPosition].isAgeRestrictedProduct,
                    {
                        // The row's click target stays off until one of the holder's quantity
                        // methods makes it clickable again.
                        binding.layoutDisplayedContents.isClickable = false
                        setLoading(products[holder.bindingAdapterPosition].isFirstInsert)
                        onIncrement(
                            products[holder.bindingAdapterPosition].id,
                            holder.bindingAdapterPosition
                        )
                    }
                )
            }

            onMinusButtonClicked = {
                binding.layoutDisplayedContents.isClickable = false
                resetProgress()
                onDecrement(
                    products[holder.bindingAdapterPosition].id,
                    holder.bindingAdapterPosition
                )
            }

            // Tapping the count opens the expanded stepper, seeded with the product's current
            // local quantity.
            onQuantityClicked = {
                showExpandedLayout()
                scheduleQuantityUpdate(products[holder.bindingAdapterPosition].localQuantity)
            }
        }
        return holder
    }

    /**
     * Replaces both the list and the currency, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateProducts(productsList: List<SearchProductDetailsPresenterModel>, currency: String) {
        this.currency = currency
        products.clear()
        products.addAll(productsList)
        notifyDataSetChanged()
    }
}
