package com.melrivo.express_store_explore.data

import com.melrivo.express_common.database.entities.EntityStore
import com.melrivo.express_common.database.entities.EntityStoreDiscount
import com.melrivo.express_common.database.entities.EntityStoreSpecialOffer
import com.melrivo.express_common.database.entities.Partnership
import com.melrivo.express_common.database.entities.SectionStore
import com.melrivo.express_common.domain.models.PartnershipInfo
import com.melrivo.express_store_explore.domain.models.SectionDetailsModel
import com.melrivo.express_store_explore.domain.models.StoreDiscount
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.domain.models.StoreSpecialOfferModel

/**
 * The entity stores description in sortOrderNumber and order in numberOfStores. toStoreSummary
 * reads them back the same way, so a round trip keeps the values. Only store ids are kept, so the
 * caller must supply the full store list when mapping back.
 */
fun SectionDetailsModel.toStoreDetailsEntity(): SectionStore {
    return SectionStore(
        id = id,
        sectionName = name,
        displayName = displayName,
        sortOrderNumber = description,
        numberOfStores = order,
        counter = count,
        storeIds = stores.map { it.storeId }
    )
}

/**
 * Null city and null lowerPriceForFreeDelivery become "", null isBusy becomes 0, and null
 * categories become an empty list. Special offers are kept as ids only, and globalDiscount is not
 * stored, so toStoreDetails must be given both again. categories and cuisines are written
 * crosswise here and swapped back in toStoreDetails.
 */
fun StoreModel.toStoreEntity(): EntityStore {
    return EntityStore(
        storeId = storeId,
        storeName = storeName,
        ratings = rating,
        totalReviews = reviewCount,
        image = image,
        availability_workTime = workingTime,
        availability_orderPrepTime = orderPrepTime,
        availability_pricingCategory = pricingCategory,
        address_country = address_country,
        address_address = address_address,
        isFavourite = isFavourite,
        isOpen = isOpen,
        deliveryOptions_isSaveOnDelivery = deliveryOptions_isSaveOnDelivery,
        address_city = address_city ?: "",
        isBusy = isBusy ?: 0,
        hasScheduleOrders = hasScheduleOrders,
        isFreeDelivery = isFreeDelivery,
        specialOffers = specialOffers.map { it.id },
        currency = currency,
        deliveryFee = deliveryFee,
        categories = cuisines,
        deliveryTypes = deliveryTypes,
        minimumCart = minimumCart,
        partnerships = partnershipsDetails.map { it.toPartnershipEntity() },
        noCoverage = noCoverage,
        isInCoverage = isInCoverage,
        minutesToStoreAvailable = minutesToStoreAvailable,
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery ?: "",
        cuisines = categories ?: emptyList(),
        runBy = runBy,
    )
}

fun StoreDiscount.toDiscountEntity(): EntityStoreDiscount {
    return EntityStoreDiscount(
        discountId = discountId,
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        isActive = isActive
    )
}

fun StoreSpecialOfferModel.toSpecialOfferEntity(): EntityStoreSpecialOffer {
    return EntityStoreSpecialOffer(
        id = id,
        name = name,
        isActive = isActive
    )
}

/**
 * Stored partnerships keep only name, company, country code and logo, matching what
 * toPartnershipDetails reads back.
 */
private fun PartnershipInfo.toPartnershipEntity(): Partnership {
    return Partnership(
        partnershipName = partnershipName,
        companyName = companyName,
        countryCode = countryCode,
        partnershipLogo = partnershipLogo
    )
}
