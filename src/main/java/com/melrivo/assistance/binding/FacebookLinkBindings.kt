/*
 * The "adapterFacebookLinks" binding adapter fills a RecyclerView with one FbCountryItem per
 * Facebook link entry once the bound DataState is Success. Any other state, or null, leaves the
 * shown list as it is. The RecyclerView must already have a BaseListAdapter attached, because the
 * adapter is cast to that type.
 */
package com.melrivo.assistance.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.melrivo.assistance.model.GlobalAppDataDomain
import com.melrivo.assistance.model.DataState
import com.melrivo.assistance.model.FacebookLinkDomain
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.ui.adapters.baselistadapter.items.FbCountryItem

object FacebookLinkBindings {
    @BindingAdapter("adapterFacebookLinks")
    @JvmStatic
    fun setAdapterFacebookLinks(view: RecyclerView, dataState: DataState<GlobalAppDataDomain>?) {
        if (dataState is DataState.Success) {
            val adapter = view.adapter as BaseListAdapter
            adapter.submitList(dataState.data.facebookLinks.toFacebookLinkItems())
        }
    }

    private fun List<FacebookLinkDomain>.toFacebookLinkItems(): List<ListItem<*>> {
        val list = arrayListOf<ListItem<*>>()

        // Each entry's country is looked up in World twice, once for the display name and once for
        // the flag resource. The input order is kept in the output list.
        forEach { countryLinks ->
            list.add(
                FbCountryItem(
                country = World.getCountryFrom(countryLinks.country).name,
                flag =  World.getCountryFrom(countryLinks.country).flagResource,
                fbUrlLink = countryLinks.data
                    )
            )
        }
        return list
    }
}
