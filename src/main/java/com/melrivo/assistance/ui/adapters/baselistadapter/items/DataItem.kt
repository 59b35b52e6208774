/*
 * Contact data row model showing a name and an icon. It reports taps by passing itself to the
 * adapter's click callback. The name is its uniqueId, and data-class equality over name and
 * dataIcon decides whether a row's content changed.
 */
package com.melrivo.assistance.ui.adapters.baselistadapter.items

import com.melrivo.assistance.R
import android.view.View
import com.melrivo.assistance.databinding.AssistanceContactUsDataRowBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.utils.setBidiText

data class DataItem(
    val name: String,
    val dataIcon: Int
) : ListItem<AssistanceContactUsDataRowBinding> {

    override val layoutId: Int = R.layout.assistance_contact_us_data_row

    /**
     * Two items with the same name count as one row when diffing, and a changed dataIcon only
     * rebinds it.
     */
    override val uniqueId: String = name

    override fun createBinding(view: View): AssistanceContactUsDataRowBinding {
        return AssistanceContactUsDataRowBinding.bind(view)
    }

    override fun bindBinding(binding: AssistanceContactUsDataRowBinding, clickCallBack: ((ListItem<AssistanceContactUsDataRowBinding>) -> Unit)?) {
        // The listener is replaced on every bind and passes this item, so the callback receives
        // the model of the row that was tapped.
        binding.root.setOnClickListener { onClick(clickCallBack, this, it) }
        binding.sectionText.setBidiText(name)
        binding.contactUsDataIcon.setImageResource(dataIcon)
    }

    private fun onClick(
        clickCallBack: ((ListItem<AssistanceContactUsDataRowBinding>) -> Unit)?,
        item: DataItem,
        view: View
    ) {
        // With a null callback, a tap does nothing.
        clickCallBack?.invoke(item)
    }
}
