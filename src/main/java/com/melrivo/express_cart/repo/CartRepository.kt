/*
 * Declares the cart contract that the use cases call: cart state is read through Flow streams, and
 * suspend operations edit items, set delivery, payment and coupons, and place orders. Many
 * operations return a Resource wrapper that the caller has to inspect for the outcome. Other
 * lookups return plain or nullable values, so their empty cases show up as null or plain values
 * rather than a Resource. FetchCartUseCase, FetchCartSummaryUseCase and FetchStoreCartUseCase pass
 * their identifiers straight to getCart, getCartSummary and getStoreCart.
 */
package com.melrivo.express_cart.repo

import android.location.Location
import com.melrivo.express_cart.domain.models.ArticleList
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.DeliveryModeModel
import com.melrivo.express_cart.domain.models.OrderModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Resource
import kotlinx.coroutines.flow.Flow

interface CartRepository {
    // Observable Cart State
    fun observeCartState(): Flow<ArticleList?>
    fun observeCartSummary(): Flow<CartModel?>
    fun observeBadgeCount(): Flow<Int>
    fun observeItemCount(): Flow<Int>
    /**
     * Quantities are keyed by product id string; observeProductQuantity below streams a single
     * product's count instead.
     */
    fun observeProductQuantities(): Flow<Map<String, Int>>
    fun observeProductQuantity(productId: String): Flow<Int>
    fun observeCartWarnings(): Flow<List<String>>
    fun observeCartMessage(): Flow<String?>
    
    // Cart Operations
    suspend fun addToCart(shop: ShopModel, product: CartProductModel): Resource<Receipt>
    /**
     * Takes the same shop and product as addToCart, plus a notifyDarkstore flag chosen by the
     * caller.
     */
    suspend fun addToCartAndNotify(shop: ShopModel, product: CartProductModel, notifyDarkstore: Boolean): Resource<Receipt>
    suspend fun removeFromCart(productId: String): Resource<Receipt>
    suspend fun increaseProductQuantity(shop: ShopModel, product: CartProductModel): Resource<Receipt>
    suspend fun decrementProduct(shop: ShopModel, product: CartProductModel): Resource<Receipt>
    suspend fun clearCart()
    suspend fun resetCart()
    suspend fun isCartEmpty(): Boolean
    suspend fun isCheckoutAllowed(): Boolean
    /**
     * Both halves of the Pair are nullable, so callers must check the shop and the product
     * separately.
     */
    suspend fun getCartItemAt(position: Int): Pair<ShopModel?, CartProductModel?>
    suspend fun getCartProducts(): List<CartProductModel>
    /**
     * Removes by Int position, whereas removeFromCart identifies the item by product id string.
     */
    suspend fun removeCartItem(positionId: Int): Resource<Receipt>
    suspend fun updateCartItem(isDarkStore: Boolean, isCobrand: Boolean, item: SuggestionItemModel)
    suspend fun getProductQuantity(productId: String): Int
    suspend fun getProductCartCount(product: CartProductModel): Int
    suspend fun getProductNote(productId: String): String?
    suspend fun isProductInCart(productId: String): Boolean
    /** Whether the shopper dismissed the product's optional offer. */
    suspend fun isOfferDismissed(productId: String): Boolean
    suspend fun hasPendingChanges(): Boolean
    suspend fun addProductToCart(shopId: String, productId: String, qty: Int): Resource<Receipt>
    suspend fun setDeliveryMode(shopId: String, deliveryModeId: String): Resource<Receipt>
    suspend fun applyPaymentMethod(shopId: String, paymentMethod: String): Resource<Receipt>
    /**
     * Reports its result as a Resource<Receipt>, while validateCoupon below returns nothing to its
     * caller.
     */
    suspend fun applyCoupon(coupon: String, couponValidation: Boolean): Resource<Receipt>
    suspend fun updateCartLocation(latitude: Double, longitude: Double, cartId: String): Resource<Receipt>
    /**
     * A null result means no fee value, so callers must check for null before using it as a
     * number.
     */
    suspend fun getDeliveryFee(storeId: String): Double?
    suspend fun selectUserAddress(userID: String, addressID: String): Resource<Address2>
    suspend fun saveAddress(address: Address2, shouldInsertNewAddress: Boolean)
    suspend fun getRecipientNames(receiverName: String, phone: String): Resource<List<String>>
    suspend fun getSelectedShop(): ShopModel?
    suspend fun setPromoVisible(value: Boolean)
    suspend fun validateCoupon(coupon: String)
    suspend fun getCart(cartId: String): Resource<SuggestionsModel>
    suspend fun getCartSummary(storeId: String): Resource<SuggestionsModel>
    suspend fun getStoreCart(storeId: String): Resource<SuggestionsModel>

    // Store Operations
    suspend fun getStoreCategories(storeId: String): Resource<List<DeliveryModeModel>>
    /**
     * Only the delivery id, name and note may be null; every other argument must be supplied
     * non-null.
     */
    suspend fun placeOrder(
        deliveryId: String?,
        deliveryName: String?,
        deliveryNote: String?,
        paymentType: String,
        paymentName: String,
        paymentIcon: String,
        recipientName: String,
        recipientPhoneNumber: String,
        isScheduled: Boolean,
        addressDetails: AddressDetails,
        addressId: String
    ): Resource<OrderModel>
    suspend fun checkDeliveryAvailability(cardId: String, location: Location): Resource<Boolean>
}
