/*
 * Country row model drawn with the FAQ row layout, showing a country name and a flag. fbUrlLink is
 * not shown in the row. It only reaches callers through the item passed to the click callback when
 * the row is tapped.
 */
package com.melrivo.assistance.ui.adapters.baselistadapter.items

import com.melrivo.assistance.R
import android.view.View
import com.melrivo.assistance.databinding.AssistanceFaqRowBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.utils.setBidiText

data class FbCountryItem(
    val country: String,
    val flag: Int,
    val fbUrlLink : String
) : ListItem<AssistanceFaqRowBinding> {

    override val layoutId: Int = R.layout.assistance_faq_row

    /**
     * fbUrlLink takes part in data-class equality, so a changed link with the same country counts
     * as a content change and rebinds that row.
     */
    override val uniqueId: String = country

    override fun createBinding(view: View): AssistanceFaqRowBinding {
        return AssistanceFaqRowBinding.bind(view)
    }

    override fun bindBinding(
        binding: AssistanceFaqRowBinding,
        clickCallBack: ((ListItem<AssistanceFaqRowBinding>) -> Unit)?
    ) {
        // The listener is set on each bind and hands this item, link included, to the callback.
        binding.root.setOnClickListener { onClick(clickCallBack, this, it) }
        binding.sectionText.setBidiText(country)
        binding.iconView.setImageResource(flag)
    }

    private fun onClick(
        clickCallBack: ((ListItem<AssistanceFaqRowBinding>) -> Unit)?,
        item: FbCountryItem,
        view: View
    ) {
        // With a null callback, a tap does nothing.
        clickCallBack?.invoke(item)
    }

}
