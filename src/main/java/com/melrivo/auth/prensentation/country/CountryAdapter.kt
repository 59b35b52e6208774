/*
 * Shows a list of countries in a RecyclerView. Each Country is wrapped as a DataItem.CountryItem,
 * and CountryDiffCallback diffs the wrapped list. Every row is bound with the same click listener
 * and the selectedCountryFlag given at construction.
 */
package com.melrivo.auth.prensentation.country

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.DataItem

class CountryAdapter(private val clickListener: CountryClickListener, private val selectedCountryFlag: Int) :
    ListAdapter<DataItem, RecyclerView.ViewHolder>(CountryDiffCallback) {

    /**
     * Wraps each Country in a CountryItem before submitList, so this path puts only country items
     * in the list.
     */
    fun submitCountries(countries: List<Country>) {
        submitList(countries.map(DataItem::CountryItem))
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItem.HeaderItem -> HEADER_ITEM_VIEW_TYPE
            is DataItem.CountryItem -> COUNTRY_ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CountryViewHolder -> {
                // The cast assumes that this position holds a CountryItem. Holders of any other
                // type are left unbound.
                holder.bind(
                    country = (getItem(position) as DataItem.CountryItem).country,
                    clickListener = clickListener,
                    selectedCountryFlag = selectedCountryFlag
                )
            }
        }
    }

    /**
     * Only COUNTRY_ITEM_VIEW_TYPE builds a holder. Any other view type throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            COUNTRY_ITEM_VIEW_TYPE -> CountryViewHolder.create(parent)
            else -> throw ClassCastException()
        }
    }

    companion object {
        private const val HEADER_ITEM_VIEW_TYPE = 1
        private const val COUNTRY_ITEM_VIEW_TYPE = 1
    }
}
