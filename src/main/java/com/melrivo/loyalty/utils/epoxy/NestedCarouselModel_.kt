// Written by hand in place of the model that the Epoxy processor (not run in this build) would generate for a nested carousel.
package com.melrivo.loyalty.utils.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener

/**
 * A horizontal carousel of [models] inside the home list (it does not take the outer list's
 * nested scrolling).
 */
open class NestedCarouselModel_ : EpoxyModel<Carousel>(), GeneratedModel<Carousel> {
    private var models: List<EpoxyModel<*>> = emptyList()
    private var hasFixedSize = false
    private var onBound: OnModelBoundListener<NestedCarouselModel_, Carousel>? = null

    override fun id(id: CharSequence?): NestedCarouselModel_ = apply { super.id(id) }

    fun models(models: List<EpoxyModel<*>>): NestedCarouselModel_ = apply { this.models = models }

    fun hasFixedSize(hasFixedSize: Boolean): NestedCarouselModel_ = apply { this.hasFixedSize = hasFixedSize }

    fun onBind(listener: OnModelBoundListener<NestedCarouselModel_, Carousel>?): NestedCarouselModel_ =
        apply { onBound = listener }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = javaClass.name.hashCode()

    override fun buildView(parent: ViewGroup): View = Carousel(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isNestedScrollingEnabled = false
    }

    override fun bind(view: Carousel) {
        super.bind(view)
        view.setHasFixedSize(hasFixedSize)
        view.setModels(models)
    }

    override fun unbind(view: Carousel) {
        view.clear()
        super.unbind(view)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: Carousel, position: Int) {}

    override fun handlePostBind(view: Carousel, position: Int) {
        onBound?.onModelBound(this, view, position)
    }
}
