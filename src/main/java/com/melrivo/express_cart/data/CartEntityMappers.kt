/*
 * Converts cart domain models back into database entities, mirroring the domain mappers.
 * toCartItemEntity drives the nested conversions for options, offer, offered products and the
 * dark-store product. An Address2 can become either a saved-address entity or a cart-address
 * entity, and the two treat missing details differently. Some mappers fill in values the model
 * lacks: the shop entity takes location and codes from a restaurant details response,
 * toProductEntity builds a catalog product with fixed defaults, and the dark-store unit turns null
 * code or name into "". None of these functions catches exceptions.
 */
package com.melrivo.express_cart.data

import com.melrivo.express_cart.data.remote.models.CartRestaurantDetailsResponse
import com.melrivo.express_cart.domain.models.CartAdditive
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.domain.models.OfferedProductModel
import com.melrivo.express_cart.domain.models.ProductOffer
import com.melrivo.express_cart.domain.models.ProductOptions
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.database.entities.EntityDarkStoreProduct
import com.melrivo.express_common.database.entities.EntityDarkStoreProductUnit
import com.melrivo.express_common.database.entities.EntityAddress
import com.melrivo.express_common.database.entities.EntityAddressDetails
import com.melrivo.express_common.database.entities.EntityCartAddress
import com.melrivo.express_common.database.entities.EntityCartOfferedProduct
import com.melrivo.express_common.database.entities.EntityCartProduct
import com.melrivo.express_common.database.entities.EntityCartProductOption
import com.melrivo.express_common.database.entities.EntityCartProductOptions
import com.melrivo.express_common.database.entities.EntityCartShop
import com.melrivo.express_common.database.entities.EntityCategoryProduct
import com.melrivo.express_common.database.entities.EntityOfferProduct
import com.melrivo.express_common.database.entities.EntityProductOffer
import com.melrivo.express_common.database.entities.EntityProductUnit
import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.domain.models.DarkStoreProductUnitModel
import com.melrivo.express_common.domain.models.ProductUnitModel

/**
 * Arguments are positional, so their order must match the EntityAddress constructor. Null details
 * stay null here, whereas toCartAddressEntity substitutes an empty AddressDetails().
 */
internal fun Address2.toSavedAddressEntity() = EntityAddress(
    id,
    type,
    lat,
    lng,
    label,
    addressType,
    details?.let {
        // Only country, city, building, floor and door are copied into the new details entity.
        EntityAddressDetails(
            country = it.country,
            city = it.city,
            building = it.building,
            floor = it.floor,
            door = it.door,
        )
    }
)

/**
 * Unlike toSavedAddressEntity, this passes the details object straight through instead of rebuilding it
 * field by field.
 */
internal fun Address2.toCartAddressEntity() = EntityCartAddress(
    id,
    type,
    lat,
    lng,
    label,
    addressType,
    details = details ?: AddressDetails()
)

/**
 * Positional arguments, so the order must match the EntityCartOfferedProduct constructor; this
 * reverses toCartOptionModel.
 */
internal fun OfferedProductModel.toCartOptionEntity() = EntityCartOfferedProduct(
    id,
    count,
    title,
    description,
    price,
    originalPrice,
    currency
)

/**
 * cartId is required. positionId, count and price are optional overrides, and each falls back to
 * the model's own value when null. For example, passing count = 3 for a line whose count is 1
 * stores 3 while keeping the model's price and positionId. positionId is written to the entity's
 * id, which toCartItemModel reads back as positionId.
 */
internal fun CartProductModel.toCartItemEntity(
    positionId: Int? = null,
    cartId: String,
    count: Int? = null,
    price: Float? = null
) = EntityCartProduct(
    id = positionId ?: this.positionId,
    cartId = cartId,
    productId = productId,
    categories = categories,
    count = count ?: this.count,
    maxQuantity = maxQuantity,
    title = title,
    description = description,
    note = note,
    price = price ?: this.price,
    currency = currency,
    options = options.toCartModifiersEntity(),
    offer = offer?.toCartSectionEntity(),
    offeredProducts = offeredProducts.map { it.toCartOptionEntity() },
    type = type,
    darkStoreProduct = darkStoreProduct?.toDarkStoreProductEntity(),
    isGroceryRecommendedProduct = isGroceryRecommendedProduct,
    isCartRecommendedProduct = isCartRecommendedProduct
)

/**
 * Positional arguments, so the order parentId, id, name must match the entity
 * constructor.
 */
internal fun CartAdditive.toCartModifierEntity() = EntityCartProductOption(
    parentId,
    id,
    name
)

/**
 * Each group is mapped element by element, so an empty group stays empty and order is kept.
 */
internal fun ProductOptions.toCartModifiersEntity() = EntityCartProductOptions(
    addons = addons.map { it.toCartModifierEntity() },
    basePacks = basePacks.map { it.toCartModifierEntity() },
    typePacks = typePacks.map { it.toCartModifierEntity() },
)

/**
 * Coordinates, country and country code come from restaurantDetails, not from the ShopModel. City
 * falls back to an empty string. phoneCode is empty when no phone is present.
 */
internal fun ShopModel.toCartShopEntity(restaurantDetails: CartRestaurantDetailsResponse) =
    EntityCartShop(
        id = id,
        type = type,
        name = name,
        deliveryTime = deliveryTime,
        nextDayDelivery = nextDayDelivery,
        currency = currency,
        latitude = restaurantDetails.address.lat,
        longitude = restaurantDetails.address.lng,
        minimumCart = minimumCart,
        country = restaurantDetails.address.country,
        city = restaurantDetails.address.city ?: "",
        countryCode = restaurantDetails.address.countryCode,
        phoneCode = restaurantDetails.phone?.code ?: ""
    )

/**
 * Both prices come from the cart line price, so the stored product shows no discount. A price of
 * 250.0f stores "250.0" for both. maxQuantity is fixed at 1, visibility is 0, and offer data is
 * dropped.
 */
internal fun CartProductModel.toProductEntity(image: String) = EntityCategoryProduct(
    id = productId,
    categories = categories,
    title = title,
    originalPrice = price.toString(),
    currentPrice = price.toString(),
    maxQuantity = 1,
    description = description,
    hasConfiguration = false,
    priceDiscount = false,
    priceDiscountPercent = 0,
    image = image,
    gallery = listOf(),
    unit = null,
    quantityPerUnit = 0,
    availability = true,
    visibility = 0,
    offerDetails = null,
    isGroceryRecommendedProduct = isGroceryRecommendedProduct,
    isCartRecommendedProduct = isCartRecommendedProduct,
)

/**
 * Field-for-field inverse of toDarkStoreProductModel, and unit is converted only when present.
 */
internal fun DarkStoreProductModel.toDarkStoreProductEntity() = EntityDarkStoreProduct(
    id = id,
    name = name,
    price = price,
    originalPrice = originalPrice,
    visibility = visibility,
    offer = offer,
    offerPercent = offerPercent,
    description = description,
    shorDescription = shorDescription,
    gallery = gallery,
    quantity = quantity,
    qtyPerUnit = qtyPerUnit,
    maxQuantity = maxQuantity,
    unit = unit?.toDarkStoreProductUnitEntity(),
    image = image,
    availability = availability
)

/**
 * A null code or name is stored as "". For example, code = null is saved as "" and comes back as
 * "" through toDarkStoreProductUnitModel, not as null.
 */
internal fun DarkStoreProductUnitModel.toDarkStoreProductUnitEntity() = EntityDarkStoreProductUnit(
    code = code ?: "",
    name = name ?: "",
    en = en?.toProductUnitEntity(),
    fr = fr?.toProductUnitEntity(),
    ar = ar?.toProductUnitEntity(),
)

/**
 * Inverse of the inline OfferProductModel construction in toCartSectionModel.
 */
internal fun OfferProductModel.toCartDiscountEntity() = EntityOfferProduct(
    id = id,
    title = title,
    description = description,
    discountPercent = discountPercent,
    image = image,
    currentPrice = currentPrice,
    originalPrice = originalPrice,
)

/**
 * isCumulative is written back to the entity field cumulative, and offer products keep their
 * order.
 */
internal fun ProductOffer.toCartSectionEntity() = EntityProductOffer(
    id = id,
    isActive = isActive,
    displayName = displayName,
    type = type,
    purchasedNum = purchasedNum,
    offeredNum = offeredNum,
    cumulative = isCumulative,
    products = products.map { it.toCartDiscountEntity() }
)

/**
 * Copies code and name unchanged for a single language unit.
 */
internal fun ProductUnitModel.toProductUnitEntity() = EntityProductUnit(
    code = code,
    name = name,
)
