// Written by hand in place of the model that the Epoxy processor (not run in this build) would generate.
package com.melrivo.loyalty.ui.models.epoxy

import android.content.Context
import android.location.Location
import android.view.View
import android.view.ViewParent
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.ui.screens.home.DisplayOffersType

/**
 * Chainable setters for the offers carousel item. Each returns the builder, so a model can be
 * fully configured in one expression.
 */
interface EpoxyOffersCarouselNormalModelBuilder {
    fun id(id: CharSequence?): EpoxyOffersCarouselNormalModelBuilder
    fun offer(offer: Offer): EpoxyOffersCarouselNormalModelBuilder
    fun context(context: Context): EpoxyOffersCarouselNormalModelBuilder
    fun location(location: Location): EpoxyOffersCarouselNormalModelBuilder
    fun spf(spf: FragmentManager): EpoxyOffersCarouselNormalModelBuilder
    fun direction(direction: (Offer, DisplayOffersType, View) -> Unit): EpoxyOffersCarouselNormalModelBuilder
    fun type(type: DisplayOffersType?): EpoxyOffersCarouselNormalModelBuilder
}

class EpoxyOffersCarouselNormalModel_ : EpoxyOffersCarouselNormalModel(), EpoxyOffersCarouselNormalModelBuilder {
    /**
     * The optional callback for Epoxy visibility changes; null means none is set.
     */
    private var visibilityStateChangedListener:
        OnModelVisibilityStateChangedListener<EpoxyOffersCarouselNormalModel_, Holder>? = null

    /**
     * Each setter writes the matching field of the parent model and returns this same instance.
     * For example, offer(o).type(t) ends with one model holding both values.
     */
    override fun id(id: CharSequence?): EpoxyOffersCarouselNormalModel_ = apply { super.id(id) }
    override fun offer(offer: Offer): EpoxyOffersCarouselNormalModel_ = apply { this.offer = offer }
    override fun context(context: Context): EpoxyOffersCarouselNormalModel_ = apply { this.context = context }
    override fun location(location: Location): EpoxyOffersCarouselNormalModel_ = apply { this.location = location }
    override fun spf(spf: FragmentManager): EpoxyOffersCarouselNormalModel_ = apply { this.spf = spf }
    override fun direction(direction: (Offer, DisplayOffersType, View) -> Unit): EpoxyOffersCarouselNormalModel_ =
        apply { this.direction = direction }
    override fun type(type: DisplayOffersType?): EpoxyOffersCarouselNormalModel_ = apply { this.type = type }

    /**
     * This overload only stores the listener and is separate from the override below that Epoxy
     * calls. Passing null removes the listener.
     */
    fun onVisibilityStateChanged(
        listener: OnModelVisibilityStateChangedListener<EpoxyOffersCarouselNormalModel_, Holder>?
    ): EpoxyOffersCarouselNormalModel_ = apply { visibilityStateChangedListener = listener }

    /**
     * The registered listener sees each new state before the parent model's own handling runs.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, view: Holder) {
        visibilityStateChangedListener?.onVisibilityStateChanged(this, view, visibilityState)
        super.onVisibilityStateChanged(visibilityState, view)
    }

    /**
     * Epoxy asks for a new holder whenever it creates a view for this model; the parent argument
     * is not used.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()
}
