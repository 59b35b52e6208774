/*
 * Shows the cart validation rows, both title rows and product rows, in a RecyclerView. Each row's
 * integer type picks the binding and holder that onCreateViewHolder creates. onBindViewHolder then
 * fills that holder from the same row. Product holders pass user actions, by product id, to the
 * four callbacks given at construction. Title holders show fixed layouts; the limited-number title
 * only adjusts its top margin.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.recyclerViewAdapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.EmptyItemBinding
import com.melrivo.darkstore.databinding.LimitedNumberItemBinding
import com.melrivo.darkstore.databinding.LimitedNumberTitleBinding
import com.melrivo.darkstore.databinding.OutOfStockItemBinding
import com.melrivo.darkstore.databinding.OutOfStockTitleBinding
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.CartValidationListItem
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.CartValidationProductPresenterModel
import com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model.ViewItemType
import com.melrivo.darkstore.utils.setDebouncedClickListener

@SuppressLint("NotifyDataSetChanged")
internal class CartValidationAdapter(
    private val onAddButtonClick: (productId: String) -> Unit,
    private val onMinusButtonClick: (productId: String) -> Unit,
    private val onRemoveButtonClick: (productId: String) -> Unit,
    private val onFindAlternativeButtonClick: (productId: String) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Rows owned by the adapter; updateItems copies elements in, so later changes to the caller's
     * list are not seen until the next call.
     */
    private val items = mutableListOf<CartValidationListItem>()

    /**
     * Replaces every row at once; notifyDataSetChanged redraws all visible rows, which is why the
     * class suppresses that lint check.
     */
    fun updateItems(cartValidationList: List<CartValidationListItem>) {
        items.clear()
        items.addAll(cartValidationList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The row's type comes back to onCreateViewHolder as viewType, so rows and adapter must both
     * use ViewItemType ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * The casts rely on product holders being created only for the two product item types, which
     * the mappers give only to CartValidationProductPresenterModel. Any other row reporting those
     * types would throw ClassCastException. The out-of-stock title holder and the fallback holder
     * have nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is LimitedNumberTitleViewHolder -> holder.bind()
            is OutOfStockItemViewHolder -> holder.bind(items[position] as CartValidationProductPresenterModel)
            is LimitedNumberItemViewHolder -> holder.bind(items[position] as CartValidationProductPresenterModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ViewItemType.TYPE_OUT_OF_STOCK_TITLE.ordinal -> {
                val view =
                    OutOfStockTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutOfStockTitleViewHolder(view)
            }

            ViewItemType.TYPE_LIMITED_NUMBER_TITLE.ordinal -> {
                val view = LimitedNumberTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LimitedNumberTitleViewHolder(view)
            }

            ViewItemType.TYPE_OUT_STOCK_ITEM.ordinal -> {
                val view = OutOfStockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutOfStockItemViewHolder(view)
            }

            ViewItemType.TYPE_LIMITED_NUMBER_ITEM.ordinal -> {
                val view =
                    LimitedNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LimitedNumberItemViewHolder(view)
            }

            else -> {
                // Any unmatched type gets an empty layout instead of failing.
                val view = EmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FallbackViewHolder(view)
            }
        }
    }

    internal class OutOfStockTitleViewHolder(binding: OutOfStockTitleBinding) :
        ViewHolder(binding.root)

    /**
     * Not inner: it uses no adapter callbacks, only its own position to decide its top margin.
     */
    internal class LimitedNumberTitleViewHolder(val binding: LimitedNumberTitleBinding) : ViewHolder(binding.root) {
        fun bind() {
            // A title that is not the first row is spaced from the section above it
            // Needs the parent to supply MarginLayoutParams. Reassigning the params makes the
            // view lay out again with the new top margin.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    if (bindingAdapterPosition > 0) {
                        binding.root.context.resources.getDimensionPixelSize(DimensionIds.spacing_16x)
                    } else {
                        0
                    },
                    0,
                    0
                )
            }
        }
    }

    /**
     * Inner so that it can call the adapter's click callbacks.
     */
    inner class OutOfStockItemViewHolder(val binding: OutOfStockItemBinding) : ViewHolder(binding.root) {
        fun bind(item: CartValidationProductPresenterModel) {
            binding.title.text = item.name
            // The OR adds strike-through while keeping the text's other paint flags.
            binding.title.paintFlags = binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // A blank category id hides the button; INVISIBLE still keeps its space in the layout.
            binding.findAlternatives.visibility =
                if (item.category.id.isBlank()) View.INVISIBLE else View.VISIBLE
            // Set on every bind, so a recycled holder reports the id of the item it now shows.
            binding.findAlternatives.setDebouncedClickListener {
                onFindAlternativeButtonClick(item.id)
            }
        }
    }

    inner class LimitedNumberItemViewHolder(val binding: LimitedNumberItemBinding) :
        ViewHolder(binding.root) {

        fun bind(item: CartValidationProductPresenterModel) {
            binding.title.text = item.name
            // Format arguments are the maximum quantity, then the requested quantity, in the order
            // the string's placeholders expect.
            binding.description.text = binding.root.context.getString(
                DarkStoreStrings.darkStore_item_limited_number_quantity,
                item.maxQuantity,
                item.requestedQuantity,
            )
            binding.imgDelete.setDebouncedClickListener { onRemoveButtonClick(item.id) }
            // The stepper only displays adjustQuantity; taps just report the id, so the shown
            // count changes only when updateItems supplies new rows.
            binding.quantityStepper.setQuantity(item.adjustQuantity)
            binding.quantityStepper.setPlusEnabled(item.isPlusButtonEnabled)
            binding.quantityStepper.setMinusEnabled(item.isMinusButtonEnabled)
            binding.quantityStepper.setPlusButtonClick { onAddButtonClick(item.id) }
            binding.quantityStepper.setMinusButtonClick { onMinusButtonClick(item.id) }
            // item.price is already the formatted total; the currency is passed as a separate
            // argument.
            binding.price.text = binding.root.context.getString(
                DarkStoreStrings.darkStore_gse_price,
                item.price,
                item.currency,
            )
        }
    }

    /**
     * Holder for unknown view types; it is never bound.
     */
    internal class FallbackViewHolder(binding: EmptyItemBinding) :
        ViewHolder(binding.root)
}
