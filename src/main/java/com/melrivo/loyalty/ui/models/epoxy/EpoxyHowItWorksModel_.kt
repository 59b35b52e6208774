// Written by hand in place of the model that the Epoxy processor (not run in this build) would generate.
package com.melrivo.loyalty.ui.models.epoxy

import android.view.View
import android.view.ViewParent

interface EpoxyHowItWorksModelBuilder {
    fun id(id: CharSequence?): EpoxyHowItWorksModelBuilder
    fun action(action: (View) -> Unit): EpoxyHowItWorksModelBuilder
}

class EpoxyHowItWorksModel_ : EpoxyHowItWorksModel(), EpoxyHowItWorksModelBuilder {
    override fun id(id: CharSequence?): EpoxyHowItWorksModel_ = apply { super.id(id) }
    override fun action(action: (View) -> Unit): EpoxyHowItWorksModel_ = apply { this.action = action }
    override fun createNewHolder(parent: ViewParent): Holder = Holder()
}
