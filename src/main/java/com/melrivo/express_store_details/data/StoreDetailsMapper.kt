/*
 * Converts the store-details network responses and the cart interactor's models into this module's
 * domain models, and turns domain stores and products back into cart models. Each mapper replaces
 * missing response fields with defaults such as empty strings, zero, false or empty lists, so the
 * domain models hold values where the response may hold null. Nested responses go through private
 * helpers: product configuration maps through addons, base packs and type packs down to options,
 * and both kinds of offer map down to offered products. Image URLs go through resolveImageUrl,
 * which reads StoreDetailsConfig for the base URL and for test mode.
 */
package com.melrivo.express_store_details.data

import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_store_details.data.remote.models.BusyRestaurantNotificationResponse
import com.melrivo.express_store_details.data.remote.models.CategoryResponse
import com.melrivo.express_store_details.data.remote.models.OfferedProductResponse
import com.melrivo.express_store_details.data.remote.models.OfferedProductsResponse
import com.melrivo.express_store_details.data.remote.models.PartnershipDetailsResponse
import com.melrivo.express_store_details.data.remote.models.ProductAddonsResponse
import com.melrivo.express_store_details.data.remote.models.ProductBasePackResponse
import com.melrivo.express_store_details.data.remote.models.ProductConfigurationOptionsResponse
import com.melrivo.express_store_details.data.remote.models.ProductOfferResponse
import com.melrivo.express_store_details.data.remote.models.ProductOfferedProductsResponse
import com.melrivo.express_store_details.data.remote.models.ProductOptionResponse
import com.melrivo.express_store_details.data.remote.models.ProductResponse
import com.melrivo.express_store_details.data.remote.models.ProductTypePacksResponse
import com.melrivo.express_store_details.data.remote.models.RestaurantCategoryProductResponse
import com.melrivo.express_store_details.data.remote.models.StoreResponseRestaurant
import com.melrivo.express_store_details.data.remote.models.StoreResponseRestaurantAvailability
import com.melrivo.express_store_details.data.remote.models.StoreSubCategoryResponse
import com.melrivo.express_store_details.domain.models.OfferProductModel
import com.melrivo.express_store_details.domain.models.ProductAddonsModel
import com.melrivo.express_store_details.domain.models.ProductConfigurationOptionsModel
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import com.melrivo.express_store_details.domain.models.GalleryImage
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.ProductOfferModel
import com.melrivo.express_store_details.domain.models.ProductOptionModel
import com.melrivo.express_store_details.domain.models.ProductTypePacksModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.domain.models.StoreDiscountModel
import com.melrivo.express_store_details.domain.models.StoreSpecialOfferModel
import com.melrivo.express_store_details.domain.models.SubCategoryModel
import com.melrivo.express_store_details.domain.models.ProductBasePackModel
import com.melrivo.express_store_details.domain.models.CategoryModel
import com.melrivo.express_store_details.domain.models.BusyRestaurantNotificationModel
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.PartnershipInfo
import com.melrivo.express_common.domain.models.UnitModel
import com.melrivo.express_common.utils.resolveUrl
import kotlin.random.Random

// Fallback images used when a response carries no image URL.
private val placeholderImages: List<String> = listOf(
    "https://www.freepnglogos.com/uploads/food-png/food-home-nanoosh-20.png",
    "https://www.freepnglogos.com/uploads/food-png/junk-food-archives-classic-0.png",
    "https://www.freepnglogos.com/uploads/food-png/download-food-png-file-png-image-pngimg-1.png",
    "https://www.freepnglogos.com/uploads/food-png/food-plate-png-transparent-image-pngpix-2.png",
    "https://www.freepnglogos.com/uploads/food-png/food-traverso-restaurant-pizza-and-italian-cuisine-11.png",
    "https://www.freepnglogos.com/uploads/food-png/junk-food-png-transparent-quality-images-png-only-7.png",
    "https://www.freepnglogos.com/uploads/food-png/food-png-transparent-images-png-only-6.png",
    "https://www.freepnglogos.com/uploads/food-png/food-central-gyros-the-best-gyros-chicago-15.png",
    "https://www.freepnglogos.com/uploads/food-png/food-home-nanoosh-20.png",
    "https://www.freepnglogos.com/uploads/food-png/food-plate-png-icons-and-png-backgrounds-33.png",
    ""
)

/**
 * The product is mapped by position, and only name, price and description get defaults. Every
 * other field passes through as the response holds it, and two positions are always null. The
 * image is passed unchanged rather than through resolveImageUrl, unlike the other product mappers
 * in this file.
 */
fun RestaurantCategoryProductResponse.Product.toDarkStoreProductModel(): DarkStoreProductModel {
    return DarkStoreProductModel(
        id,
        name ?: "",
        price ?: 0f,
        originalPrice,
        visibility,
        offer,
        offerPercent,
        description ?: "",
        shortDescription,
        gallery,
        quantity,
        maxQuantity,
        null,
        availability,
        image,
        null
    )
}

/**
 * A missing status flag and a missing subscription flag both read as false.
 */
fun BusyRestaurantNotificationResponse.toBusyRestaurantNotificationModel(): BusyRestaurantNotificationModel {
    return BusyRestaurantNotificationModel(
        status ?: false,
        isSubscribed ?: false
    )
}

/**
 * hasChild is a text flag. Only the exact, case-sensitive string "yes" marks a category with
 * children, so "YES" or null gives false. The offer check in toProductModel, by contrast, ignores
 * case.
 */
fun CategoryResponse.toCategoryModel(): CategoryModel {
    return CategoryModel(
        id,
        name ?: "",
        resolveImageUrl(imageUrl),
        hasChild == "yes"
    )
}

/**
 * Copies the cart offer product field for field and applies no defaults.
 */
fun CartInteractor.OfferProductModel.toCartOfferProductModel(): OfferProductModel {
    return OfferProductModel(
        id,
        title,
        description,
        discountPercent,
        image,
        currentPrice,
        originalPrice
    )
}

/**
 * Used by both offer mappers below for their offered products. A missing discount percent becomes
 * 0 and a missing price becomes 0f, while originalPrice passes through unchanged.
 */
private fun OfferedProductResponse.toOfferProductModel(): OfferProductModel {
    return OfferProductModel(
        id,
        name ?: "",
        description ?: "",
        discountPercent ?: 0,
        resolveImageUrl(image),
        price ?: 0f,
        originalPrice
    )
}

/**
 * Missing bounds become 0, so a response with neither bound gives a 0..0 range. A null options
 * list becomes empty.
 */
private fun ProductAddonsResponse.toProductAddonsModel(): ProductAddonsModel {
    return ProductAddonsModel(
        minOptions ?: 0,
        maxOptions ?: 0,
        options?.map { it.toProductOptionModel() } ?: emptyList()
    )
}

/**
 * The single flag is true only for the type "single", in any case. Null or any other type gives
 * false. Here the options come before the min and max counts, which is the reverse of the addons
 * model's argument order.
 */
private fun ProductBasePackResponse.toProductBasePackModel(): ProductBasePackModel {
    return ProductBasePackModel(
        id,
        name ?: "",
        description ?: "",
        "single".equals(type, ignoreCase = true),
        options?.map { it.toProductOptionModel() } ?: emptyList(),
        minOptions ?: 0,
        maxOptions ?: 0
    )
}

/**
 * The currency code passes through unchanged, and a missing symbol becomes empty. Addons and type
 * packs stay null when absent, but missing base packs become an empty list, so callers must
 * null-check only the first two.
 */
fun ProductConfigurationOptionsResponse.toProductConfigurationOptionsModel(): ProductConfigurationOptionsModel {
    return ProductConfigurationOptionsModel(
        CurrencyModel(currencyCode, currencySymbol ?: ""),
        addons?.toProductAddonsModel(),
        basePacks?.map { it.toProductBasePackModel() } ?: emptyList(),
        typePacks?.toProductTypePacksModel()
    )
}

/**
 * Uses the same currency handling as configuration options. The offer stays null when the response
 * carries none.
 */
fun ProductOfferedProductsResponse.toProductDetailsOfferModel(): ProductDetailsOfferModel {
    return ProductDetailsOfferModel(
        CurrencyModel(currencyCode, currencySymbol ?: ""),
        offers?.toProductOfferModel()
    )
}

fun ProductResponse.toProductModel(
    ignoreOffers: Boolean,
    category: String? = null,
    isOrderAgainCategory: Boolean = false
): ProductModel {
    // With ignoreOffers the offer data is dropped and the price without offer is used.
    val hasActiveOffer = if (ignoreOffers) false else "yes".equals(offer, ignoreCase = true)
    // This is an Int? so that, when offers are not ignored, a missing offerPercent can pass
    // through; the ?: 0 below then turns it into 0.
    val activeOfferPercent: Int? = if (ignoreOffers) 0 else offerPercent
    val activeOffer = if (!ignoreOffers) offerDetails?.toOfferModel() else null
    // Example: with currentPrice 8, originalPrice 10, offer "Yes" and offerPercent 20, leaving
    // offers on gives price 8, discount true and percent 20. Ignoring offers gives price 10,
    // discount false, percent 0 and a null offer. If originalPrice is null, ignoring offers falls
    // back to currentPrice.
    val effectivePrice = if (ignoreOffers) originalPrice ?: currentPrice else currentPrice
    // Categories from the response win over the single passed category, which wins over an empty
    // list. A missing maxQuantity becomes Int.MAX_VALUE, so no cap applies. A missing availability
    // marks the product unavailable.
    return ProductModel(
        id,
        categories ?: category?.let { listOf(it) } ?: emptyList(),
        isOrderAgainCategory,
        name ?: "",
        effectivePrice ?: 0f,
        originalPrice,
        visibility ?: 0,
        description ?: "",
        hasActiveOffer,
        activeOfferPercent ?: 0,
        resolveImageUrl(image),
        unit?.map { (key, value) ->
            key to UnitModel(value.name ?: "", value.code ?: "")
        }?.toMap(),
        quantityPerUnit ?: 0,
        maxQuantity ?: Int.MAX_VALUE,
        availability ?: false,
        hasConfiguration ?: false,
        gallery?.map { GalleryImage(resolveImageUrl(it.image)) } ?: emptyList(),
        activeOffer,
        null,
        null
    )
}

/**
 * A missing displayName falls back to an empty map. The other fields copy across, and each offered
 * product is mapped through toCartOfferProductModel.
 */
fun CartInteractor.ProductOfferModel.toCartProductOfferModel(): ProductOfferModel {
    return ProductOfferModel(
        id,
        isActive,
        displayName ?: emptyMap(),
        type,
        purchasedNum,
        offeredNum,
        cumulative,
        products?.map { it.toCartOfferProductModel() } ?: emptyList()
    )
}

/**
 * The offer is active only when status is exactly 1; any other value, null included, gives
 * inactive. displayName passes through without a default.
 */
private fun OfferedProductsResponse.toProductOfferModel(): ProductOfferModel {
    return ProductOfferModel(
        id,
        status == 1,
        displayName,
        offerType ?: 0,
        productPurchasedNum ?: 0,
        productOfferedNum ?: 0,
        cumulative ?: false,
        offeredProducts?.map { it.toOfferProductModel() } ?: emptyList()
    )
}

/**
 * A missing price becomes 0f and a missing visibility becomes 0.
 */
private fun ProductOptionResponse.toProductOptionModel(): ProductOptionModel {
    return ProductOptionModel(
        id,
        name ?: "",
        price ?: 0f,
        visibility ?: 0
    )
}

/**
 * Applies the same single-type rule as base packs, but type packs carry no min or max option
 * counts.
 */
private fun ProductTypePacksResponse.toProductTypePacksModel(): ProductTypePacksModel {
    return ProductTypePacksModel(
        id,
        name ?: "",
        description ?: "",
        "single".equals(type, ignoreCase = true),
        options?.map { it.toProductOptionModel() } ?: emptyList()
    )
}

/**
 * Draws on several nested parts of the response. Cuisine ids and tags both come from mainCuisine
 * in the same order, so each tag names the cuisine id at the same index. Country, city, full
 * address and currency come from the address, open state and minutes until opening from
 * restaurantAvailability, and busy state from storeCapacityResponse. isFavorite uses the private
 * Int.toBoolean below. A store-level acceptScheduleOrder overrides the one inside availability.
 */
fun StoreResponseRestaurant.toStoreDetailsModel(): StoreDetailsModel {
    // A special offer counts as active only when its status is above zero. A missing coverage flag
    // counts as in coverage.
    return StoreDetailsModel(
        id = id,
        name = restaurantName,
        rating = avgRatings,
        reviews = numberOfReviews ?: 0,
        image = resolveImageUrl(avatar),
        workingTime = timeSetting.map { (key, value) ->
            key to Pair(value.startTime, value.endTime)
        }.toMap(),
        orderPrepTime = time,
        pricingCategory = pricingType ?: 0,
        country = address.country,
        city = address.city,
        cuisineIDList = mainCuisine.map { it.id },
        address = address.fullAddress,
        isFavorite = isFavourite.toBoolean(),
        isOpen = restaurantAvailability.isOpen,
        isBusy = storeCapacityResponse.isBusy,
        busyUntil = storeCapacityResponse.busyUntil,
        busyPeriodInMinutes = storeCapacityResponse.busyPeriodInMinutes,
        acceptsScheduleOrders = acceptScheduleOrder ?: restaurantAvailability.acceptScheduleOrder,
        freeDelivery = freeDelivery ?: false,
        specialOffers = specialOffers?.map { offer ->
            StoreSpecialOfferModel(
                offer.id,
                offer.status > 0,
                offer.displayName
            )
        } ?: emptyList(),
        currency = CurrencyModel(address.currencyCode, address.currencySymbol),
        deliveryPrice = estimatedDeliveryPrice,
        tags = mainCuisine.map { it.name },
        storeType = storeType,
        discount = if (discount?.id != null) {
            // Reached only when discount and its id are non-null. The store id is reused as the
            // discount id, and the last flag is always true.
            StoreDiscountModel(
                id,
                discount.type ?: "",
                discount.targetAmount ?: 0f,
                discount.amount ?: 0f,
                discount.maxOff ?: 0f,
                true
            )
        } else {
            // A discount without an id is dropped entirely, even if its amounts are present.
            null
        },
        minimumCart = minimumCart ?: 0.0,
        partnershipsDetails = partnershipsDetails?.map { it.toPartnershipInfo() } ?: emptyList(),
        inCoverage = inCoverage ?: true,
        minutesUntilAvailable = restaurantAvailability.toOpeningMinutes(),
        lowerPriceForFreeDelivery = lowerPriceForFreeDelivery,
    )
}

/**
 * Copies id and name without defaults.
 */
fun StoreSubCategoryResponse.toSubCategoryModel(): SubCategoryModel {
    return SubCategoryModel(
        id,
        name
    )
}

/**
 * The logo goes straight to resolveUrl with the configured base URL and skips resolveImageUrl, so
 * a blank logo gets no placeholder image. partnershipName passes through without a default.
 */
private fun PartnershipDetailsResponse.toPartnershipInfo(): PartnershipInfo {
    return PartnershipInfo(
        partnershipName,
        companyName ?: "",
        countryCode ?: "",
        resolveUrl(partnershipLogo, StoreDetailsConfig.baseUrl())
    )
}

/**
 * Maps the offer nested in a product response the same way as
 * OfferedProductsResponse.toProductOfferModel: it is active only when status is exactly 1, and
 * missing counts and flags become 0 or false. The field names here differ (type, purchasedNum,
 * cumulatif).
 */
private fun ProductOfferResponse.toOfferModel(): ProductOfferModel {
    return ProductOfferModel(
        id,
        status == 1,
        displayName,
        type ?: 0,
        purchasedNum ?: 0,
        offeredNum ?: 0,
        cumulatif ?: false,
        offeredProducts?.map { it.toOfferProductModel() } ?: emptyList()
    )
}

/**
 * Cart products carry no original price or units. originalPrice is fixed at 0f, visibility at 1,
 * quantityPerUnit at 0 and hasConfiguration at true, whatever the cart entry holds.
 */
fun CartInteractor.ProductModel.toCartProductModel(): ProductModel {
    // Gallery entries are plain URLs, wrapped without resolveImageUrl. Categories, maxQuantity and
    // availability copy across, and isOrderAgainCategory is not passed, so it takes the
    // constructor's default.
    return ProductModel(
        id = id,
        categories = categories,
        title = title,
        currentPrice = price,
        originalPrice = 0f,
        visibility = 1,
        description = description,
        priceDiscount = hasOffer,
        priceDiscountPercent = offerPercent,
        image = image,
        unit = null,
        quantityPerUnit = 0,
        maxQuantity = maxQuantity,
        availability = availability,
        hasConfiguration = true,
        gallery = gallery?.map { GalleryImage(it) } ?: emptyList(),
        offer = offer?.toCartProductOfferModel(),
        isCartRecommendedProduct = isCartRecommended,
        isGroceryRecommendedProduct = isGroceryRecommended
    )
}

// Hours and minutes combined into minutes; a part that cannot be parsed counts as Int.MAX_VALUE.
private fun StoreResponseRestaurantAvailability.toOpeningMinutes(): Int {
    // Both parts start at Int.MAX_VALUE, so a part that fails to parse pushes the sum up to the
    // cap.
    var openingMinutes = Int.MAX_VALUE
    var openingHours = Int.MAX_VALUE
    try {
        // Any exception, such as a NumberFormatException for non-numeric text, is swallowed and
        // leaves the default in place.
        openingHours = hours.toInt()
    } catch (e: Exception) {
    }
    // Long arithmetic keeps Int.MAX_VALUE times 60 from overflowing before the cap is applied.
    val hoursInMinutes = openingHours.toLong() * 60 + 0
    try {
        openingMinutes = minutes.toInt()
    } catch (e: Exception) {
    }
    // Example: hours "2" and minutes "30" give 120 + 30 = 150. Hours "x" give Int.MAX_VALUE * 60
    // plus the minutes, which coerceAtMost caps at Int.MAX_VALUE.
    return (hoursInMinutes + openingMinutes).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
}

// Blank URLs get a random placeholder image, or an empty string while running tests.
private fun resolveImageUrl(url: String?): String {
    // isNullOrBlank treats null, empty and whitespace-only URLs alike.
    return if (url.isNullOrBlank()) {
        // Under tests the result is fixed and repeatable. Outside tests the pick is random, so
        // mapping the same response twice can give different images.
        if (StoreDetailsConfig.isRunningTest()) {
            ""
        } else {
            // The upper bound of nextInt is exclusive, so the range covers every index of the
            // list, the last one included.
            placeholderImages[Random.nextInt(0, placeholderImages.size)]
        }
    } else {
        // Non-blank URLs are resolved against the configured base URL.
        resolveUrl(url, StoreDetailsConfig.baseUrl())
    }
}

/**
 * Used for isFavorite: 0 gives false, and any other value, negatives included, gives true.
 */
private fun Int.toBoolean(): Boolean {
    return this != 0
}

/**
 * The store as the cart keeps it. A closed store that takes scheduled orders delivers the next day.
 */
fun StoreDetailsModel.toCartShopModel() = CartInteractor.ShopModel(
    id = id,
    type = storeType,
    name = name,
    deliveryTime = orderPrepTime,
    nextDayDelivery = !isOpen && acceptsScheduleOrders,
    country = country,
    city = city,
    cuisineIDList = cuisineIDList,
    currency = currency,
    minimumCart = minimumCart,
)

/**
 * A product as the cart takes it from a list's quick add: one item, no note, options or offered
 * products.
 */
fun ProductModel.toCartProduct(currency: CurrencyModel, type: String = "FOOD") = CartInteractor.ProductModel(
    id = id,
    categories = categories,
    isOrderAgainCategory = isOrderAgainCategory,
    count = 1,
    maxQuantity = maxQuantity,
    title = title,
    description = description,
    note = "",
    price = currentPrice,
    currency = currency,
    options = null,
    offer = null,
    offeredProducts = emptyList(),
    type = type,
    image = image,
    availability = availability,
    gallery = gallery.map { it.imageUrl },
    quantityPerUnit = quantityPerUnit,
    hasOffer = priceDiscount,
    offerPercent = priceDiscountPercent,
    unit = unit,
    isCartRecommended = isCartRecommendedProduct,
    isGroceryRecommended = isGroceryRecommendedProduct,
)
