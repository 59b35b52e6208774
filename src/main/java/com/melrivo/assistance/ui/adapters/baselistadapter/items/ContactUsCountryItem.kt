package com.melrivo.assistance.ui.adapters.baselistadapter.items

import android.view.View
import com.melrivo.assistance.AssistanceLayouts
import com.melrivo.assistance.databinding.CountryItemBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.utils.setBidiText

data class ContactUsCountryItem(
    val country: String,
    val flag: Int
) : ListItem<CountryItemBinding> {

    override val layoutId: Int = AssistanceLayouts.assistance_country_row

    /**
     * Two items with the same country are treated as the same row when the list is diffed.
     */
    override val uniqueId: String = country

    override fun createBinding(view: View): CountryItemBinding {
        return CountryItemBinding.bind(view)
    }

    /**
     * clickCallBack is never used here, so country rows react to no clicks.
     */
    override fun bindBinding(binding: CountryItemBinding, clickCallBack: ((ListItem<CountryItemBinding>) -> Unit)?) {
        binding.sectionText.setBidiText(country)
        binding.icon.setImageResource(flag)
    }
}
