package com.melrivo.assistance.ui.adapters.baselistadapter.items

import android.view.View
import com.melrivo.assistance.AssistanceLayouts
import com.melrivo.assistance.databinding.ContactUsDataBinding
import com.melrivo.assistance.ui.adapters.baselistadapter.ListItem
import com.melrivo.assistance.utils.setBidiText

data class DataItem(
    val name: String,
    val dataIcon: Int
) : ListItem<ContactUsDataBinding> {

    override val layoutId: Int = AssistanceLayouts.assistance_contact_us_data_row

    /**
     * name is the row identity; a changed dataIcon with the same name counts as a content change,
     * not a new row.
     */
    override val uniqueId: String = name

    override fun createBinding(view: View): ContactUsDataBinding {
        return ContactUsDataBinding.bind(view)
    }

    override fun bindBinding(binding: ContactUsDataBinding, clickCallBack: ((ListItem<ContactUsDataBinding>) -> Unit)?) {
        // The callback receives this item itself, so the receiver can tell which row was tapped.
        binding.root.setOnClickListener { onClick(clickCallBack, this, it) }
        binding.sectionText.setBidiText(name)
        binding.icon.setImageResource(dataIcon)
    }

    private fun onClick(
        clickCallBack: ((ListItem<ContactUsDataBinding>) -> Unit)?,
        item: DataItem,
        view: View
    ) {
        clickCallBack?.invoke(item)
    }
}
