/*
 * Converts network response models into cart domain models, and converts domain models back into
 * the shared cart interactor's payload types. No function keeps state of its own. The one outside
 * value read is CartSessionStore.sharedString, which is handed to resolveUrl for response image
 * paths, so mapped image URLs depend on whatever that value holds when mapping runs. Nullable
 * response fields are mostly collapsed into fixed defaults ("", 0, 0f, false, empty lists), so
 * downstream code rarely sees null but cannot tell a missing value from a real zero.
 * toReceiptPayload wraps toCartModel in a Resource, and toCartPayload uses pickDisplayName to
 * build the key of an offer's name map.
 */
package com.melrivo.express_cart.data

import com.melrivo.express_cart.data.remote.models.AddressDetailsResponse
import com.melrivo.express_cart.data.remote.models.CartDataResponse
import com.melrivo.express_cart.data.remote.models.CartResponse
import com.melrivo.express_cart.data.remote.models.CheckoutOrderResponse
import com.melrivo.express_cart.data.remote.models.CoBrandsResponse
import com.melrivo.express_cart.data.remote.models.DeliveryModeResponse
import com.melrivo.express_cart.data.remote.models.RecommendationResponse
import com.melrivo.express_cart.data.remote.models.SuggestionsResponse
import com.melrivo.express_cart.domain.models.CartAdditive
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.CouponModel
import com.melrivo.express_cart.domain.models.CouponType
import com.melrivo.express_cart.domain.models.DeliveryModeModel
import com.melrivo.express_cart.domain.models.MoneyConverterModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.domain.models.OfferedProductModel
import com.melrivo.express_cart.domain.models.OrderModel
import com.melrivo.express_cart.domain.models.ProductOffer
import com.melrivo.express_cart.domain.models.ProductOptions
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_cart.domain.models.SuggestionFoodNameI18n
import com.melrivo.express_cart.domain.models.SuggestionItemDisplayName
import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.domain.models.SuggestionOfferDetails
import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_cart.domain.models.SuggestionsOfferProductsListItem
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.CartInteractor.OfferProductModel as InteractorOfferProductModel
import com.melrivo.express_common.interactor.CartInteractor.ProductModel as InteractorProductModel
import com.melrivo.express_common.interactor.CartInteractor.ProductOfferModel as InteractorProductOfferModel
import com.melrivo.express_common.interactor.CartInteractor.ShopModel as InteractorShopModel
import com.melrivo.express_common.interactor.CartInteractor.SuggestionItemModel as InteractorSuggestionItemModel
import com.melrivo.express_common.utils.resolveUrl

/**
 * Example discount: with globalDiscountAmount 5, discountAmount 3 and couponDiscount 2, the result
 * is 5 + 2 = 7. With a global discount of null or 0, it is 3 + 2 = 5. couponDiscount carries only
 * the coupon part.
 */
internal fun CartDataResponse.toCartModel(): Receipt {
    // Most receipt fields are copied with their response types unchanged. Only offerType, coupon,
    // phoneCode, moneyConverter and userFullName get defaults or null handling here. countryCode
    // is read through restaurantDetails.address.
    return Receipt(
        subtotal = totalBeforeCoupon,
        freeDelivery = freeDelivery,
        deliveryCharge = deliveryCharge,
        serviceCharge = serviceCharge,
        offerType = offerType ?: "",
        // A positive global discount replaces the regular discount; the coupon discount is always added
        discountAmount = (if ((globalDiscountAmount ?: 0f) > 0) globalDiscountAmount ?: 0f else discountAmount) + couponDiscount,
        coupon = couponDetails?.let {
            // Coupon type strings are matched exactly and case-sensitively, so "Percentage" and
            // "Flat" map to their enum values while "percentage" or a null type become UNKNOWN.
            // Missing numeric fields become 0f, so a coupon without maxOff reads as a maximum of
            // 0.
            CouponModel(
                code = it.code ?: "",
                type = when (it.type) {
                    "Percentage" -> CouponType.PERCENTAGE
                    "Flat" -> CouponType.FLAT
                    else -> CouponType.UNKNOWN
                },
                amount = it.amount ?: 0.0f,
                maxOff = it.maxOff ?: 0.0f,
                targetAmount = it.targetAmount ?: 0.0f,
                couponTitle = it.couponTitle ?: "",
                couponDedicatedMessage = it.couponDedicatedMessage ?: ""
            )
        },
        taxValue = taxValue,
        tax = tax,
        total = total,
        loyaltyPoints = loyaltyPoints,
        couponDiscount = couponDiscount,
        countryCode = restaurantDetails.address.countryCode,
        currency = CurrencyModel(currencyCode, currencySymbol),
        phoneCode = restaurantDetails.phone?.code ?: "",
        moneyConverter = moneyConverter?.takeIf { it.status == true && it.converted == true }?.let {
            // Built only when both status and converted are true; otherwise moneyConverter is
            // null. Missing nested values fall back to 0, 0.0 or "", so a converter with no data
            // still yields an object with zero amounts.
            MoneyConverterModel(
                converted = MoneyConverterModel.Info(
                    amount = it.data?.converted?.amount ?: 0.0,
                    currency = CurrencyModel(
                        code = it.data?.converted?.currencyCode,
                        symbol = it.data?.converted?.currency ?: ""
                    ),
                    donateAmount = it.data?.converted?.donateAmount ?: 0
                ),
                original = MoneyConverterModel.Info(
                    amount = it.data?.original?.amount ?: 0.0,
                    currency = CurrencyModel(
                        code = it.data?.original?.currencyCode,
                        symbol = it.data?.original?.currency ?: ""
                    ),
                    donateAmount = it.data?.original?.donateAmount ?: 0
                ),
                rate = it.data?.rate ?: 0.0,
                date = it.data?.date ?: ""
            )
        },
        deliveryModePrice = this.deliveryModePrice,
        userFullName = this.userDetails?.fullName ?: ""
    )
}

/**
 * Returns the first non-empty localized name in the fixed order English, Arabic, French. For
 * example, en "" and ar "X2" give "X2", whatever fr holds. The raw name field is never used, and a
 * null displayName or all-empty names give "". Each !! is reached only after the same field was
 * checked to be non-empty.
 */
internal fun pickDisplayName(displayName: SuggestionItemDisplayName?): String {
    return when {
        !displayName?.en.isNullOrEmpty() -> displayName?.en!!
        !displayName?.ar.isNullOrEmpty() -> displayName?.ar!!
        !displayName?.fr.isNullOrEmpty() -> displayName?.fr!!
        else -> ""
    }
}

/**
 * Maps suggestedList into completeWith and cobrandsList into betterWith with identical field
 * handling, and a null list gives an empty section instead of null. Only id, categories, image,
 * name and price come from the response. Every other field is a placeholder (0, "", false, null),
 * so these items always have availability false and no offer. A null category name becomes "" but
 * keeps its position in the list. The third SuggestionsModel argument is passed as null.
 */
internal fun SuggestionsResponse.toSuggestionsSection(): SuggestionsModel {
    return SuggestionsModel(
        completeWith = suggestedList?.map { response ->
            SuggestionItemModel(
                productId = response.id,
                categories = response.categories?.map { it.category ?: "" }.orEmpty(),
                image = response.image.resolveUrl(CartSessionStore.sharedString),
                name = response.name ?: "",
                price = response.price,
                originalPrice = 0f,
                maxQuantity = 0,
                availableQuantity = 0,
                offer = "",
                offerPercent = 0,
                suggestionOfferDetails = null,
                hasConfiguration = false,
                description = "",
                availability = false,
                gallery = emptyList(),
                quantityPerUnit = 0,
                unit = null,
                categoryId = ""
            )
        }.orEmpty(),
        betterWith = cobrandsList?.map { response ->
            SuggestionItemModel(
                productId = response.id,
                categories = response.categories?.map { it.category ?: "" }.orEmpty(),
                image = response.image.resolveUrl(CartSessionStore.sharedString),
                name = response.name ?: "",
                price = response.price,
                originalPrice = 0f,
                maxQuantity = 0,
                availableQuantity = 0,
                offer = "",
                offerPercent = 0,
                suggestionOfferDetails = null,
                hasConfiguration = false,
                description = "",
                availability = false,
                gallery = emptyList(),
                quantityPerUnit = 0,
                unit = null,
                categoryId = ""
            )
        }.orEmpty(),
        null
    )
}

/**
 * Only recommendations fill completeWith, and betterWith is always empty. Unlike the other
 * suggestion mappers, this one carries stock, offer, description, availability, gallery and
 * category data. A null price becomes 0f, but a null orginalPrice stays null. availableQuantity is
 * taken from the response's quantity field. Each gallery path goes through resolveUrl and a null
 * result becomes "", so the gallery keeps one entry per galleryFood element and may contain empty
 * strings.
 */
internal fun RecommendationResponse.toRecommendationsSection(): SuggestionsModel {
    return SuggestionsModel(
        completeWith = recommendations.map { response ->
            SuggestionItemModel(
                productId = response.id,
                categories = emptyList(),
                image = response.image.resolveUrl(CartSessionStore.sharedString),
                name = response.foodName ?: "",
                price = response.price?.toFloat() ?: 0f,
                originalPrice = response.orginalPrice?.toFloat(),
                maxQuantity = response.maxQuantity ?: 0,
                availableQuantity = response.quantity ?: 0,
                offer = response.offer.orEmpty(),
                offerPercent = response.offerPercent ?: 0,
                suggestionOfferDetails = response.offerDetails?.run {
                    // Offer details are copied with defaults, and the nested display name is
                    // rebuilt so all four of its strings are non-null before pickDisplayName reads
                    // them later. offerProductsList stays null when it is absent instead of
                    // becoming empty. Its elements may themselves be null, and each null element
                    // becomes an item of empty strings with discount 0.
                    SuggestionOfferDetails(
                        nbrItemsOffer = nbrItemsOffer ?: 0,
                        item1Id = item1Id,
                        displayName = SuggestionItemDisplayName(
                            ar = displayName?.ar ?: "",
                            name = displayName?.name ?: "",
                            en = displayName?.en ?: "",
                            fr = displayName?.fr ?: ""
                        ),
                        suggestionOfferProductsList = offerProductsList?.map {
                            // Prices stay strings at this stage and are parsed with toFloatOrNull
                            // only in toCartPayload. This image is copied as-is, without
                            // resolveUrl, unlike the item's own image and gallery.
                            SuggestionsOfferProductsListItem(
                                foodName = it?.foodName ?: "",
                                image = it?.image ?: "",
                                price = it?.price ?: "",
                                productId = it?.productId ?: "",
                                description = it?.description ?: "",
                                orginalPrice = it?.orginalPrice ?: "",
                                discountPercent = it?.discountPercent ?: 0,
                                suggestionFoodNameI18n = SuggestionFoodNameI18n(
                                    ar = it?.foodNameI18n?.ar ?: "",
                                    en = it?.foodNameI18n?.en ?: "",
                                    fr = it?.foodNameI18n?.fr ?: ""
                                )
                            )
                        },
                        id = id ?: "",
                        cumulatif = cumulatif ?: false,
                        offerType = offerType ?: 0,
                        status = status ?: 0,
                        nbrItemsPurchased = nbrItemsPurchased ?: 0
                    )
                },
                hasConfiguration = response.hasConfiguration,
                description = response.description ?: "",
                availability = response.availability ?: false,
                gallery = response.galleryFood?.map { food -> food.path.resolveUrl(CartSessionStore.sharedString).orEmpty() } ?: listOf(),
                quantityPerUnit = response.quantityPerUnit,
                unit = null,
                categoryId = response.categoryId
            )
        },
        betterWith = emptyList(),
        null
    )
}

/**
 * The type is always SAVED. A null address gives empty strings and 0.0 coordinates, so a 0.0/0.0
 * location can mean no address. addressType is filled from the address's type field.
 */
internal fun AddressDetailsResponse.toAddressModel(): Address2 {
    // Each field falls back on its own, so a partial address keeps the fields it has and blanks
    // only the missing ones. An address without an id still gets type SAVED with id "".
    return Address2(
        type = Address2.AddressType.SAVED,
        id = address?.id ?: "",
        lat = address?.lat ?: 0.0,
        lng = address?.lng ?: 0.0,
        address = address?.line1 ?: "",
        addressType = address?.type ?: "",
        label = address?.title ?: "",
        details = AddressDetails(
            country = address?.country ?: "",
            city = address?.city ?: "",
            building = address?.building ?: "",
            floor = address?.floor ?: "",
            door = address?.door ?: ""
        )
    )
}

/**
 * Null flags become false and a null fee becomes 0f, so a mode without addressDetailsRequired
 * never asks for address details and adds no fee. The name comes from display_name unchanged.
 */
internal fun DeliveryModeResponse.toDeliveryModeModel(): DeliveryModeModel {
    return DeliveryModeModel(
        id = id,
        comment = comment ?: false,
        name = display_name,
        addressDetailsRequired = addressDetailsRequired ?: false,
        additionalFees = additionalFees ?: 0f,
        isDefault = this.isDefault ?: false
    )
}

/**
 * Only orderId comes from the response. storeName and nextDayDelivery are taken from the caller's
 * arguments.
 */
internal fun CheckoutOrderResponse.toCheckoutOrderModel(
    nextDayDelivery: Boolean,
    storeName: String
): OrderModel {
    return OrderModel(
        id = orderId,
        storeName = storeName,
        nextDayDelivery = nextDayDelivery
    )
}

/**
 * Fills only the cobrands section. quantity comes from availableQuantity, and availability is
 * always false whatever the response says.
 */
internal fun CoBrandsResponse.toCoBrandsSection(): SuggestionsModel {
    // betterWith keeps one item per cobrand, in response order, and completeWith is always empty.
    return SuggestionsModel(
        completeWith = emptyList(),
        betterWith = cobrands.map { response ->
            SuggestionItemModel(
                productId = response.id,
                categories = emptyList(),
                image = response.image.resolveUrl(CartSessionStore.sharedString),
                name = response.name ?: "",
                price = response.price,
                originalPrice = 0f,
                maxQuantity = response.maxQuantity ?: 0,
                availableQuantity = response.availableQuantity ?: 0,
                offer = "",
                offerPercent = 0,
                suggestionOfferDetails = null,
                hasConfiguration = false,
                description = "",
                availability = false,
                gallery = emptyList(),
                quantityPerUnit = 0,
                unit = null,
                categoryId = ""
            )
        },
        null
    )
}

/**
 * positionId defaults to 0 and cartId to "" when the caller has none. Null option lists become
 * empty lists, so ProductOptions never holds null. A null offer stays null. A null displayName
 * becomes an empty map.
 */
internal fun InteractorProductModel.toCartDetails(
    positionId: Int = 0,
    cartId: String = ""
): CartProductModel {
    // Interactor fields pass through unchanged except options, offer and offeredProducts, which
    // are rebuilt as cart domain types. The two recommendation flags are renamed with a Product
    // suffix. darkStoreProduct is read through the labeled this, which names the extension
    // receiver's property explicitly.
    return CartProductModel(
        positionId = positionId,
        cartId = cartId,
        productId = id,
        categories = categories,
        count = count,
        maxQuantity = maxQuantity,
        title = title,
        description = description,
        note = note,
        price = price,
        currency = currency,
        options = ProductOptions(
            addons = options?.addons?.map {
                // Each additive keeps only parentId, id and name, and list order is preserved. The
                // same copy is used for basePacks and typePacks.
                CartAdditive(
                    parentId = it.parentId,
                    id = it.id,
                    name = it.name
                )
            } ?: emptyList(),
            basePacks = options?.basePacks?.map {
                CartAdditive(
                    parentId = it.parentId,
                    id = it.id,
                    name = it.name
                )
            } ?: emptyList(),
            typePacks = options?.typePacks?.map {
                CartAdditive(
                    parentId = it.parentId,
                    id = it.id,
                    name = it.name
                )
            } ?: emptyList()
        ),
        offer = offer?.let { o ->
            ProductOffer(
                id = o.id,
                isActive = o.isActive,
                displayName = o.displayName ?: emptyMap(),
                type = o.type,
                purchasedNum = o.purchasedNum,
                offeredNum = o.offeredNum,
                isCumulative = o.cumulative,
                products = o.products?.map { product ->
                    OfferProductModel(
                        id = product.id,
                        title = product.title,
                        description = product.description,
                        discountPercent = product.discountPercent,
                        image = product.image,
                        currentPrice = product.currentPrice,
                        originalPrice = product.originalPrice
                    )
                } ?: emptyList()
            )
        },
        offeredProducts = offeredProducts.map {
            // offeredProducts is mapped without a null check, so it is non-nullable on the
            // interactor model. Each entry is copied field for field, keeping the same order and
            // count.
            OfferedProductModel(
                id = it.id,
                count = it.count,
                title = it.title,
                description = it.description,
                price = it.price,
                originalPrice = it.originalPrice,
                currency = it.currency,
            )
        },
        type = type,
        darkStoreProduct = this@toCartDetails.darkStoreProduct,
        isGroceryRecommendedProduct = isGroceryRecommended,
        isCartRecommendedProduct = isCartRecommended
    )
}

/**
 * Latitude and longitude are always 0.0 because the interactor shop's coordinates are not used. A
 * null city becomes "", while the other fields keep their types.
 */
internal fun InteractorShopModel.toOrderSummaryModel(): ShopModel {
    return ShopModel(
        id = id,
        type = type,
        name = name,
        deliveryTime = deliveryTime,
        nextDayDelivery = nextDayDelivery,
        currency = currency,
        latitude = 0.0,
        longitude = 0.0,
        minimumCart = minimumCart,
        country = country,
        city = city ?: ""
    )
}

/**
 * Only productId, categories, image, name and price survive this conversion. Every other field
 * gets the same placeholders as the items in toSuggestionsSection. The image is used as given,
 * without resolveUrl.
 */
internal fun InteractorSuggestionItemModel.toProductModel(): SuggestionItemModel {
    return SuggestionItemModel(
        productId = productId,
        categories = categories,
        image = image,
        name = name,
        price = price,
        originalPrice = 0f,
        maxQuantity = 0,
        availableQuantity = 0,
        offer = "",
        offerPercent = 0,
        suggestionOfferDetails = null,
        hasConfiguration = false,
        description = "",
        availability = false,
        gallery = emptyList(),
        quantityPerUnit = 0,
        unit = null,
        categoryId = ""
    )
}

/**
 * Builds a cart payload with count 0 and no options. hasOffer is true only when offer equals "yes",
 * ignoring case, so "YES" also counts. The offer, if present, is always marked inactive.
 */
internal fun SuggestionItemModel.toCartPayload(
    isRecommended: Boolean?,
    currencyModel: CurrencyModel
): InteractorProductModel =
    InteractorProductModel(
        id = productId,
        categories = categories,
        count = 0,
        maxQuantity = maxQuantity,
        title = name,
        description = description.orEmpty(),
        note = "",
        price = this.price,
        options = null,
        offer = this.suggestionOfferDetails?.let {
            // The display name map has one entry: the picked localized name maps to the raw name.
            // For example, english "Buy 2" and name "b2g1" give {"Buy 2": "b2g1"}. If every
            // localized name is empty, the key is "". Price strings that are not a number,
            // including empty ones, become 0f.
            InteractorProductOfferModel(
                id = it.id,
                isActive = false,
                displayName = mapOf(
                    pickDisplayName(it.displayName) to (it.displayName?.run { name } ?: "")
                ),
                type = it.offerType ?: 0,
                purchasedNum = it.nbrItemsPurchased ?: 0,
                offeredNum = it.nbrItemsOffer ?: 0,
                cumulative = it.cumulatif ?: false,
                products = it.suggestionOfferProductsList?.map { v ->
                    InteractorOfferProductModel(
                        id = v?.productId ?: "",
                        title = v?.foodName ?: "",
                        description = v?.description ?: "",
                        discountPercent = v?.discountPercent ?: 0,
                        image = v?.image ?: "",
                        currentPrice = v?.price?.toFloatOrNull() ?: 0f,
                        originalPrice = v?.orginalPrice?.toFloatOrNull() ?: 0f
                    )
                }
            )
        },
        offeredProducts = emptyList(),
        type = "",
        darkStoreProduct = null,
        isCartRecommended = isRecommended,
        isGroceryRecommended = false,
        image = image,
        availability = availability,
        quantityPerUnit = quantityPerUnit,
        gallery = gallery,
        offerPercent = offerPercent,
        hasOffer = offer.equals("yes", true),
        currency = currencyModel,
        unit = unit
    )

/**
 * A cart action's answer as the receipt it carries: a failure when the status is false or no cart
 * data came back.
 */
internal fun CartResponse.toReceiptPayload(): Resource<Receipt> {
    // Copying data into a local val lets the compiler smart-cast it to non-null after the check
    // below, which a direct property read may not allow.
    val cart = data
    // Failure is built with no arguments, so a false status and missing cart data produce the same
    // result for callers.
    return if (status && cart != null) Resource.Success(cart.toCartModel()) else Resource.Failure()
}
