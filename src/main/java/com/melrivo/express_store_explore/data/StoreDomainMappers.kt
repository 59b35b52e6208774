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
 * Field-for-field inverse of toPartnershipEntity.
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
 * Reverses toStoreDetailsEntity. The stores are passed in because the entity holds only their ids.
 */
fun SectionStore.toStoreSummary(stores: List<StoreModel>): SectionDetailsModel {
    return SectionDetailsModel(
        id = id,
        name = sectionName,
        displayName = displayName,
        description = sortOrderNumber,
        order = numberOfStores,
        count = counter,
        stores = stores
    )
}

fun EntityStoreDiscount.toDiscountDomain(): StoreDiscount {
    return StoreDiscount(
        discountId = discountId,
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        isActive = isActive
    )
}

/**
 * The offers and discount come from the caller because EntityStore does not store them. categories
 * and cuisines are crossed again here, which undoes the swap made in toStoreEntity.
 */
fun EntityStore.toStoreDetails(
    specialOffers: List<StoreSpecialOfferModel>,
    globalDiscount: StoreDiscount?,
): StoreModel {
    return StoreModel(
        storeId = storeId,
        storeName = storeName,
        rating = ratings,
        reviewCount = totalReviews,
        image = image,
        workingTime = availability_workTime,
        orderPrepTime = availability_orderPrepTime,
        pricingCategory = availability_pricingCategory,
        address_country = address_country,
        address_address = address_address,
        isFavourite = isFavourite,
        isOpen = isOpen,
        deliveryOptions_isSaveOnDelivery = deliveryOptions_isSaveOnDelivery,
        address_city = address_city,
        isBusy = isBusy,
        hasScheduleOrders = hasScheduleOrders,
        isFreeDelivery = isFreeDelivery,
        specialOffers = specialOffers,
        globalDiscount = globalDiscount,
        currency = currency,
        deliveryFee = deliveryFee,
        categories = cuisines,
        cuisines = categories,
        deliveryTypes = deliveryTypes,
        minimumCart = minimumCart,
        partnershipsDetails = partnerships.map { it.toPartnershipDetails() },
        noCoverage = noCoverage,
        isInCoverage = isInCoverage,
        minutesToStoreAvailable = minutesToStoreAvailable,
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
        runBy = runBy
    )
}

fun EntityStoreSpecialOffer.toSpecialOfferDomain(): StoreSpecialOfferModel {
    return StoreSpecialOfferModel(
        id = id,
        isActive = isActive,
        name = name
    )
}
