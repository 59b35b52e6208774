/*
 * Feeds HomeProduct items into ProductViewHolder cells and passes their item, increment and
 * decrement clicks on to the constructor lambdas. setProducts replaces the list. updateProduct and
 * applyQuantityUpdate change one stored HomeProduct and ask RecyclerView to rebind that position,
 * which runs bindProduct again.
 */
package com.melrivo.darkstore.customeView.homeProductsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.ProductItemBinding

class ProductsAdapter(
    private val onItemSelected: (productId: String) -> Unit,
    private val onIncrement: (productId: String, position: Int) -> Unit,
    private val onDecrement: (productId: String, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var products: List<HomeProduct> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { id -> onItemSelected(id) },
            { id, position -> onIncrement(id, position) },
            { id, position -> onDecrement(id, position) }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are left untouched; onCreateViewHolder only builds ProductViewHolder.
        if (holder !is ProductViewHolder) return
        // Width and height are set from dimension resources on every bind, overriding the sizes
        // from the inflated layout.
        holder.itemView.layoutParams =
            holder.itemView.layoutParams.apply {
                width = holder.itemView.resources.getDimensionPixelOffset(DimensionIds.home_product_item_width)
                height = holder.itemView.resources.getDimensionPixelOffset(DimensionIds.home_product_item_height)
            }
        products[position].let { holder.bindProduct(it) }
    }

    // The home list shows at most 10 products
    override fun getItemCount(): Int = products.size.coerceAtMost(10)

    fun setProducts(productsList: List<HomeProduct>) {
        // The list is kept by reference, so the update methods below mutate the caller's
        // HomeProduct objects.
        products = productsList
        notifyItemRangeChanged(0, productsList.size)
    }

    fun updateProduct(
        shouldProgressFinished: Boolean,
        position: Int,
        quantity: Int,
        addToCart: Boolean,
        isFavorite: Boolean
    ) {
        // When the request did not finish, the stored product stays as it was, and the rebind just
        // redraws its current state.
        if (shouldProgressFinished) {
            products[position].let { product ->
                product.setQuantity(quantity)
                product.setAddedToCart(addToCart)
                product.setFavorite(isFavorite)
            }
        }
        notifyItemChanged(position)
    }


    fun applyQuantityUpdate(shouldProgressFinished: Boolean, position: Int, quantity: Int) {
        // Sets the same flags as ProductViewHolder.applyIncrement: addedToCart false and favorite
        // true. products[position] throws if the position is outside the list.
        if (shouldProgressFinished) {
            products[position].let { product ->
                product.setQuantity(quantity)
                product.setAddedToCart(false)
                product.setFavorite(true)
            }
        }
        notifyItemChanged(position)
    }
}
