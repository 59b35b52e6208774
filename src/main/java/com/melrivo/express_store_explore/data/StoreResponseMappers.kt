package com.melrivo.express_store_explore.data

import com.melrivo.express_common.utils.resolveUrl
import com.melrivo.express_store_explore.data.remote.models.CategoryAvailabilityResponse
import com.melrivo.express_store_explore.data.remote.models.CategoryResponse
import com.melrivo.express_store_explore.data.remote.models.KitchenResponse
import com.melrivo.express_store_explore.data.remote.models.PartnershipDetailsResponse
import com.melrivo.express_store_explore.data.remote.models.SectionResponse
import com.melrivo.express_store_explore.data.remote.models.StoreAvailabilityResponse
import com.melrivo.express_store_explore.data.remote.models.StoreGlobalDiscountResponse
import com.melrivo.express_store_explore.data.remote.models.StoreOfferDiscountResponse
import com.melrivo.express_store_explore.data.remote.models.StoreResponse
import com.melrivo.express_store_explore.data.remote.models.StoreSpecialOfferResponse
import com.melrivo.express_store_explore.domain.models.Availability
import com.melrivo.express_store_explore.domain.models.Category
import com.melrivo.express_store_explore.domain.models.Kitchen
import com.melrivo.express_store_explore.domain.models.SectionDetailsModel
import com.melrivo.express_store_explore.domain.models.StoreDiscount
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.domain.models.StoreSpecialOfferModel
import com.melrivo.express_common.domain.models.PartnershipInfo
import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * Sections built from a response start with this count and an empty store list.
 */
const val INIT_SECTION_STORES = 0

fun List<CategoryResponse>.toCategories(): List<Category> = map { response ->
    Category(
        id = response.id,
        name = response.name,
        displayName = response.displayName.translations,
        image = if (response.imageUrlAlt != null) {
            // imageUrlAlt takes precedence, and imageUrl is used only when the alternate is null.
            response.imageUrlAlt.resolveUrl(ExploreStateHolder.currentAddress)
        } else {
            response.imageUrl.resolveUrl(ExploreStateHolder.currentAddress)
        },
        count = response.count ?: 0,
        order = response.order?.toFloat() ?: Int.MAX_VALUE.toFloat(),
        isDarkStore = response.isDarkStore ?: false,
        availability = response.storeAvailability?.toAvailability() ?: Availability(
            true,
            false,
            ""
        ),
        countryCode = response.countryCode.orEmpty(),
        currencyCode = response.currencyCode.orEmpty(),
        currency = CurrencyModel(
            code = response.currency,
            symbol = response.currencySymbol.orEmpty()
        ),
        minimumCart = response.minimumCart ?: 0.0
    )
}

fun List<KitchenResponse>.toKitchens(): List<Kitchen> = map { response ->
    Kitchen(
        name = response.name
    )
}

fun CategoryAvailabilityResponse.toAvailability(): Availability {
    return Availability(
        isOpen = isOpen,
        acceptScheduleOrder = acceptScheduleOrder ?: false,
        deliveryTime = deliveryTime.orEmpty()
    )
}

private fun PartnershipDetailsResponse.toPartnershipDomain(): PartnershipInfo = PartnershipInfo(
    partnershipName = partnershipName,
    companyName = companyName.orEmpty(),
    countryCode = countryCode.orEmpty(),
    partnershipLogo = partnershipLogo.resolveUrl(ExploreStateHolder.currentAddress)
)

/**
 * Sections get the same Int.MAX_VALUE fallback for a missing order as categories.
 */
fun List<SectionResponse>.toSections(): List<SectionDetailsModel> = map { response ->
    SectionDetailsModel(
        id = response.sectionId,
        name = response.sectionName,
        displayName = response.displayName.translations,
        description = response.description.orEmpty(),
        order = response.order?.toFloat() ?: Int.MAX_VALUE.toFloat(),
        count = INIT_SECTION_STORES,
        stores = emptyList(),
    )
}

/**
 * A global discount is always marked active. Missing amounts become 0f.
 */
private fun StoreGlobalDiscountResponse.toGlobalDiscount(discountId: String) =
    StoreDiscount(
        discountId = discountId,
        offerType = currency.orEmpty(),
        targetAmount = targetAmount?.toFloat() ?: 0f,
        offerAmount = amount?.toFloat() ?: 0f,
        maxOff = maxOff?.toFloat() ?: 0f,
        isActive = true
    )

/**
 * Unlike the global discount, activity here follows the response, and null means inactive.
 */
private fun StoreOfferDiscountResponse.toOfferDiscount(discountId: String) =
    StoreDiscount(
        discountId = discountId,
        offerType = offerType.orEmpty(),
        targetAmount = targetAmount?.toFloat() ?: 0f,
        offerAmount = offerAmount?.toFloat() ?: 0f,
        maxOff = maxOff?.toFloat() ?: 0f,
        isActive = isActive ?: false
    )

/**
 * Stores mapped from a response are always marked in coverage.
 */
fun List<StoreResponse>.toStores() = map { response ->
    StoreModel(
        storeId = response.restId,
        storeName = response.restName,
        rating = response.ratings?.toFloat() ?: 0f,
        reviewCount = response.numberOfReviews ?: 0,
        image = response.image.resolveUrl(ExploreStateHolder.currentAddress),
        workingTime = response.workingTimeSetting?.map { entry ->
            entry.key to Pair(
                entry.value.endTime.orEmpty(),
                entry.value.startTime.orEmpty(),
            )
        }?.toMap().orEmpty(),
        orderPrepTime = response.orderPrepTime,
        pricingCategory = response.pricingCategory,
        address_country = response.country.orEmpty(),
        lowerPriceForFreeDelivery = response.lowerPriceForFreeDelivery,
        categories = response.kitchens?.map { it.id }.orEmpty(),
        address_address = response.address,
        isFavourite = response.isFavourite != 0,
        isOpen = response.storeAvailability.isOpen,
        deliveryOptions_isSaveOnDelivery = response.deliveryOptions.isSaveOnDelivery,
        address_city = response.deliveryOptions.city,
        isBusy = response.deliveryOptions.busyPeriod,
        hasScheduleOrders = response.storeAvailability.acceptScheduleOrder ?: false,
        isFreeDelivery = response.offers?.isFreeDelivery ?: false,
        specialOffers = response.offers?.specialOffers?.toSpecialOffers().orEmpty(),
        globalDiscount = response.globalDiscount?.toGlobalDiscount(response.restId)
            ?: response.offers?.discount?.toOfferDiscount(response.restId),
        currency = CurrencyModel(
            code = response.currencyCode,
            symbol = response.currencySymbol.orEmpty()
        ),
        deliveryFee = response.deliveryFee ?: 0f,
        cuisines = response.kitchens?.map { it.name }.orEmpty(),
        deliveryTypes = response.deliveryTypes.orEmpty(),
        minimumCart = response.minimumCart ?: 0.0,
        partnershipsDetails = response.partnerships?.map { it.toPartnershipDomain() }.orEmpty(),
        noCoverage = response.noCoverage ?: false,
        isInCoverage = true,
        minutesToStoreAvailable = response.storeAvailability.toWorkTimeMinutes(),
        runBy = response.runBy
    )
}

/**
 * Only a status above zero is active, and a null status counts as 0, which is inactive.
 */
fun List<StoreSpecialOfferResponse>.toSpecialOffers() = map {
    StoreSpecialOfferModel(
        id = it.id,
        isActive = (it.status ?: 0) > 0,
        name = it.displayName
    )
}

/** Converts store scheduling interval (hours & minutes scheme) to single value (minutes) */
private fun StoreAvailabilityResponse.toWorkTimeMinutes(): Int {
    // A missing or unparseable hours or minutes value falls back to Int.MAX_VALUE. Example: hours
    // "2" and minutes "15" give 2 * 60 + 15 = 135.
    val convertHours = try {
        hours?.toInt() ?: Int.MAX_VALUE
    } catch (e: Exception) {
        Int.MAX_VALUE
    }
    val convertMinutes = try {
        minutes?.toInt() ?: Int.MAX_VALUE
    } catch (e: Exception) {
        Int.MAX_VALUE
    }
    return 0 +
            convertHours * 60 +
            convertMinutes
}
