/*
 * Binds a section header for an offers list: the title text and a "show more" row whose click is
 * passed to showMoreAction. The row's visibility depends on the type, while the layout stays the
 * same for every type. Errors while binding are reported to Analytics.crash instead of thrown.
 */
package com.melrivo.loyalty.ui.models.epoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.CompoundId
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType.Normal
import com.melrivo.loyalty.utils.epoxy.KotlinEpoxyHolder
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.setVisible

@EpoxyModelClass
abstract class EpoxyOffersHeaderModel : EpoxyModelWithHolder<EpoxyOffersHeaderModel.Holder>() {
    @EpoxyAttribute
    var type: DisplayOffersType? = null

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var compoundId: CompoundId? = null

    @EpoxyAttribute
    lateinit var showMoreAction: (View) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_offre_list_header
    }

    override fun bind(holder: EpoxyOffersHeaderModel.Holder) {
        super.bind(holder)
        try {
            holder.tvSectionName.text = title
            // setVisible gets true only for Normal; a null type counts as not Normal.
            holder.llShowMore.setVisible(type == Normal)
            // If showMoreAction was never set, this throws after the title is already set, and the
            // catch below reports it.
            holder.llShowMore.setOnClickListener(showMoreAction)
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "bind")
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val tvSectionName by bind<TextView>(R.id.tv_section_name)
        val llShowMore by bind<LinearLayout>(R.id.ll_show_more)
    }
}
