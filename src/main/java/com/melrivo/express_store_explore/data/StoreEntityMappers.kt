/*
 * Turns domain models for sections, stores, discounts, special offers and partnerships into
 * database entities, as the reverse of StoreDomainMappers.kt. Where an entity keeps only
 * references, nested lists are reduced to ids. Nullable store fields get fixed defaults, so a
 * store read back does not always equal the one saved.
 */
package com.melrivo.express_store_explore.data

import com.melrivo.express_common.database.entities.EntityStore
import com.melrivo.express_common.database.entities.EntityStoreDiscount
import com.melrivo.express_common.database.entities.EntityStoreSpecialOffer
import com.melrivo.express_common.database.entities.Partnership
import com.melrivo.express_common.database.entities.EntitySectionStore
import com.melrivo.express_common.domain.models.PartnershipInfo
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreDiscountModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.domain.models.StoreSpecialOfferModel

/**
 * Only store ids are kept, so the caller must supply the full store list when mapping back.
 */
fun SectionModel.toStoreDetailsEntity(): EntitySectionStore {
    // count is copied from the model, not derived from the id list. For example, a section built
    // by toSections is saved with count 0 and an empty id list.
    return EntitySectionStore(
        id = id,
        name = name,
        displayName = displayName,
        description = description,
        order = order,
        count = count,
        stores = stores.map { it.id }
    )
}

/**
 * Null city and busyUntil become "", a null busy period 0, and null cuisines an empty list. Special
 * offers are kept as ids only, and the discount is not stored, so toStoreDetails must be given both
 * again.
 */
fun StoreModel.toStoreEntity(): EntityStore {
    // Partnerships are kept whole through the private toPartnershipEntity. tags and cuisineIDList
    // are saved as separate lists, so both survive a round trip.
    return EntityStore(
        id = id,
        name = name,
        rating = rating,
        reviews = reviews,
        image = image,
        workingTime = workingTime,
        orderPrepTime = orderPrepTime,
        pricingCategory = pricingCategory,
        country = country,
        address = address,
        isFavorite = isFavorite,
        isOpen = isOpen,
        isBusy = isBusy,
        busyUntil = busyUntil.orEmpty(),
        busyPeriodInMinutes = busyPeriodInMinutes ?: 0,
        acceptsScheduleOrders = acceptsScheduleOrders,
        freeDelivery = freeDelivery,
        specialOffers = specialOffers.map { it.id },
        currency = currency,
        deliveryPrice = deliveryPrice,
        tags = tags,
        storeType = storeType,
        minimumCart = minimumCart,
        partnershipsDetails = partnershipsDetails.map { it.toPartnershipEntity() },
        isSaveOnDelivery = isSaveOnDelivery,
        inCoverage = inCoverage,
        minutesUntilAvailable = minutesUntilAvailable,
        city = city.orEmpty(),
        cuisines = cuisineIDList.orEmpty(),
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
    )
}

/**
 * Copies every field unchanged, including isActive; toDiscountDomain is its reverse.
 */
fun StoreDiscountModel.toDiscountEntity(): EntityStoreDiscount {
    return EntityStoreDiscount(
        id = id,
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        isActive = isActive
    )
}

/**
 * Keeps all three fields of an offer, while toStoreEntity saves only the offer ids.
 */
fun StoreSpecialOfferModel.toSpecialOfferEntity(): EntityStoreSpecialOffer {
    return EntityStoreSpecialOffer(
        id = id,
        name = name,
        isActive = isActive
    )
}

/**
 * Field-for-field reverse of the private toPartnershipDetails in StoreDomainMappers.kt.
 */
private fun PartnershipInfo.toPartnershipEntity(): Partnership {
    return Partnership(
        partnershipName = partnershipName,
        companyName = companyName,
        countryCode = countryCode,
        partnershipLogo = partnershipLogo
    )
}
