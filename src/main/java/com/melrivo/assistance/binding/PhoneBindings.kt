/*
 * The "adapterPhones" binding adapter flattens customer service contacts into one sectioned list.
 * For each country it adds a ContactUsCountryItem header, followed by one DataItem per contact
 * string, with an icon chosen by ContactDetector. Only Success states are submitted, and the
 * attached adapter must be a BaseListAdapter.
 */
package com.melrivo.assistance.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.melrivo.assistance.R
import com.melrivo.assistance.model.AssistanceDataDomain
import com.melrivo.assistance.model.CsPhonesDomain
import com.melrivo.assistance.model.DataState
import com.melrivo.assistance.ui.adapters.baselistadapter.BaseListAdapter
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.ui.adapters.baselistadapter.items.ContactUsCountryItem
import com.melrivo.assistance.ui.adapters.baselistadapter.items.DataItem
import com.melrivo.assistance.utils.ContactDetector
import com.melrivo.assistance.utils.enums.AssistancePhoneType
import com.melrivo.assistance.utils.getCountryName

object PhoneBindings {
    @BindingAdapter("adapterPhones")
    @JvmStatic
    fun setAdapterPhones(view: RecyclerView, dataState: DataState<AssistanceDataDomain>?) {
        if (dataState is DataState.Success) {
            val adapter = view.adapter as BaseListAdapter
            adapter.submitList(dataState.data.csPhones.toPhoneItems())
        }
    }

    private fun List<CsPhonesDomain>.toPhoneItems(): List<ListItem<*>> {
        val list = arrayListOf<ListItem<*>>()

        forEach { countryPhones ->
            list.add(
                ContactUsCountryItem(
                    country = getCountryName(countryPhones.country),
                    flag = World.getCountryFrom(countryPhones.country).flagResource
                )
            )

            // Contacts follow their header in input order. For example, two countries with 2 and 1
            // contacts give header, item, item, header, item, which is 5 list items.
            countryPhones.data.forEach { data ->
                when (ContactDetector.detectContactType(data)) {
                    AssistancePhoneType.EMAIL -> list.add(DataItem(name = data, dataIcon = R.drawable.primary_icn_email))
                    AssistancePhoneType.CALL -> list.add(DataItem(name = data, dataIcon = R.drawable.communication_icn_call))
                    else -> list.add(DataItem(name = data, dataIcon = R.drawable.communication_icn_call_message))
                }
            }
        }
        return list
    }
}
