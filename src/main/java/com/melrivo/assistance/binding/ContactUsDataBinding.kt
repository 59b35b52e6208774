/*
 * Turns a successful assistance-data state into the rows of a contact list. The binding adapter
 * takes the state from data binding, and the private builder flattens each country's phone entries
 * into a country header followed by one row per entry, picking the row icon from the entry's
 * assistance type. The flat list reaches the RecyclerView's BaseListAdapter through submitList.
 */
package com.melrivo.assistance.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.melrivo.assistance.R
import com.melrivo.assistance.model.AssistanceDataDomain
import com.melrivo.assistance.model.CsPhonesDomain
import com.melrivo.assistance.model.DataState
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.items.ContactUsCountryItem
import com.melrivo.assistance.ui.adapters.baselistadapter.items.DataItem
import com.melrivo.assistance.utils.Utils
import com.melrivo.assistance.utils.enums.AssistancePhoneType

@BindingAdapter("adapterPhones")
fun RecyclerView.bindAdapterPhonesList(dataState: DataState<AssistanceDataDomain>?) {
    // Only Success changes the list; null and any other state keep the rows already submitted.
    if (dataState != null && dataState is DataState.Success) {
        // The cast throws unless a BaseListAdapter is already set on this RecyclerView.
        val adapter = adapter as BaseListAdapter
        adapter.submitList(createPhonesListData(dataState.data.csPhones))
    }
}

private fun createPhonesListData(countries: List<CsPhonesDomain>): List<ListItem<*>> {
    val adapterItems = mutableListOf<ListItem<*>>()
    with(adapterItems) {
        countries.forEach {

            // Each country's header comes before its own entries, so two countries with 2 and 1
            // entries give five rows: header, two rows, header, one row.
            add(
                ContactUsCountryItem(
                    country = World.getCountryFrom(it.country).name,
                    flag = World.getCountryFrom(it.country).flagResource
                )
            )

            // Each entry string becomes the row's text unchanged; only the icon depends on its
            // type.
            it.data.forEach { _data ->
                // Unknown or missing types fall back to the call/message icon
                when (Utils.phoneAssistanceIconType(_data)) {
                    AssistancePhoneType.EMAIL -> {
                        add(
                            DataItem(
                                name = _data,
                                dataIcon = R.drawable.primary_icn_email
                            )
                        )
                    }
                    AssistancePhoneType.CALL -> {
                        add(
                            DataItem(
                                name = _data,
                                dataIcon = R.drawable.communication_icn_call
                            )
                        )
                    }
                    else -> {
                        add(
                            DataItem(
                                name = _data,
                                dataIcon = R.drawable.communication_icn_call_message
                            )
                        )
                    }
                }
            }

        }
    }
    return adapterItems
}
