package com.melrivo.express_store_details.data

import com.melrivo.express_common.database.entities.EntityCategoryProduct
import com.melrivo.express_common.database.entities.EntityStore
import com.melrivo.express_common.database.entities.EntityStoreCategory
import com.melrivo.express_common.database.entities.EntityStoreDiscount
import com.melrivo.express_common.database.entities.EntityStoreSpecialOffer
import com.melrivo.express_common.database.entities.EntityOfferProduct
import com.melrivo.express_common.database.entities.Partnership
import com.melrivo.express_common.database.entities.EntityProductOffer
import com.melrivo.express_common.domain.models.PartnershipInfo
import com.melrivo.express_common.domain.models.UnitModel
import com.melrivo.express_store_details.domain.models.CategoryModel
import com.melrivo.express_store_details.domain.models.GalleryImage
import com.melrivo.express_store_details.domain.models.OfferProductModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.ProductOfferModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.domain.models.StoreDiscountModel
import com.melrivo.express_store_details.domain.models.StoreSpecialOfferModel

fun EntityStoreCategory.toDomainPickup(): CategoryModel =
    CategoryModel(
        id = id,
        name = name,
        image = image,
        withSubCategories = withSubCategories,
    )

fun EntityOfferProduct.toDomainItem(): OfferProductModel =
    OfferProductModel(
        id = id,
        title = title,
        description = description,
        discountPercent = discountPercent,
        image = image,
        currentPrice = currentPrice,
        originalPrice = originalPrice,
    )

/**
 * Prices come from the text that toStoreEntity writes, so 12.5f stored as "12.5" parses back to
 * 12.5f; a null originalPrice stays null, and a null unit map stays null.
 */
fun EntityCategoryProduct.toDomainStore(): ProductModel =
    ProductModel(
        id = id,
        categories = categories,
        title = title,
        currentPrice = currentPrice.toFloat(),
        originalPrice = originalPrice?.toFloat(),
        visibility = visibility,
        description = description,
        image = image,
        priceDiscount = priceDiscount,
        priceDiscountPercent = priceDiscountPercent,
        unit = unit?.map {
            // The pair's first value becomes the code and its second becomes the name;
            // toStoreEntity packs them back in the same order, so the mapping round-trips.
            it.key to UnitModel(
                code = it.value.first,
                name = it.value.second
            )
        }?.toMap(),
        quantityPerUnit = quantityPerUnit,
        maxQuantity = maxQuantity,
        availability = availability,
        hasConfiguration = hasConfiguration,
        gallery = gallery.map { GalleryImage(it) },
        offer = offerDetails?.toDomainDetails(),
        isGroceryRecommendedProduct = isGroceryRecommendedProduct,
        isCartRecommendedProduct = isCartRecommendedProduct,
    )

fun EntityProductOffer.toDomainDetails(): ProductOfferModel =
    ProductOfferModel(
        id = id,
        isActive = isActive,
        displayName = displayName,
        type = type,
        purchasedNum = purchasedNum,
        offeredNum = offeredNum,
        cumulative = cumulative,
        products = products.map { it.toDomainItem() }
    )

fun EntityStoreDiscount.toDomainDiscount(): StoreDiscountModel =
    StoreDiscountModel(
        id = id,
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        isActive = isActive,
    )

fun EntityStoreSpecialOffer.toDomainOffer(): StoreSpecialOfferModel =
    StoreSpecialOfferModel(
        id = id,
        isActive = isActive,
        name = name,
    )

private fun Partnership.toDomainCategory(): PartnershipInfo =
    PartnershipInfo(
        partnershipName = partnershipName,
        companyName = companyName,
        countryCode = countryCode,
        partnershipLogo = partnershipLogo,
    )

/**
 * The discount and the special offer come from the caller because the entity holds only offer ids.
 * The specialOffers list always has zero or one element. orderPrepTime is converted to minutes, while
 * busyUntil and the busy period are copied as stored.
 */
fun EntityStore.toDomainProduct(
    discount: StoreDiscountModel?,
    specialOffers: StoreSpecialOfferModel?,
): StoreDetailsModel =
    StoreDetailsModel(
        id = id,
        name = name,
        rating = rating,
        reviews = reviews,
        image = image,
        isFavorite = isFavorite,
        workingTime = workingTime,
        orderPrepTime = normalizeTimeRange(orderPrepTime),
        pricingCategory = pricingCategory,
        country = country,
        address = address,
        isOpen = isOpen,
        acceptsScheduleOrders = acceptsScheduleOrders,
        freeDelivery = freeDelivery,
        currency = currency,
        deliveryPrice = deliveryPrice,
        tags = tags,
        storeType = storeType,
        specialOffers = if (specialOffers != null) listOf(specialOffers) else emptyList(),
        minimumCart = minimumCart,
        partnershipsDetails = partnershipsDetails.map { it.toDomainCategory() },
        discount = discount,
        inCoverage = inCoverage,
        isBusy = isBusy,
        busyUntil = busyUntil,
        busyPeriodInMinutes = busyPeriodInMinutes,
        minutesUntilAvailable = minutesUntilAvailable,
        city = city,
        cuisineIDList = cuisines,
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
    )

/**
 * Splits at the first '-' and converts each side with toMinutes; a string with no '-' is returned
 * unchanged. Example: "1:30-2:15" becomes "90-135". "20-30" stays "20-30", because sides without
 * ':' are only stripped of non-digit characters. An already converted value such as "90-135"
 * therefore comes back the same.
 */
private fun normalizeTimeRange(range: String): String {
    if (range.indexOf('-') == -1) return range

    val openTime = toMinutes(range.substring(0, range.indexOf('-')))
    val closeTime = toMinutes(range.substring(range.indexOf('-') + 1))

    return "$openTime-$closeTime"
}

private fun toMinutes(time: String): String {
    // Matches every character that is neither a digit nor '.', so replacing with "" keeps only
    // digits and dots: "30 min" becomes "30".
    val onlyDigits = "[^\\d.]".toRegex()
    // Without ':', the stripped text is returned as is and may be empty. With ':', both sides go
    // through toInt, which throws NumberFormatException if a side is empty or keeps a '.' after
    // stripping.
    return if (time.indexOf(':') == -1)
        onlyDigits.replace(time, "")
    else {
        // Splits at the first ':'; for "01:45 " the hour is 1 and the minutes are 45, giving
        // "105".
        val hour = onlyDigits.replace(time.substring(0, time.indexOf(':')), "").toInt()
        val minutes = onlyDigits.replace(time.substring(time.indexOf(':') + 1), "").toInt()
        (hour * 60 + minutes).toString()
    }
}
