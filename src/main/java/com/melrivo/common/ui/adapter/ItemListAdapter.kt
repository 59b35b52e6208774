/*
 * Shows a price breakdown in a RecyclerView, with one row layout per kind of PriceItem. Assigning
 * `items` triggers a full refresh. Each item's runtime class is then mapped to an integer view
 * type, and that type selects the matching holder subclass. The holder fills its row from the
 * item. The shared `viewTypeClasses` list ties the steps together: its order defines the view type
 * numbers that `getItemViewType` returns and that `onCreateViewHolder` reads back.
 */
package com.melrivo.common.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.common.ui.ext.inflateBinding
import com.melrivo.core.databinding.ListItemPriceDetailsBoostBinding
import com.melrivo.core.databinding.ListItemPriceDetailsDiscountBinding
import com.melrivo.core.databinding.ListItemPriceDetailsDividerBinding
import com.melrivo.core.databinding.ListItemPriceDetailsRegularCostBinding
import com.melrivo.core.databinding.ListItemPriceDetailsTotalCostBinding
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.core.util.formatWithCurrency
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class ItemListAdapter : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder<PriceItem>>() {

    /**
     * The adapter refreshes only when the new list differs by equality from the old one, so
     * reassigning an equal list causes no redraw.
     */
    var items: List<PriceItem> by Delegates.observable(emptyList()) { _, old, new ->
        if (old != new) notifyDataSetChanged()
    }

    /**
     * The position in this list is the view type number, from RideCost at 0 to Boost at 6.
     * Reordering this list renumbers the view types, and adding a PriceItem subclass requires
     * entries both here and in `onCreateViewHolder`.
     */
    private val viewTypeClasses = listOf(
        PriceItem.RideCost::class.java,
        PriceItem.Discount::class.java,
        PriceItem.RegularPriceInfo::class.java,
        PriceItem.Separator::class.java,
        PriceItem.CostItem.Dynamic::class.java,
        PriceItem.CostItem.Static::class.java,
        PriceItem.Boost::class.java,
    )

    override fun getItemViewType(position: Int): Int {
        // The match is on the exact runtime class, so Dynamic returns 4 and Static returns 5. A
        // class missing from the list returns -1.
        return viewTypeClasses.indexOf(items[position]::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<PriceItem> {
        // A -1 view type fails here on the list lookup.
        val clazz = viewTypeClasses[viewType]
        // The cast to ItemViewHolder<PriceItem> holds only because `getItemViewType` pairs each
        // item with the holder built for its class. Any mismatch would surface as a
        // ClassCastException inside `bind`.
        return when (clazz) {
            PriceItem.RideCost::class.java -> TotalCostViewHolder(parent)
            PriceItem.Discount::class.java -> DiscountViewHolder(parent)
            PriceItem.RegularPriceInfo::class.java -> RegularCostViewHolder(parent)
            PriceItem.Separator::class.java -> DividerViewHolder(parent)
            // Dynamic and Static share one holder class but keep distinct view type numbers, so
            // RecyclerView recycles their rows separately.
            PriceItem.CostItem.Dynamic::class.java,
            PriceItem.CostItem.Static::class.java -> CostVariantViewHolder(parent)
            PriceItem.Boost::class.java -> BoostViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type")
        } as ItemViewHolder<PriceItem>
    }

    override fun onBindViewHolder(holder: ItemViewHolder<PriceItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Each subclass narrows T to the one PriceItem kind whose row it fills.
     */
    abstract class ItemViewHolder<T : PriceItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    class BoostViewHolder(
        parent: ViewGroup,
        private val binding: ListItemPriceDetailsBoostBinding = parent.inflateBinding(ListItemPriceDetailsBoostBinding::inflate),
    ) : ItemViewHolder<PriceItem.Boost>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: PriceItem.Boost) {
            binding.tipLabel.setText(item.label)
            // The amount and currency text are combined by `formatWithCurrency`.
            binding.tipValue.setText(item.amount.formatWithCurrency(item.currency.localizedString))
        }
    }

    class TotalCostViewHolder(
        parent: ViewGroup,
        private val binding: ListItemPriceDetailsTotalCostBinding = parent.inflateBinding(ListItemPriceDetailsTotalCostBinding::inflate),
    ) : ItemViewHolder<PriceItem.RideCost>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: PriceItem.RideCost) {
            binding.tripPriceLabel.setText(item.label)
            binding.tripPriceValue.setText(item.amount.formatWithCurrency(item.currency.localizedString))
        }
    }

    class DiscountViewHolder(
        parent: ViewGroup,
        private val binding: ListItemPriceDetailsDiscountBinding = parent.inflateBinding(ListItemPriceDetailsDiscountBinding::inflate),
    ) : ItemViewHolder<PriceItem.Discount>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: PriceItem.Discount) {
            // The fraction is turned into a whole percent by multiplying by 100 and rounding, so
            // 0.15 becomes 15 and 0.125 becomes 13.
            val percentage = (item.percentage * 100).roundToInt()
            // Here `item.label` is resolved as a string resource through the view's context before
            // the percent is appended, giving for example "<label> 15%".
            binding.discountLabel.setText("${binding.discountLabel.context.getString(item.label)} $percentage%")
            // The text starts with a minus sign, followed by the formatted amount, a space and the
            // currency text.
            binding.discountValue.setText("-${item.amount.format()} ${item.currency.localizedString}")
        }
    }

    class RegularCostViewHolder(
        parent: ViewGroup,
        private val binding: ListItemPriceDetailsRegularCostBinding = parent.inflateBinding(ListItemPriceDetailsRegularCostBinding::inflate),
    ) : ItemViewHolder<PriceItem.RegularPriceInfo>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: PriceItem.RegularPriceInfo) {
            binding.taxeLabel.setText(item.label)
            binding.taxePrice.setText(item.amount.formatWithCurrency(item.currency.localizedString))
        }
    }

    /**
     * This holder reuses the regular-cost row layout for both CostItem variants.
     */
    class CostVariantViewHolder(
        parent: ViewGroup,
        private val binding: ListItemPriceDetailsRegularCostBinding = parent.inflateBinding(ListItemPriceDetailsRegularCostBinding::inflate),
    ) : ItemViewHolder<PriceItem.CostItem>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: PriceItem.CostItem) {
            when (item) {
                is PriceItem.CostItem.Dynamic -> {
                    binding.taxeLabel.setText(item.label)
                }

                is PriceItem.CostItem.Static -> {
                    binding.taxeLabel.setText(item.label)
                }
            }
            // `amount` and `currency` are read from CostItem itself, so this line runs the same
            // for both variants.
            binding.taxePrice.setText(item.amount.formatWithCurrency(item.currency.localizedString))
        }
    }

    /**
     * This holder inflates a fixed divider row and shows no item data.
     */
    class DividerViewHolder(
        parent: ViewGroup,
        private val binding: ListItemPriceDetailsDividerBinding = parent.inflateBinding(ListItemPriceDetailsDividerBinding::inflate),
    ) : ItemViewHolder<PriceItem.Separator>(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: PriceItem.Separator) {
            // Do nothing, static item with no data
        }
    }
}
