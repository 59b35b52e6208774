/*
 * Turns a successful assistance-data state into FAQ rows. The binding adapter passes the FAQ list
 * to a private builder, which maps each entry to one country item with a name and flag looked up
 * from its country, then submits the rows in the same order.
 */
package com.melrivo.assistance.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.melrivo.assistance.model.AssistanceDataDomain
import com.melrivo.assistance.model.DataState
import com.melrivo.assistance.model.FaqDomain
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.items.FbCountryItem

@BindingAdapter("adapterFaqs")
fun RecyclerView.bindAdapterFaqList(dataState: DataState<AssistanceDataDomain>?) {
    // Null and non-Success states leave the current rows; the cast needs a BaseListAdapter already
    // set.
    if (dataState != null && dataState is DataState.Success) {
        val adapter = adapter as BaseListAdapter
        adapter.submitList(createFaqs(dataState.data.faq))
    }
}

private fun createFaqs(faqs: List<FaqDomain>): List<ListItem<*>> {
    val adapterItems = mutableListOf<ListItem<*>>()
    with(adapterItems) {
        faqs.forEach {
            // The FAQ's data fills the link field of the item type also used for Facebook links.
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
