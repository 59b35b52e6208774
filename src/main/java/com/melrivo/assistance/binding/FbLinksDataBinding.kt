/*
 * Fills a RecyclerView with one country row per Facebook link from a successful global app-data
 * state. The binding adapter hands the link list to a private builder, which looks up each
 * country's name and flag and keeps the link string. It then submits the rows, in the same order,
 * to the BaseListAdapter.
 */
package com.melrivo.assistance.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.melrivo.assistance.model.DataState
import com.melrivo.assistance.model.FacebookLinkDomain
import com.melrivo.assistance.model.GlobalAppDataDomain
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.items.FbCountryItem

@BindingAdapter("adapterFacebookLinks")
fun RecyclerView.bindAdapterFacebookLinkList(dataState: DataState<GlobalAppDataDomain>?) {
    // Other states and null leave the rows unchanged; the cast throws if no BaseListAdapter is
    // set.
    if (dataState != null && dataState is DataState.Success) {
        val adapter = adapter as BaseListAdapter
        adapter.submitList(createCountriesData(dataState.data.facebookLinks))
    }
}

private fun createCountriesData(countries: List<FacebookLinkDomain>): List<ListItem<*>> {
    val adapterItems = mutableListOf<ListItem<*>>()
    with(adapterItems) {
        countries.forEach {
            add(
                FbCountryItem(
                    country = World.getCountryFrom(it.country).name,
                    flag = World.getCountryFrom(it.country).flagResource,
                    fbUrlLink = it.data
                )
            )
        }
    }
    return adapterItems
}
