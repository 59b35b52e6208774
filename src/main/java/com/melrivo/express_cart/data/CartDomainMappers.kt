/*
 * Converts stored cart database entities into the cart feature's domain models. toCartModel joins
 * the cart properties with a separately passed shop row, and toCartItemModel maps one cart line by
 * handing its options, offer, offered products and dark-store product to the smaller mappers
 * below. Nullable nested parts, such as the offer, the dark-store product, its unit and each
 * localized unit, map to null when absent. Lists map element by element, so order is kept and
 * empty lists stay empty. Address mapping is the only step that catches exceptions: a failure is
 * logged and then replaced by an error-typed address.
 */
package com.melrivo.express_cart.data

import com.melrivo.express_cart.domain.models.CartAdditive
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.domain.models.OfferedProductModel
import com.melrivo.express_cart.domain.models.ProductOffer
import com.melrivo.express_cart.domain.models.ProductOptions
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.database.entities.EntityDarkStoreProduct
import com.melrivo.express_common.database.entities.EntityDarkStoreProductUnit
import com.melrivo.express_common.database.entities.EntityCartAddress
import com.melrivo.express_common.database.entities.EntityCartOfferedProduct
import com.melrivo.express_common.database.entities.EntityCartProduct
import com.melrivo.express_common.database.entities.EntityCartProductOption
import com.melrivo.express_common.database.entities.EntityCartProductOptions
import com.melrivo.express_common.database.entities.EntityCartProperties
import com.melrivo.express_common.database.entities.EntityCartShop
import com.melrivo.express_common.database.entities.EntityProductOffer
import com.melrivo.express_common.database.entities.EntityProductUnit
import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.domain.models.DarkStoreProductUnitModel
import com.melrivo.express_common.domain.models.ProductUnitModel
import timber.log.Timber

/**
 * countryCode and phoneCode come from the shop entity, not the cart properties, because ShopModel
 * has no place for them; the caller supplies the shop and nothing here checks that it matches
 * cartId.
 */
internal fun EntityCartProperties.toCartModel(entityCartShop: EntityCartShop) = CartModel(
    cartId = cartId,
    shop = entityCartShop.toCartShopModel(),
    // Falls back to an error-typed address when none is stored or it cannot be mapped
    address = address?.toCartAddressModel()
        ?: Address2(type = Address2.AddressType.ERROR),
    coupon = coupon,
    deliveryModeId = deliveryModeId,
    countryCode = entityCartShop.countryCode,
    phoneCode = entityCartShop.phoneCode,
)

/**
 * Copies every field one to one; toCartOptionEntity in the entity mappers performs the reverse
 * copy.
 */
internal fun EntityCartOfferedProduct.toCartOptionModel() = OfferedProductModel(
    id = id,
    count = count,
    title = title,
    description = description,
    price = price,
    originalPrice = originalPrice,
    currency = currency
)

/**
 * The entity's id becomes positionId here; toCartItemEntity maps positionId back to id, so the two
 * stay symmetric.
 */
internal fun EntityCartProduct.toCartItemModel() = CartProductModel(
    positionId = id,
    cartId = cartId,
    productId = productId,
    categories = categories,
    count = count,
    maxQuantity = maxQuantity,
    title = title,
    description = description,
    note = note,
    price = price,
    currency = currency,
    options = options.toCartModifierGroupsModel(),
    offer = offer?.toCartSectionModel(),
    offeredProducts = offeredProducts.map { it.toCartOptionModel() },
    type = type,
    darkStoreProduct = darkStoreProduct?.toDarkStoreProductModel(),
    isGroceryRecommendedProduct = isGroceryRecommendedProduct,
    isCartRecommendedProduct = isCartRecommendedProduct
)

/**
 * The entity field cumulative is renamed to isCumulative, and each offer product is rebuilt
 * inline, keeping list order.
 */
internal fun EntityProductOffer.toCartSectionModel() = ProductOffer(
    id = id,
    isActive = isActive,
    displayName = displayName,
    type = type,
    purchasedNum = purchasedNum,
    offeredNum = offeredNum,
    isCumulative = cumulative,
    products = products.map {
        // The same field set is written back by toCartDiscountEntity.
        OfferProductModel(
            id = it.id,
            title = it.title,
            description = it.description,
            discountPercent = it.discountPercent,
            image = it.image,
            currentPrice = it.currentPrice,
            originalPrice = it.originalPrice
        )
    }
)

/**
 * All three option groups go through the same list mapper, so addons, base packs and type packs
 * share one CartAdditive shape.
 */
internal fun EntityCartProductOptions.toCartModifierGroupsModel() = ProductOptions(
    addons = addons.toCartModifiersModel(),
    basePacks = basePacks.toCartModifiersModel(),
    typePacks = typePacks.toCartModifiersModel(),
)

/**
 * The entity's countryCode and phoneCode are left out because ShopModel does not hold them;
 * toCartModel copies them into CartModel instead.
 */
internal fun EntityCartShop.toCartShopModel() = ShopModel(
    id = id,
    type = type,
    name = name,
    deliveryTime = deliveryTime,
    nextDayDelivery = nextDayDelivery,
    currency = currency,
    latitude = latitude,
    longitude = longitude,
    minimumCart = minimumCart,
    country = country,
    city = city
)

/**
 * unit is mapped only when present, and a null unit stays null; the other fields copy unchanged.
 */
internal fun EntityDarkStoreProduct.toDarkStoreProductModel() = DarkStoreProductModel(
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
    maxQuantity = maxQuantity,
    qtyPerUnit = qtyPerUnit,
    availability = availability,
    unit = unit?.toDarkStoreProductUnitModel(),
    image = image,
)

/**
 * Each language unit is nullable on its own, so a unit may have en but no fr or ar. The reverse
 * mapper stores null code or name as "", so after a round trip they read back as "".
 */
internal fun EntityDarkStoreProductUnit.toDarkStoreProductUnitModel() = DarkStoreProductUnitModel(
    code = code,
    name = name,
    en = en?.toProductUnitModel(),
    fr = fr?.toProductUnitModel(),
    ar = ar?.toProductUnitModel(),
)

/**
 * Copies code and name unchanged.
 */
internal fun EntityProductUnit.toProductUnitModel() = ProductUnitModel(
    code = code,
    name = name,
)

/**
 * Produces one CartAdditive per stored option, in the same order.
 */
internal fun List<EntityCartProductOption>.toCartModifiersModel() = map {
    CartAdditive(
        parentId = it.parentId,
        id = it.id,
        name = it.name
    )
}

// Returns null when the stored address cannot be mapped
internal fun EntityCartAddress.toCartAddressModel(): Address2? =
    try {
        // The constructor call sits inside the try so that any exception thrown while building the
        // address becomes null, and toCartModel then substitutes an ERROR-typed Address2.
        Address2(
            type = type,
            id = addressID,
            lat = latitude,
            lng = longitude,
            label = shortName,
            addressType = category,
            details = details
        )
    } catch (e: Exception) {
        // Only the exception message is logged, at debug level, and the stack trace is not passed.
        Timber.d("EntityCartAddress " + e.message)
        // Signals to the caller that the address is unusable.
        null
    }
