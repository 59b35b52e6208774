/*
 * Converts network responses for categories, kitchens, sections, stores and offers into domain
 * models, filling missing values with fixed defaults. Every image url is passed through resolveUrl
 * with ExploreStateHolder.currentAddress as it reads at mapping time, so that value must be set
 * before these mappers run. For each store, toStores calls toSpecialOffers and the private
 * discount, partnership and availability helpers; toCategories uses toAvailability.
 */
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
import com.melrivo.express_store_explore.domain.models.CategoryAvailabilityModel
import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.domain.models.Kitchen
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreDiscountModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.domain.models.StoreSpecialOfferModel
import com.melrivo.express_common.domain.models.PartnershipInfo
import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * The count given to every section from toSections, whose store list also starts empty.
 */
const val INIT_SECTION_STORES = 0

/**
 * A missing order becomes Int.MAX_VALUE as a Float (2147483648f), which is larger than usual order
 * values. A missing count or minimumCart becomes 0. Missing availability becomes open, not taking
 * scheduled orders, with an empty prep time.
 */
fun List<CategoryResponse>.toCategories(): List<CategoryModel> = map { response ->
    CategoryModel(
        id = response.id,
        name = response.name,
        displayName = response.displayName.getTranslations(),
        imageUrl = if (response.imageUrlAlt != null) {
            // imageUrlAlt is used whenever it is present; imageUrl is used only when imageUrlAlt
            // is null.
            response.imageUrlAlt.resolveUrl(ExploreStateHolder.currentAddress)
        } else {
            response.imageUrl.resolveUrl(ExploreStateHolder.currentAddress)
        },
        count = response.count ?: 0,
        order = response.order ?: Int.MAX_VALUE.toFloat(),
        isDarkStore = response.isDarkStore ?: false,
        availability = response.store_availability?.toAvailability() ?: CategoryAvailabilityModel(
            true,
            false,
            ""
        ),
        tag = response.tag.orEmpty(),
        countryCode = response.countryCode.orEmpty(),
        currency = CurrencyModel(
            code = response.currencyCode,
            symbol = response.currencySymbol.orEmpty()
        ),
        minCart = response.minimumCart ?: 0.0
    )
}

/**
 * Keeps only the name of each kitchen.
 */
fun List<KitchenResponse>.toKitchens(): List<Kitchen> = map { response ->
    Kitchen(
        name = response.name
    )
}

/**
 * A null schedule flag becomes false and a null delivery time an empty string; is_open is copied
 * as is.
 */
fun CategoryAvailabilityResponse.toAvailability(): CategoryAvailabilityModel {
    return CategoryAvailabilityModel(
        isOpen = is_open,
        acceptsScheduleOrders = accept_schedule_order ?: false,
        orderPrepTime = delivery_time.orEmpty()
    )
}

/**
 * The name is copied, a missing company or country becomes empty, and the logo url is resolved
 * like the other images.
 */
private fun PartnershipDetailsResponse.toPartnershipDomain(): PartnershipInfo = PartnershipInfo(
    partnershipName = partnershipName,
    companyName = companyName.orEmpty(),
    countryCode = countryCode.orEmpty(),
    partnershipLogo = partnershipLogo.resolveUrl(ExploreStateHolder.currentAddress)
)

/**
 * As with categories, a missing order becomes Int.MAX_VALUE as a Float; a missing description
 * becomes empty.
 */
fun List<SectionResponse>.toSections(): List<SectionModel> = map { response ->
    SectionModel(
        id = response.id,
        name = response.name,
        displayName = response.displayName.getTranslations(),
        description = response.description.orEmpty(),
        order = response.order ?: Int.MAX_VALUE.toFloat(),
        count = INIT_SECTION_STORES,
        stores = emptyList(),
    )
}

/**
 * toStores prefers this discount over the offer discount. Its id is the store's id and offerType
 * is taken from the currency field. Missing amounts become 0f, and the result is always active.
 */
private fun StoreGlobalDiscountResponse.toGlobalDiscount(discountId: String) =
    StoreDiscountModel(
        id = discountId,
        offerType = currency.orEmpty(),
        targetAmount = targetAmount ?: 0f,
        offerAmount = amount ?: 0f,
        maxOff = maxOff ?: 0f,
        isActive = true
    )

/**
 * Fallback used by toStores when there is no global discount. It is also keyed by the store id,
 * and it is active only when status is true, so a null status means inactive.
 */
private fun StoreOfferDiscountResponse.toOfferDiscount(discountId: String) =
    StoreDiscountModel(
        id = discountId,
        offerType = offerType.orEmpty(),
        targetAmount = targetAmount ?: 0f,
        offerAmount = offerAmount ?: 0f,
        maxOff = maxOff ?: 0f,
        isActive = status ?: false
    )

/**
 * Stores mapped from a response are always marked in coverage. Cuisine ids and names come from the
 * same list: the ids as cuisineIDList, the names as tags.
 */
fun List<StoreResponse>.toStores() = map { response ->
    StoreModel(
        id = response.restId,
        name = response.restName,
        rating = response.ratings ?: 0f,
        reviews = response.numberOfReviews ?: 0,
        image = response.image.resolveUrl(ExploreStateHolder.currentAddress),
        workingTime = response.workingTimeSetting?.map { entry ->
            entry.key to Pair(
                entry.value.endTime.orEmpty(),
                entry.value.startTime.orEmpty(),
            )
        }?.toMap().orEmpty(),
        orderPrepTime = response.time,
        pricingCategory = response.tagPriceOrPricingType,
        country = response.country.orEmpty(),
        city = response.city,
        cuisineIDList = response.kitchens?.map { it.id }.orEmpty(),
        address = response.address,
        isFavorite = response.isFavourite != 0,
        isOpen = response.storeAvailability.isOpen,
        isBusy = response.storeCapacityResponse.isBusy,
        busyUntil = response.storeCapacityResponse.busyUntil,
        busyPeriodInMinutes = response.storeCapacityResponse.busyPeriodInMinutes,
        acceptsScheduleOrders = response.storeAvailability.acceptScheduleOrder ?: false,
        freeDelivery = response.offers?.freeDelivery ?: false,
        specialOffers = response.offers?.specialOffers?.toSpecialOffers().orEmpty(),
        discount = response.globalDiscount?.toGlobalDiscount(response.restId)
            ?: response.offers?.discount?.toOfferDiscount(response.restId),
        currency = CurrencyModel(
            code = response.currencyCode,
            symbol = response.currencySymbol.orEmpty()
        ),
        deliveryPrice = response.deliveryPrice ?: 0f,
        tags = response.kitchens?.map { it.name }.orEmpty(),
        storeType = response.storeType.orEmpty(),
        minimumCart = response.minimumCart ?: 0.0,
        partnershipsDetails = response.partnershipsDetails?.map { it.toPartnershipDomain() }.orEmpty(),
        isSaveOnDelivery = response.isSaveOnDelivery ?: false,
        inCoverage = true,
        minutesUntilAvailable = response.storeAvailability.toWorkTimeMinutes(),
        lowerPriceForFreeDelivery = response.lowerPriceForFreeDelivery,
    )
}

/**
 * A status above zero marks the offer active. For example, status 1 is active, while 0, a negative
 * value or null is not.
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
    // A null hours value, or one whose conversion throws, becomes the Int.MAX_VALUE marker.
    val convertHours = try {
        hours?.toInt() ?: Int.MAX_VALUE
    } catch (e: Exception) {
        Int.MAX_VALUE
    }
    // Minutes are converted the same way, independently of hours.
    val convertMinutes = try {
        minutes?.toInt() ?: Int.MAX_VALUE
    } catch (e: Exception) {
        Int.MAX_VALUE
    }
    // If either part is missing or fails to convert, the result is Int.MAX_VALUE, which toStores
    // stores as minutesUntilAvailable. A part that converts to exactly Int.MAX_VALUE is treated
    // the same way.
    if (convertHours == Int.MAX_VALUE || convertMinutes == Int.MAX_VALUE) return Int.MAX_VALUE
    // Example: hours 1 and minutes 30 give 1 * 60 + 30 = 90 minutes.
    return 0 +
            convertHours * 60 +
            convertMinutes
}
