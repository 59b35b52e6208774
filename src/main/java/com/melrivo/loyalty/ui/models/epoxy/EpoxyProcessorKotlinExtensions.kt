/*
 * Kotlin DSL helpers for Epoxy model building. Each function creates a fresh generated model (the
 * class ending in an underscore), runs the caller's lambda on it through its builder interface,
 * and adds it to the ModelCollector, so code can write epoxyOffersHeader { ... } instead of
 * building and adding models by hand.
 */
package com.melrivo.loyalty.ui.models.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs inside apply before add, so any id or attribute it sets is already in place when
 * the model reaches the collector.
 */
fun ModelCollector.epoxyEmptyOffers(
    modelInitializer: com.melrivo.loyalty.ui.models.epoxy.EpoxyEmptyOffersModelBuilder.() -> Unit
) = add(
    com.melrivo.loyalty.ui.models.epoxy.EpoxyEmptyOffersModel_().apply(modelInitializer)
)

fun ModelCollector.epoxyHowItWorks(
    modelInitializer: com.melrivo.loyalty.ui.models.epoxy.EpoxyHowItWorksModelBuilder.() -> Unit
) = add(
    com.melrivo.loyalty.ui.models.epoxy.EpoxyHowItWorksModel_().apply(modelInitializer)
)

fun ModelCollector.epoxyOffersCarouselNormal(
    modelInitializer: com.melrivo.loyalty.ui.models.epoxy.EpoxyOffersCarouselNormalModelBuilder.() -> Unit
) = add(
    com.melrivo.loyalty.ui.models.epoxy.EpoxyOffersCarouselNormalModel_().apply(modelInitializer)
)

fun ModelCollector.epoxyOffersHeader(
    modelInitializer: com.melrivo.loyalty.ui.models.epoxy.EpoxyOffersHeaderModelBuilder.() -> Unit
) = add(
    com.melrivo.loyalty.ui.models.epoxy.EpoxyOffersHeaderModel_().apply(modelInitializer)
)
