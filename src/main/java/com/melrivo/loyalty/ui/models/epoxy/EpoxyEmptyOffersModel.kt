/*
 * Epoxy model that shows the fixed content_offers_empty layout, with a holder that binds no views.
 */
package com.melrivo.loyalty.ui.models.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melrivo.loyalty.R
import com.melrivo.loyalty.utils.epoxy.KotlinEpoxyHolder

abstract class EpoxyEmptyOffersModel : EpoxyModelWithHolder<EpoxyEmptyOffersModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.content_offers_empty

    /**
     * bind only delegates to the superclass, so the layout is shown exactly as inflated.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    inner class Holder : KotlinEpoxyHolder()

}
