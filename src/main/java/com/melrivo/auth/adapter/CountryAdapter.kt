/*
 * Fills a RecyclerView from one list that mixes country rows with a single header row, and
 * ListAdapter diffs that list through CountryDiffCallback. mergeAndSubmitList builds the list.
 * getItemViewType then tags each position by its DataItem kind, and onCreateViewHolder picks the
 * matching holder for that tag. onBindViewHolder casts the item back to its kind and binds it.
 * Every country row gets the same click listener and the same selected flag id passed in at
 * construction.
 */
package com.melrivo.auth.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melrivo.auth.model.Country
import com.melrivo.auth.model.DataItem
import com.melrivo.auth.model.Header

class CountryAdapter(
    private val clickListener: CountryClickListener,
    private val selectedCountryFlag: Int

):ListAdapter<DataItem, RecyclerView.ViewHolder>(CountryDiffCallback){

    /**
     * The order is fixed: supported countries first, then exactly one header, then the other
     * countries. If both lists are empty, the submitted list holds only the header.
     */
    fun mergeAndSubmitList(supportedCountriesList:ArrayList<Country>, otherCountriesList:ArrayList<Country>,header:Header) {
        val isList :MutableList<DataItem> = mutableListOf()
        isList.addAll( supportedCountriesList.map { DataItem.CountryItem(it) })
        isList.add( DataItem.HeaderItem(header))
        isList.addAll(otherCountriesList.map{ DataItem.CountryItem(it) })
        submitList(isList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the two constants throws, so getItemViewType must only ever
        // return these two values.
        return when(viewType){
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_COUNTRY -> CountryViewHolder.from(parent)
            else -> throw  ClassCastException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CountryViewHolder ){
         val item = getItem(position) as DataItem.CountryItem
            holder.bind(item.country, clickListener, selectedCountryFlag = selectedCountryFlag )
        }else if(holder is HeaderViewHolder){
            val item = getItem(position) as DataItem.HeaderItem
            holder.bind(item.header)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The view type follows the kind of DataItem held at this position.
        return when(getItem(position) is DataItem.HeaderItem){
            true -> ITEM_VIEW_TYPE_HEADER
            else -> ITEM_VIEW_TYPE_COUNTRY
        }
    }
    companion object{
        private const val ITEM_VIEW_TYPE_HEADER = 0
        private const val ITEM_VIEW_TYPE_COUNTRY = 1
        private const val SUPPORTED_COUNTRIES_COUNT = 5

    }
}
