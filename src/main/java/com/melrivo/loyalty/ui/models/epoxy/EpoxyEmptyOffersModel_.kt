// Written by hand in place of the model that the Epoxy processor (not run in this build) would generate.
package com.melrivo.loyalty.ui.models.epoxy

import android.view.ViewParent

interface EpoxyEmptyOffersModelBuilder {
    fun id(id: CharSequence?): EpoxyEmptyOffersModelBuilder
}

class EpoxyEmptyOffersModel_ : EpoxyEmptyOffersModel(), EpoxyEmptyOffersModelBuilder {
    override fun id(id: CharSequence?): EpoxyEmptyOffersModel_ = apply { super.id(id) }
    override fun createNewHolder(parent: ViewParent): Holder = Holder()
}
