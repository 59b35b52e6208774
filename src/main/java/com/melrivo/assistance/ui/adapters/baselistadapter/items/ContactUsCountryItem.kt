/*
 * Country row model showing a country name and a flag image. The country doubles as uniqueId, so
 * two entries with the same country count as the same row when diffing. bindBinding ignores the
 * click callback, so these rows set no click listener and taps do nothing.
 */
package com.melrivo.assistance.ui.adapters.baselistadapter.items

import com.melrivo.assistance.R
import android.view.View
import com.melrivo.assistance.databinding.AssistanceCountryRowBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.utils.setBidiText

data class ContactUsCountryItem(
    val country: String,
    val flag: Int
) : ListItem<AssistanceCountryRowBinding> {

    override val layoutId: Int = R.layout.assistance_country_row

    override val uniqueId: String = country

    override fun createBinding(view: View): AssistanceCountryRowBinding {
        return AssistanceCountryRowBinding.bind(view)
    }

    override fun bindBinding(binding: AssistanceCountryRowBinding, clickCallBack: ((ListItem<AssistanceCountryRowBinding>) -> Unit)?) {
        binding.sectionText.setBidiText(country)
        binding.iconView.setImageResource(flag)
    }
}
