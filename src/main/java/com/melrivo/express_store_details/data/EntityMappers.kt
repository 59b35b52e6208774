package com.melrivo.express_store_details.data

import com.melrivo.express_common.database.entities.EntityCategoryProduct
import com.melrivo.express_common.database.entities.EntityStore
import com.melrivo.express_common.database.entities.EntityStoreCategory
import com.melrivo.express_common.database.entities.EntityStoreDiscount
import com.melrivo.express_common.database.entities.EntityStoreSpecialOffer
import com.melrivo.express_common.database.entities.OfferProduct
import com.melrivo.express_common.database.entities.Partnership
import com.melrivo.express_common.database.entities.ProductOffer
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
        productId = productId,
        categories = categories,
        title = title,
        currentPrice = currentPrice.toString(),
        originalPrice = originalPrice?.toString(),
        visibility = visibility,
        description = description,
        priceDiscount = priceDiscount,
        priceDiscountPercent = priceDiscountPercent,
        image = image,
        unit = units?.map {
            it.key to Pair(it.value.code, it.value.name)
        }?.toMap(),
        quantityPerUnit = quantityPerUnit,
        maxQuantity = maxQuantity,
        availability = availability,
        hasConfiguration = hasConfiguration,
        gallery = gallery.map { it.url },
        offerDetails = offer?.toDetailsEntity(),
        isGroceryRecommendedProduct = isGroceryRecommendedProduct,
        isCartRecommendedProduct = isCartRecommendedProduct,

        )

fun OfferProductModel.toItemEntity(): OfferProduct =
    OfferProduct(
        id = id,
        title = title,
        description = description,
        discountPercent = discountPercent,
        image = image,
        currentPrice = currentPrice,
        originalPrice = originalPrice,
    )

fun ProductOfferModel.toDetailsEntity(): ProductOffer =
    ProductOffer(
        id = offerId,
        isActive = active,
        displayName = displayName,
        type = type,
        purchasedNum = purchasedNum,
        offeredNum = offeredNum,
        isCumulative = cumulative,
        products = products.map { it.toItemEntity() },
    )

fun StoreDetailsModel.toExpressStoreEntity(): EntityStore =
    EntityStore(
        id = storeId,
        name = name,
        rating = rating,
        reviews = reviews,
        image = image,
        workTime = workingTime,
        orderTime = orderPrepTime,
        pricingCategory = pricingCategory,
        country = country,
        address = address,
        isFavourite = isFavorite,
        isStoreAvailable = isOpen,
        isBusy = isBusy,
        busyUntil = busyUntil ?: "",
        busyPeriod = busyPeriodInMinutes?.toInt() ?: 0,
        isAcceptsScheduleOrders = acceptsScheduleOrders,
        isFreeLocal = freeDelivery,
        specialOffers = specialOffers.map { it.id },
        currency = currency,
        deliveryPrice = deliveryPrice,
        tags = tags,
        storeType = storeType,
        isExpress = false,
        partnershipsDetails = partnershipsDetails.map { it.toCategoryEntity() },
        minimumCart = minimumCart,
        isInCoverage = inCoverage,
        minutesUntilAvailable = minutesUntilAvailable,
        city = city,
        cuisines = cuisineIds,
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
    )

fun CategoryModel.toPickupEntity(): EntityStoreCategory =
    EntityStoreCategory(
        categoryId = id,
        name = name,
        image = image,
        position = "",
        isWithSubCategories = isWithSubCategories,
    )

fun StoreDiscountModel.toDiscountEntity(): EntityStoreDiscount =
    EntityStoreDiscount(
        discountId = id,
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

private fun PartnershipInfo.toCategoryEntity(): Partnership =
    Partnership(
        partnershipName = partnershipName,
        companyName = companyName,
        countryCode = countryCode,
        partnershipLogo = partnershipLogo,
    )
