// Written by hand in place of the model that the Epoxy processor (not run in this build) would generate.
package com.melrivo.loyalty.ui.models.epoxy

import android.view.View
import android.view.ViewParent
import com.melrivo.loyalty.models.response.CompoundId
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType

/**
 * Chainable setters for the offers section header: title, display type, compound id and
 * showMoreAction. Each setter returns the builder.
 */
interface EpoxyOffersHeaderModelBuilder {
    fun id(id: CharSequence?): EpoxyOffersHeaderModelBuilder
    fun title(title: String): EpoxyOffersHeaderModelBuilder
    fun type(type: DisplayOffersType?): EpoxyOffersHeaderModelBuilder
    fun compoundId(compoundId: CompoundId?): EpoxyOffersHeaderModelBuilder
    fun showMoreAction(showMoreAction: (View) -> Unit): EpoxyOffersHeaderModelBuilder
}

class EpoxyOffersHeaderModel_ : EpoxyOffersHeaderModel(), EpoxyOffersHeaderModelBuilder {
    /**
     * The setters only store values on the parent model, so the order of calls in a chain does not
     * change the result.
     */
    override fun id(id: CharSequence?): EpoxyOffersHeaderModel_ = apply { super.id(id) }
    override fun title(title: String): EpoxyOffersHeaderModel_ = apply { this.title = title }
    override fun type(type: DisplayOffersType?): EpoxyOffersHeaderModel_ = apply { this.type = type }
    override fun compoundId(compoundId: CompoundId?): EpoxyOffersHeaderModel_ = apply { this.compoundId = compoundId }
    override fun showMoreAction(showMoreAction: (View) -> Unit): EpoxyOffersHeaderModel_ =
        apply { this.showMoreAction = showMoreAction }
    /**
     * Epoxy calls this for each new view of the model; the parent argument is ignored.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()
}
