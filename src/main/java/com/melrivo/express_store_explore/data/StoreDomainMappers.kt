/*
 * Turns the database entities for sections, stores, discounts, special offers and partnerships
 * into domain models, field for field, as the reverse of the mappers in StoreEntityMappers.kt.
 * Entities keep only ids for a section's stores and a store's offers, and keep no discount. So
 * toStoreSummary and toStoreDetails take already mapped models as arguments, which the caller
 * builds first, for example with toSpecialOfferDomain and toDiscountDomain.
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
 * Used only by toStoreDetails for each stored partnership; it copies the four fields unchanged.
 */
private fun Partnership.toPartnershipDetails(): PartnershipInfo {
    return PartnershipInfo(
        partnershipLogo = partnershipLogo,
        partnershipName = partnershipName,
        companyName = companyName,
        countryCode = countryCode
    )
}

/**
 * The stores argument replaces the entity's stored id list. count is copied from the entity rather
 * than taken from stores.size, so the two can differ when the caller passes fewer stores.
 */
fun EntitySectionStore.toStoreSummary(stores: List<StoreModel>): SectionModel {
    return SectionModel(
        id = id,
        name = name,
        displayName = displayName,
        description = description,
        order = order,
        count = count,
        stores = stores
    )
}

/**
 * Copies every field unchanged; the result can be passed to toStoreDetails as globalDiscount.
 */
fun EntityStoreDiscount.toDiscountDomain(): StoreDiscountModel {
    return StoreDiscountModel(
        id = id,
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        isActive = isActive
    )
}

/**
 * The offers and discount come from the caller because EntityStore does not store them.
 */
fun EntityStore.toStoreDetails(
    specialOffers: List<StoreSpecialOfferModel>,
    globalDiscount: StoreDiscountModel?,
): StoreModel {
    // Defaults written when saving are not undone: a city or busyUntil saved as an empty string,
    // or a busy period saved as 0, comes back as that value, not null. Stored cuisines become
    // cuisineIDList.
    return StoreModel(
        id = id,
        name = name,
        rating = rating,
        reviews = reviews,
        image = image,
        workingTime = workingTime,
        orderPrepTime = orderPrepTime,
        pricingCategory = pricingCategory,
        country = country,
        city = city,
        cuisineIDList = cuisines,
        address = address,
        isFavorite = isFavorite,
        isOpen = isOpen,
        isBusy = isBusy,
        busyUntil = busyUntil,
        busyPeriodInMinutes = busyPeriodInMinutes,
        acceptsScheduleOrders = acceptsScheduleOrders,
        freeDelivery = freeDelivery,
        specialOffers = specialOffers,
        discount = globalDiscount,
        currency = currency,
        deliveryPrice = deliveryPrice,
        tags = tags,
        storeType = storeType,
        minimumCart = minimumCart,
        partnershipsDetails = partnershipsDetails.map { it.toPartnershipDetails() },
        isSaveOnDelivery = isSaveOnDelivery,
        inCoverage = inCoverage,
        minutesUntilAvailable = minutesUntilAvailable,
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
    )
}

/**
 * Copies id, active flag and name unchanged.
 */
fun EntityStoreSpecialOffer.toSpecialOfferDomain(): StoreSpecialOfferModel {
    return StoreSpecialOfferModel(
        id = id,
        isActive = isActive,
        name = name
    )
}
