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
import com.melrivo.express_store_details.domain.models.CategoryModel
import com.melrivo.express_store_details.domain.models.OfferProductModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.ProductOfferModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.domain.models.StoreDiscountModel
import com.melrivo.express_store_details.domain.models.StoreSpecialOfferModel

fun ProductModel.toStoreEntity(): EntityCategoryProduct =
    EntityCategoryProduct(
        id = id,
        categories = categories,
        title = title,
        currentPrice = currentPrice.toString(),
        originalPrice = originalPrice?.toString(),
        visibility = visibility,
        description = description,
        priceDiscount = priceDiscount,
        priceDiscountPercent = priceDiscountPercent,
        image = image,
        unit = unit?.map {
            it.key to Pair(it.value.code, it.value.name)
        }?.toMap(),
        quantityPerUnit = quantityPerUnit,
        maxQuantity = maxQuantity,
        availability = availability,
        hasConfiguration = hasConfiguration,
        gallery = gallery.map { it.imageUrl },
        offerDetails = offer?.toDetailsEntity(),
        isGroceryRecommendedProduct = isGroceryRecommendedProduct,
        isCartRecommendedProduct = isCartRecommendedProduct,

        )

/**
 * Called by toDetailsEntity for each offered product; all fields are copied unchanged.
 */
fun OfferProductModel.toItemEntity(): EntityOfferProduct =
    EntityOfferProduct(
        id = id,
        title = title,
        description = description,
        discountPercent = discountPercent,
        image = image,
        currentPrice = currentPrice,
        originalPrice = originalPrice,
    )

fun ProductOfferModel.toDetailsEntity(): EntityProductOffer =
    EntityProductOffer(
        id = id,
        isActive = isActive,
        displayName = displayName,
        type = type,
        purchasedNum = purchasedNum,
        offeredNum = offeredNum,
        cumulative = cumulative,
        products = products.map { it.toItemEntity() },
    )

fun StoreDetailsModel.toExpressStoreEntity(): EntityStore =
    EntityStore(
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
        busyUntil = busyUntil ?: "",
        busyPeriodInMinutes = busyPeriodInMinutes ?: 0,
        acceptsScheduleOrders = acceptsScheduleOrders,
        freeDelivery = freeDelivery,
        specialOffers = specialOffers.map { it.id },
        currency = currency,
        deliveryPrice = deliveryPrice,
        tags = tags,
        storeType = storeType,
        partnershipsDetails = partnershipsDetails.map { it.toCategoryEntity() },
        minimumCart = minimumCart,
        isSaveOnDelivery = false,
        inCoverage = inCoverage,
        minutesUntilAvailable = minutesUntilAvailable,
        city = city,
        cuisines = cuisineIDList,
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
    )

/**
 * currencySymbol has no counterpart in CategoryModel, so every category converted here is stored
 * with an empty symbol.
 */
fun CategoryModel.toPickupEntity(): EntityStoreCategory =
    EntityStoreCategory(
        id = id,
        name = name,
        image = image,
        currencySymbol = "",
        withSubCategories = withSubCategories,
    )

fun StoreDiscountModel.toDiscountEntity(): EntityStoreDiscount =
    EntityStoreDiscount(
        id = id,
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        isActive = isActive
    )

fun StoreSpecialOfferModel.toOfferEntity(): EntityStoreSpecialOffer =
    EntityStoreSpecialOffer(
        id = id,
        isActive = isActive,
        name = name
    )

/**
 * Used only by toExpressStoreEntity, for each partnership.
 */
private fun PartnershipInfo.toCategoryEntity(): Partnership =
    Partnership(
        partnershipName = partnershipName,
        companyName = companyName,
        countryCode = countryCode,
        partnershipLogo = partnershipLogo,
    )
