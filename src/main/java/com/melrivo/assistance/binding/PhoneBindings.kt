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
import com.melrivo.assistance.utils.enums.ContactType
import com.melrivo.assistance.utils.getCountryName

object PhoneBindings {
    @BindingAdapter("adapterPhones")
    @JvmStatic
    fun setAdapterPhones(view: RecyclerView, dataState: DataState<AssistanceDataDomain>?) {
        // Loading, empty and error states keep the current list.
        if (dataState is DataState.Success) {
            // The RecyclerView must already have a BaseListAdapter, or this cast throws.
            val adapter = view.adapter as BaseListAdapter
            adapter.submitList(dataState.data.csPhones.toPhoneItems())
        }
    }

    /**
     * Produces one flat list of a country header followed by its contact rows. For example, two
     * countries with 2 and 1 entries give 5 items.
     */
    private fun List<CsPhonesDomain>.toPhoneItems(): List<ListItem<*>> {
        val list = arrayListOf<ListItem<*>>()

        forEach { countryPhones ->
            list.add(
                ContactUsCountryItem(
                    countryName = getCountryName(countryPhones.country),
                    countryFlag = World.getCountryFrom(countryPhones.country).flagResource
                )
            )

            countryPhones.data.forEach { data ->
                when (ContactDetector.detectContactType(data)) {
                    ContactType.EMAIL -> list.add(DataItem(data = data, icon = R.drawable.primary_icn_email))
                    ContactType.CALL -> list.add(DataItem(data = data, icon = R.drawable.communication_icn_call))
                    else -> list.add(DataItem(data = data, icon = R.drawable.communication_icn_call_message))
                }
            }
        }
        return list
    }
}
