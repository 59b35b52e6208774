/*
 * Implements the cart repository by pairing a remote Api with local DAOs that hold the cart's
 * properties, shop and product rows. Most operations read those rows first and fail early when the
 * cart is missing or belongs to another shop. They then build a request with the cart's address,
 * or the device location when the cart has none, and run it through executeApiRequest, which
 * passes every call to Connectivity under the "express_cart" tag. Flow-returning methods expose
 * DAO streams mapped to domain models. updateCart compares server cart data with the local rows
 * and wipes both sides when they differ. A companion channel links setPromoVisible to isCartEmpty
 * across instances.
 */
package com.melrivo.express_cart.repo

import android.location.Location
import com.melrivo.express_cart.data.CartSessionStore
import com.melrivo.express_cart.data.remote.Api
import com.melrivo.express_cart.data.remote.models.AddPhoneToCartRequest
import com.melrivo.express_cart.data.remote.models.AddressDetailsRequest
import com.melrivo.express_cart.data.remote.models.CartAddRequest
import com.melrivo.express_cart.data.remote.models.CartApplyCouponRequest
import com.melrivo.express_cart.data.remote.models.CartDataResponse
import com.melrivo.express_cart.data.remote.models.CartDecItemDetailsRequest
import com.melrivo.express_cart.data.remote.models.CartDecRequest
import com.melrivo.express_cart.data.remote.models.CartDeleteItemDetailsRequest
import com.melrivo.express_cart.data.remote.models.CartDeleteRequest
import com.melrivo.express_cart.data.remote.models.CartErrors
import com.melrivo.express_cart.data.remote.models.CartIncItemDetailsRequest
import com.melrivo.express_cart.data.remote.models.CartIncRequest
import com.melrivo.express_cart.data.remote.models.CartItemDetailsRequest
import com.melrivo.express_cart.data.remote.models.CartOfferDetailsRequest
import com.melrivo.express_cart.data.remote.models.CartPaymentChangeRequest
import com.melrivo.express_cart.data.remote.models.CartUpdateRequest
import com.melrivo.express_cart.data.remote.models.ChangeDeliveryModesRequest
import com.melrivo.express_cart.data.remote.models.CheckoutDeliveryAddressRequest
import com.melrivo.express_cart.data.remote.models.CheckoutDeliveryLocationRequest
import com.melrivo.express_cart.data.remote.models.CheckoutDeliveryModeRequest
import com.melrivo.express_cart.data.remote.models.CheckoutDeliveryPaymentDetails
import com.melrivo.express_cart.data.remote.models.CheckoutRequest
import com.melrivo.express_cart.data.remote.models.CompareLocationPhysicalLocation
import com.melrivo.express_cart.data.remote.models.CompareLocationRequest
import com.melrivo.express_cart.data.remote.models.DeleteCartRequest
import com.melrivo.express_cart.data.remote.models.DeliveryModesRequest
import com.melrivo.express_cart.data.remote.models.LoadCartRequest
import com.melrivo.express_cart.data.remote.models.RecommendationRequest
import com.melrivo.express_cart.data.remote.models.SuggestionsRequest
import com.melrivo.express_cart.data.remote.models.UpdateLocationRequest
import com.melrivo.express_cart.data.toCartAddressModel
import com.melrivo.express_cart.data.toAddressModel
import com.melrivo.express_cart.data.toCartAddressEntity
import com.melrivo.express_cart.data.toCartItemModel
import com.melrivo.express_cart.data.toCheckoutOrderModel
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.data.toCoBrandsSection
import com.melrivo.express_cart.data.toDeliveryModeModel
import com.melrivo.express_cart.data.toProductEntity
import com.melrivo.express_cart.data.toReceiptPayload
import com.melrivo.express_cart.data.toRecommendationsSection
import com.melrivo.express_cart.data.toSavedAddressEntity
import com.melrivo.express_cart.data.toCartShopModel
import com.melrivo.express_cart.data.toSuggestionsSection
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.ArticleList
import com.melrivo.express_cart.domain.models.DeliveryModeModel
import com.melrivo.express_cart.domain.models.OrderModel
import com.melrivo.express_cart.domain.models.ProductOptions
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_cart.domain.models.ShopModel
import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.dao.CartDao
import com.melrivo.express_common.database.dao.CartProductDao
import com.melrivo.express_common.database.dao.CartPropertiesDao
import com.melrivo.express_common.database.dao.CartShopDao
import com.melrivo.express_common.database.dao.ProductDao
import com.melrivo.express_common.database.dao.StoreFavoriteDao
import com.melrivo.express_common.database.dao.UpsertDao
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.service.ExpressServiceRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex

class RepoImpl(
    private val imagesBaseUrl: String,
    internal val api: Api,
    private val connectivity: Connectivity,
    private val locationProvider: LocationProvider,
    private val account: AppRepository,
    internal val cartDao: CartDao,
    internal val cartPropertiesDao: CartPropertiesDao,
    private val addressDao: UpsertDao,
    internal val cartShopDao: CartShopDao,
    internal val cartProductsDao: CartProductDao,
    private val productsDao: ProductDao,
    internal val melrivoDarkStoreInteractor: DarkStoreInteractor,
    private val payment: PaymentInteractor,
    private val expressServiceRepository: ExpressServiceRepository,
    internal val cart: CartInteractor,
    private val storeDao: StoreFavoriteDao,
) : CartRepository {

    internal val mutex = Mutex()

    /**
     * Clears the local cart when either error field matches its not-found text, ignoring case. A
     * null errors object, or two null fields, makes both checks false, so nothing is cleared.
     */
    internal suspend fun handleCartErrors(errors: CartErrors?) {
        val userIdError = errors?.userIdOrCartId
        val messageError = errors?.message
        if (userIdError?.equals("Cart not fond", ignoreCase = true) == true ||
            messageError?.equals(CART_NOT_FOUND, ignoreCase = true) == true
        ) {
            // Calls the local-only clearCart(), so no delete request is sent to the server here.
            clearCart()
        }
    }

    init {
        // Stores the image base URL in a process-wide holder, so the most recently built instance
        // sets the value that every reader sees.
        CartSessionStore.sharedString = imagesBaseUrl
    }

    companion object {
        /**
         * Lives in the companion, so all instances share it. CONFLATED keeps only the latest
         * value: two sends before one receive leave just the second value, and a send never
         * suspends.
         */
        private val cartAliveChannel = Channel<Boolean>(Channel.CONFLATED)
        private const val CART_NOT_FOUND = "Cart not found"
    }

    /**
     * Fetches one saved address by user and address id. It counts as success only when status is
     * the string "1" and an address is present, and the address is upserted into the local address
     * table before it is returned.
     */
    override suspend fun selectUserAddress(
        userID: String,
        addressID: String,
    ): Resource<Address2> {
        val request = AddressDetailsRequest(userID, addressID)
        return executeApiRequest(createTicket = false) {
            val response = api.getAddressDetails(request)
            if (response.status != "1" || response.address == null) {
                Resource.Failure()
            } else {
                val address = response.toAddressModel()
                addressDao.upsert(address.toSavedAddressEntity())
                Resource.Success(address)
            }
        }
    }

    override suspend fun getRecipientNames(
        receiverName: String,
        phone: String
    ): Resource<List<String>> {
        // Without a local cart row there is no cart id to attach the phone to, so the method fails
        // before any network call.
        val cartId = cartPropertiesDao.getCart()?.cartId ?: return Resource.Failure()
        val request = AddPhoneToCartRequest(cartId, receiverName, listOf(phone))
        return executeApiRequest(createTicket = false) {
            val response = api.addPhoneToCart(request)
            // A null phone list from the server becomes an empty list, so success always carries a
            // non-null list.
            if (response.status) Resource.Success(response.deliveredPhoneNumbers.orEmpty()) else Resource.Failure()
        }
    }

    /**
     * Suspends until setPromoVisible sends a value, then consumes it. Because the channel is
     * conflated, a later call waits for the next send rather than reading the same value again.
     */
    override suspend fun isCartEmpty(): Boolean = cartAliveChannel.receive()

    /**
     * Requires a local cart whose shop id equals shopId. A null local shop id, a different shop or
     * a missing cart row each give Failure without a request.
     */
    override suspend fun applyPaymentMethod(
        shopId: String,
        paymentMethod: String
    ): Resource<Receipt> {
        val cartProperties = cartPropertiesDao.getCart()
        val cartShopId = cartShopDao.getShopId()
        if (cartShopId == null || shopId != cartShopId || cartProperties == null) return Resource.Failure()
        val address = cartAddress()
        val request = CartPaymentChangeRequest(
            cartProperties.cartId,
            address.lat,
            address.lng,
            account.getCurrentCountryCode(),
            paymentMethod,
        )
        // Runs with autoRetry off, so a failed payment change is not sent again automatically.
        return executeApiRequest(autoRetry = false, createTicket = false) {
            api.cartPaymentChange(request).toReceiptPayload()
        }
    }

    /**
     * Despite the name, this calls the recommendations endpoint for the given cart id and maps the
     * response into a suggestions section. A false status gives Failure.
     */
    override suspend fun getCart(cartId: String): Resource<SuggestionsModel> {
        val request = RecommendationRequest(cartId)
        return executeApiRequest(createTicket = false) {
            val response = api.getRecommendations(request)
            if (!response.status) Resource.Failure()
            else Resource.Success(response.toRecommendationsSection())
        }
    }

    /**
     * Sends the new coordinates for the cart, then reconciles the returned cart data with local
     * rows through updateCart.
     */
    override suspend fun updateCartLocation(
        latitude: Double,
        longitude: Double,
        cartId: String
    ): Resource<Receipt> {
        val request = UpdateLocationRequest(cartId, latitude, longitude)
        return executeApiRequest(createTicket = false) {
            val response = api.updateLocation(request)
            if (!response.status) return@executeApiRequest Resource.Failure()
            val data = response.data
            if (data != null) {
                updateCart(request.lng, request.lat, data)
                Resource.Success(data.toCartModel())
            } else {
                // A successful status with no cart data is treated as the cart no longer existing
                // on the server, so the local cart is wiped.
                clearCart()
                Resource.Failure()
            }
        }
    }

    /**
     * Each new cart-properties emission cancels work still running for the previous one, so a slow
     * shop lookup never emits a summary for outdated properties.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeCartSummary(): Flow<CartModel?> {
        return cartPropertiesDao.observeCart().transformLatest { cartProperties ->
            if (cartProperties != null) {
                val shop = cartShopDao.getShop()
                if (shop != null) {
                    emit(cartProperties.toCartModel(shop))
                    return@transformLatest
                }
            }
            // Reached when there is no cart row or no shop row. Either case makes the summary
            // null.
            emit(null)
        }
    }

    override fun observeBadgeCount(): Flow<Int> {
        return cartProductsDao.observeTotalCount()
    }

    /**
     * Reloads the cart for the current country and cart address and reconciles it locally. The
     * Resource result is discarded, so callers cannot tell whether the reload worked.
     */
    override suspend fun resetCart() {
        val address = cartAddress()
        val request = LoadCartRequest(account.getCurrentCountryCode(), address.lat, address.lng)
        executeApiRequest(createTicket = false) {
            val response = api.loadCart(request)
            val data = response.data
            if (response.status && data != null) {
                // Longitude is passed before latitude because updateCart declares its parameters
                // in that order.
                updateCart(address.lng, address.lat, data)
                Resource.Success(data.toCartModel())
            } else {
                Resource.Failure()
            }
        }
    }

    /**
     * Needs a local cart for its id. Without one it fails before any request. couponValidation is
     * not read in this body.
     */
    override suspend fun applyCoupon(coupon: String, couponValidation: Boolean): Resource<Receipt> {
        val cartProperties = cartPropertiesDao.getCart() ?: return Resource.Failure()
        val address = cartAddress()
        val request = CartApplyCouponRequest(
            account.getCurrentCountryCode(),
            cartProperties.cartId,
            coupon,
            address.lat,
            address.lng,
        )
        return executeApiRequest(createTicket = false) {
            api.cartApplyCoupon(request).toReceiptPayload()
        }
    }

    /**
     * Returns the store's lowerPriceForFreeDelivery value from the favorite-store table. The
     * result is null when that store id has no row.
     */
    override suspend fun getDeliveryFee(storeId: String): Double? =
        storeDao.getById(storeId)?.lowerPriceForFreeDelivery

    /**
     * Clears only local state: the dark-store interactor's cart and then the cart table. No server
     * request is made here.
     */
    override suspend fun clearCart() {
        melrivoDarkStoreInteractor.clearCart()
        cartDao.delete()
    }

    /**
     * Sets a product already in the cart to qty through an update request. The product must have a
     * local row, and the given shop must match the cart's shop.
     */
    override suspend fun addProductToCart(
        shopId: String,
        productId: String,
        qty: Int
    ): Resource<Receipt> {
        val cartProduct = cartProductsDao.getByProductId(productId) ?: return Resource.Failure()
        val cartProperties = cartPropertiesDao.getCart()
        val cartShopId = cartShopDao.getShopId()
        val cartItemId = cartProductsDao.getByProductId(productId)?.toCartItemModel()?.cartId
        // cartItemId comes from a second lookup of the same product, mapped to the model. It can
        // still be null and so block the request even when cartProduct was found.
        if (cartShopId == null || shopId != cartShopId || cartItemId == null || cartProperties == null) {
            return Resource.Failure()
        }
        val address = cartAddress()
        // Only the cart item id, product id, quantity and type carry data. The other item fields
        // are sent as empty strings or lists.
        val request = CartUpdateRequest(
            userId = account.getCurrentCountryCode(),
            cartId = cartProperties.cartId,
            storeId = shopId,
            lat = address.lat,
            lng = address.lng,
            item = CartItemDetailsRequest(
                cartItemId,
                productId,
                "",
                qty,
                "",
                emptyList(),
                emptyList(),
                "",
                emptyList(),
                cartProduct.type,
            ),
            forSomeoneElse = isDarkstoreEnabled(),
        )
        return executeApiRequest(autoRetry = false, createTicket = false) {
            api.cartUpdate(request).toReceiptPayload()
        }
    }

    /**
     * A product counts as already present when an existing row has equal categories and options.
     * The product id is not compared.
     */
    override suspend fun addToCart(shop: ShopModel, product: CartProductModel): Resource<Receipt> {
        val existing = cartProductsDao.getAll().firstOrNull {
            it.toCartItemModel().categories == product.categories && it.toCartItemModel().options == product.options
        }
        // Same product already in the cart: merge quantities and offers into it
        if (existing != null) {
            val existingProduct = existing.toCartItemModel()
            // Offers are merged by id and their counts summed. Example: new offers [A×1] and
            // existing [A×2, B×1] give [A×3, B×1]. The first offer of each group supplies every
            // field except count.
            val mergedOffers = (product.offeredProducts + existingProduct.offeredProducts)
                .groupBy { it.id }
                .values
                .map { offers -> offers.first().copy(count = offers.sumOf { it.count }) }
            // The merged line keeps the existing row's fields, including positionId, so
            // addToCartAndNotify finds that row. Counts add up: adding 2 to an existing 3 sends 5.
            val mergedProduct = existingProduct.copy(
                count = product.count + existingProduct.count,
                offeredProducts = mergedOffers,
            )
            return addToCartAndNotify(shop, mergedProduct, false)
        }
        val address = cartAddress()
        val userId = account.getCurrentCountryCode()
        // A new line has no cart item id yet, so null is sent. Only the first type pack is used,
        // and a product with none sends an empty id.
        val itemRequest = CartItemDetailsRequest(
            null,
            product.productId,
            product.note,
            product.count,
            product.options.typePacks.firstOrNull()?.id ?: "",
            product.options.basePacks.map { it.id },
            product.options.addons.map { it.id },
            product.offer?.id,
            product.offeredProducts.map { CartOfferDetailsRequest(it.id, it.count) },
            product.type,
        )
        val darkstoreEnabled = isDarkstoreEnabled()
        // "EPAYMENT" only when a payment method is picked and is a card; no method falls back
        // to "CASH".
        val paymentType = if (payment.observeMethodState().value?.isCardPayment == true) "EPAYMENT" else "CASH"
        val request = CartAddRequest(
            userId = userId,
            storeId = shop.id,
            lat = address.lat,
            lng = address.lng,
            item = itemRequest,
            forSomeoneElse = darkstoreEnabled,
            paymentMethod = paymentType,
        )
        return executeApiRequest(autoRetry = false, createTicket = false) {
            AddProductSuspendLambda(this, request, product, shop)()
        }
    }

    /**
     * Sends the full product as an update to an existing cart line. The row is found by
     * positionId, and the server cart item id comes from that row, not from the passed model.
     */
    override suspend fun addToCartAndNotify(
        shop: ShopModel,
        product: CartProductModel,
        notifyDarkstore: Boolean
    ): Resource<Receipt> {
        val cartShopId = cartShopDao.getShopId()
        val cartProperties = cartPropertiesDao.getCart()
        val cartProduct = cartProductsDao.getById(product.positionId)
        // Each of these four conditions stops the request: no cart shop, a different shop, no cart
        // row or no line with that positionId.
        if (cartShopId == null || shop.id != cartShopId || cartProperties == null || cartProduct == null) {
            return Resource.Failure()
        }
        val address = cartAddress()
        val userId = account.getCurrentCountryCode()
        val itemRequest = CartItemDetailsRequest(
            cartProduct.cartId,
            product.productId,
            product.note,
            product.count,
            product.options.typePacks.firstOrNull()?.id ?: "",
            product.options.basePacks.map { it.id },
            product.options.addons.map { it.id },
            product.offer?.id,
            product.offeredProducts.map { CartOfferDetailsRequest(it.id, it.count) },
            product.type,
        )
        val request = CartUpdateRequest(
            userId = userId,
            cartId = cartProperties.cartId,
            storeId = shop.id,
            lat = address.lat,
            lng = address.lng,
            item = itemRequest,
            forSomeoneElse = isDarkstoreEnabled(),
        )
        return executeApiRequest(autoRetry = false, createTicket = false) {
            // The shop's dark-store flag is passed on to updateProductRequest. notifyDarkstore is
            // not read in this body.
            updateProductRequest(request, product, cartProduct, shop.isDarkStore)
        }
    }

    /**
     * Always replaces the address on the cart row. A copy is upserted into the saved-address table
     * only when shouldInsertNewAddress is true.
     */
    override suspend fun saveAddress(address: Address2, shouldInsertNewAddress: Boolean) {
        cartPropertiesDao.updateAddress(address.toCartAddressEntity())
        if (!shouldInsertNewAddress) return
        addressDao.upsert(address.toSavedAddressEntity())
    }

    /**
     * Because the channel is conflated, this send never suspends and replaces any value that is
     * still unread.
     */
    override suspend fun setPromoVisible(value: Boolean) { cartAliveChannel.send(value) }

    /**
     * Calls the co-brands endpoint for the store and maps the response into a suggestions section.
     * A false status gives Failure.
     */
    override suspend fun getStoreCart(storeId: String): Resource<SuggestionsModel> {
        val request = SuggestionsRequest(storeId)
        return executeApiRequest(createTicket = false) {
            val response = api.getCoBrands(request)
            if (!response.status) Resource.Failure()
            else Resource.Success(response.toCoBrandsSection())
        }
    }

    override suspend fun removeFromCart(productId: String): Resource<Receipt> {
        // With more than one line, only this product's line is removed.
        val productsCount = cartProductsDao.getAll().size
        val cartProduct = cartProductsDao.getByProductId(productId) ?: return Resource.Failure()
        if (productsCount != 1) {
            // Deletes by the row's local id. deletePosition then maps it back to the server cart
            // item id.
            return deletePosition(cartProduct.id, false)
        }
        // Removing the only product deletes the whole cart
        return if (clearCart(false)) Resource.Success(Receipt()) else Resource.Failure()
    }

    /**
     * Sends a delete request for the whole cart and returns true only when the server reports
     * success.
     */
    override suspend fun hasPendingChanges(): Boolean {
        return clearCart(true)
    }

    override fun observeProductQuantities(): Flow<Map<String, Int>> =
        cartProductsDao.observeQuantities()

    /**
     * A null count from the DAO, for example with no rows, becomes 0.
     */
    override fun observeItemCount(): Flow<Int> = cartProductsDao.observeCount().map { it ?: 0 }

    override suspend fun getSelectedShop(): ShopModel? =
        cartShopDao.getShop()?.toCartShopModel()

    /**
     * A product with no row reads as quantity 0.
     */
    override suspend fun getProductQuantity(productId: String): Int =
        cartProductsDao.getQuantity(productId) ?: 0

    /**
     * True only when some row for this product has at least one offered product. A plain row
     * without offers gives false.
     */
    override suspend fun isProductInCart(productId: String): Boolean =
        cartProductsDao.getAllByProductId(productId).any { it.offeredProducts.isNotEmpty() }

    /** No screen of this version dismisses an offer, so none is dismissed. */
    override suspend fun isOfferDismissed(productId: String): Boolean = false

    override suspend fun getProductNote(productId: String): String? =
        cartProductsDao.getCartId(productId)

    override fun observeProductQuantity(productId: String): Flow<Int> =
        cartProductsDao.observeQuantity(productId)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeCartWarnings(): Flow<List<String>> =
        cartProductsDao.observeAll().transformLatest { products ->
            emit(products.map { it.productId })
        }

    /**
     * Every call in this class passes createTicket = false, so the default of true is never used
     * here. The "express_cart" tag is the one updateCart uses when it cancels requests.
     */
    private suspend fun <T> executeApiRequest(
        autoRetry: Boolean = true,
        waitNetwork: Boolean = true,
        createTicket: Boolean = true,
        apiRequest: suspend () -> Resource<T>,
    ): Resource<T> =
        connectivity.handleApiRequest("express_cart", autoRetry, waitNetwork, createTicket, apiRequest)

    /**
     * Maps each server delivery mode to a domain model. A false status gives Failure, and a true
     * status with no modes gives an empty list.
     */
    override suspend fun getStoreCategories(storeId: String): Resource<List<DeliveryModeModel>> {
        val request = DeliveryModesRequest(storeId)
        return executeApiRequest(createTicket = false) {
            val response = api.deliveryModes(request)
            if (!response.status) Resource.Failure()
            else Resource.Success(response.deliveries_mode.map { it.toDeliveryModeModel() })
        }
    }

    /**
     * Places the order for the current cart. A local cart row and a shop row are both required,
     * and the delivery address coordinates come from cartAddress.
     */
    override suspend fun placeOrder(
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
        addressId: String,
    ): Resource<OrderModel> {
        val cartProperties = cartPropertiesDao.getCart() ?: return Resource.Failure()
        val shop = cartShopDao.getShop() ?: return Resource.Failure()
        val address = cartAddress()
        // With no delivery id the delivery mode is omitted entirely. A null name or note becomes
        // an empty string.
        val deliveryMode = if (deliveryId != null) {
            CheckoutDeliveryModeRequest(deliveryId, deliveryName ?: "", deliveryNote ?: "")
        } else {
            null
        }
        // The label is "gps" for an ACTUAL address and the address's own label otherwise. The
        // address line fills two fields (street and full address).
        val request = CheckoutRequest(
            cartProperties.cartId,
            deliveryMode,
            paymentType,
            address.lat,
            address.lng,
            addressId,
            CheckoutDeliveryAddressRequest(
                CheckoutDeliveryLocationRequest(address.lat, address.lng),
                address.address,
                "",
                if (address.type == Address2.AddressType.ACTUAL) "gps" else address.label,
                address.address,
                addressDetails.building,
                addressDetails.floor,
                addressDetails.door,
            ),
            isScheduled,
            recipientName,
            listOf(recipientPhoneNumber),
            CheckoutDeliveryPaymentDetails(paymentName, paymentIcon),
        )
        // Runs with autoRetry off, so a checkout is never resent automatically. Success needs both
        // a true status and a non-null order, which is mapped with the shop's next-day flag and
        // name.
        return executeApiRequest(autoRetry = false, createTicket = false) {
            val response = api.checkout(request)
            val order = response.order
            if (response.status && order != null) {
                Resource.Success(order.toCheckoutOrderModel(shop.nextDayDelivery, shop.name))
            } else {
                Resource.Failure()
            }
        }
    }

    /**
     * The cart's stored address comes first. Without a cart row or an address on it, the location
     * provider's current value is used.
     */
    private suspend fun cartAddress(): Address2 =
        cartPropertiesDao.getCart()?.address?.toCartAddressModel() ?: readCurrentLocation()

    override suspend fun updateCartItem(
        isDarkStore: Boolean,
        isCobrand: Boolean,
        item: SuggestionItemModel
    ) {
        // Without a cart shop this is a no-op. The item is added with quantity 1, typed "COBRAND"
        // or "FOOD".
        val cartShop = cartShopDao.getShop() ?: return
        val product = CartProductModel(
            positionId = 0,
            cartId = "",
            productId = item.productId,
            categories = item.categories,
            count = 1,
            maxQuantity = 0,
            title = item.name,
            description = item.description.orEmpty(),
            note = "",
            price = item.price,
            currency = cartShop.currency,
            options = ProductOptions(),
            offer = null,
            offeredProducts = emptyList(),
            type = if (isCobrand) "COBRAND" else "FOOD",
            isGroceryRecommendedProduct = null,
            isCartRecommendedProduct = null,
        )
        // The line is added through the product's id, or its empty cart id for a dark store. When
        // no row matches, increaseProductQuantity falls back to addToCart. isDarkStore is not read
        // in this body.
        increaseProductQuantity(cartShop.toCartShopModel(), product)
        // The product entity with its image is stored locally whatever the add request returned.
        productsDao.insert(product.toProductEntity(item.image))
    }

    /**
     * Asks the server whether the location is too far for the cart given as cardId. Longitude is
     * passed before latitude, in that constructor's order.
     */
    override suspend fun checkDeliveryAvailability(
        cardId: String,
        location: Location
    ): Resource<Boolean> {
        val request = CompareLocationRequest(
            cardId,
            CompareLocationPhysicalLocation(location.longitude, location.latitude),
        )
        return executeApiRequest(autoRetry = false, createTicket = false) {
            val response = api.compareLocation(request)
            // A false status gives Success(false) rather than Failure, so callers only see a
            // failure when the request itself fails.
            if (response.status) Resource.Success(response.distanceAlert) else Resource.Success(false)
        }
    }

    /**
     * Sends the delete request even when there is no cart row, in which case cartId is null. Local
     * rows are not touched here, and notifyDarkstore is not read.
     */
    private suspend fun clearCart(notifyDarkstore: Boolean): Boolean {
        val userId = account.getCurrentCountryCode()
        val cartId = cartPropertiesDao.getCart()?.cartId
        val address = cartAddress()
        val request = DeleteCartRequest(userId, cartId, address.lat, address.lng)
        val result = executeApiRequest(autoRetry = false, createTicket = false) {
            if (api.deleteCart(request).status) Resource.Success(Unit) else Resource.Failure()
        }
        return result is Resource.Success
    }

    /**
     * Calls the suggestions endpoint for the store and maps the response into a suggestions
     * section. A false status gives Failure.
     */
    override suspend fun getCartSummary(storeId: String): Resource<SuggestionsModel> {
        val request = SuggestionsRequest(storeId)
        return executeApiRequest(createTicket = false) {
            val response = api.getSuggestions(request)
            if (!response.status) Resource.Failure()
            else Resource.Success(response.toSuggestionsSection())
        }
    }

    /**
     * Deletes one line by its local row id. The store id in the request comes from the local cart
     * shop, and the line's own server cart item id and type identify the item.
     */
    private suspend fun deletePosition(
        positionId: Int,
        notifyDarkstore: Boolean
    ): Resource<Receipt> {
        val cartShopId = cartShopDao.getShopId()
        val cartProperties = cartPropertiesDao.getCart()
        val product = cartProductsDao.getById(positionId)?.toCartItemModel()
        if (cartShopId == null || cartProperties == null || product == null) return Resource.Failure()
        val address = cartAddress()
        val request = CartDeleteRequest(
            userId = account.getCurrentCountryCode(),
            cartId = cartProperties.cartId,
            storeId = cartShopId,
            lat = address.lat,
            lng = address.lng,
            item = CartDeleteItemDetailsRequest(product.cartId, product.productId, product.type),
            forSomeoneElse = isDarkstoreEnabled(),
        )
        return executeApiRequest(autoRetry = false, createTicket = false) {
            api.cartDelete(request).toReceiptPayload()
        }
    }

    /**
     * Checkout is allowed whenever a cart-properties row exists. Its items and shop are not
     * checked.
     */
    override suspend fun isCheckoutAllowed(): Boolean = cartPropertiesDao.getCart() != null

    /**
     * Reads the provider's current value at once without waiting, so the result is whatever
     * location state it last held.
     */
    internal fun readCurrentLocation(): Address2 = locationProvider.uiState.value

    override suspend fun removeCartItem(positionId: Int): Resource<Receipt> = deletePosition(positionId, true)

    /**
     * Reads the current value of the order-for-someone-else flag. Each cart request copies it into
     * forSomeoneElse at build time.
     */
    private fun isDarkstoreEnabled(): Boolean = expressServiceRepository.observeOrderForSomeoneEnabled().value

    /**
     * position is used as the local row id. Shop and item are looked up independently, so either
     * can be null.
     */
    override suspend fun getCartItemAt(position: Int): Pair<ShopModel?, CartProductModel?> {
        val shop = cartShopDao.getShop()?.toCartShopModel()
        val item = cartProductsDao.getById(position)?.toCartItemModel()
        return shop to item
    }

    /**
     * Decides whether the local cart still matches the server's. It is out of sync when there is
     * no local shop, when the shop id differs, when the row counts differ, or when a server item
     * id has no local row. Only top-level server items (no parentId) take part in the
     * count and id checks. Example: 2 local rows with ids 5 and 7 against server items 5 and 7
     * keeps the cart; a server item 9 wipes it.
     */
    private suspend fun updateCart(longitude: Double, latitude: Double, data: CartDataResponse) {
        // Child lines, those with a non-blank parentId, are left out so the comparison only covers
        // top-level items.
        val items = data.cartDetails.filter { it.parentId.isNullOrBlank() }
        val localProducts = cartProductsDao.getAll()
        var isOutOfSync = false
        if (cartShopDao.getShopId() == null) {
            isOutOfSync = true
        } else if (cartShopDao.getShopId() != data.storeId) {
            isOutOfSync = true
        }
        if (!isOutOfSync) {
            isOutOfSync = localProducts.size != items.size
        }
        if (!isOutOfSync) {
            for (item in items) {
                // Cart items are matched on the local cartId field against the server's
                // cartItemId. One unmatched item is enough to mark the cart out of sync.
                if (localProducts.firstOrNull { it.cartId == item.cartItemId } == null) {
                    isOutOfSync = true
                }
            }
        }
        if (!isOutOfSync) return

        // The local cart no longer matches the server's: delete it on both sides
        connectivity.cancelRequests("express_cart")
        val request = DeleteCartRequest(account.getCurrentCountryCode(), data.id, latitude, longitude)
        // Called directly rather than through executeApiRequest, so it gets no retry or network
        // wait. Its status is not read before clearCart runs.
        api.deleteCart(request)
        clearCart()
    }

    override suspend fun setDeliveryMode(
        shopId: String,
        deliveryModeId: String
    ): Resource<Receipt> {
        val cartProperties = cartPropertiesDao.getCart()
        val cartShopId = cartShopDao.getShopId()
        if (cartShopId == null || shopId != cartShopId || cartProperties == null) return Resource.Failure()
        val address = cartAddress()
        val cartId = cartProperties.cartId
        val latitude = address.lat
        val longitude = address.lng
        // Longitude comes before latitude in this request's constructor arguments.
        val request = ChangeDeliveryModesRequest(
            cartId,
            account.getCurrentCountryCode(),
            longitude,
            latitude,
            deliveryModeId,
        )
        // Runs with autoRetry off, so a delivery-mode change is not resent automatically.
        return executeApiRequest(autoRetry = false, createTicket = false) {
            api.changeDeliveryMode(request).toReceiptPayload()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeCartState(): Flow<ArticleList?> =
        cartProductsDao.observeAll().transformLatest { products ->
            emitArticles(products)
        }

    /**
     * Stores the coupon locally only. It does nothing when there is no cart or the coupon is
     * already the stored one, and no request is sent.
     */
    override suspend fun validateCoupon(coupon: String) {
        val cartProperties = cartPropertiesDao.getCart()
        if (cartProperties == null || cartProperties.coupon == coupon) return
        cartPropertiesDao.updateCoupon(coupon)
    }

    override suspend fun decrementProduct(shop: ShopModel, product: CartProductModel): Resource<Receipt> {
        val cartShopId = cartShopDao.getShopId()
        val cartProperties = cartPropertiesDao.getCart()
        // A dark-store line is found by its server cart id and any other line by product id.
        val cartProduct = if (shop.isDarkStore) {
            cartProductsDao.getByCartId(product.cartId)
        } else {
            cartProductsDao.getByProductId(product.productId)
        }
        // A null local shop id never equals shop.id, so it fails here too.
        if (cartShopId != shop.id || cartProperties == null || cartProduct == null) return Resource.Failure()
        val address = cartAddress()
        val request = CartDecRequest(
            userId = account.getCurrentCountryCode(),
            cartId = cartProperties.cartId,
            storeId = cartShopId,
            lat = address.lat,
            lng = address.lng,
            item = CartDecItemDetailsRequest(cartProduct.cartId, cartProduct.productId, product.type),
            forSomeoneElse = isDarkstoreEnabled(),
        )
        return executeApiRequest(autoRetry = false, createTicket = false) {
            // The request uses the local row's ids, but product.type comes from the passed model.
            decProduct(request, product, cartProduct, shop)
        }
    }

    /**
     * Emits the cart shop's id, or null when there is none, each time it changes.
     */
    override fun observeCartMessage(): Flow<String?> = cartShopDao.observeShopId()

    /**
     * Matches rows on categories alone, unlike addToCart, which also compares options. The first
     * matching row's count is returned, or 0 when nothing matches.
     */
    override suspend fun getProductCartCount(product: CartProductModel): Int {
        val cartProduct = cartProductsDao.getAll().firstOrNull {
            it.toCartItemModel().categories == product.categories
        }
        return cartProduct?.count ?: 0
    }

    override suspend fun getCartProducts(): List<CartProductModel> =
        cartProductsDao.getAll().map { it.toCartItemModel() }

    /**
     * Raises an existing line by one step, or adds the product as a new line when no row matches.
     * That lookup runs before the shop check, so the add path skips it here.
     */
    override suspend fun increaseProductQuantity(shop: ShopModel, product: CartProductModel): Resource<Receipt> {
        val cartProduct = if (shop.isDarkStore) {
            cartProductsDao.getByCartId(product.cartId)
        } else {
            cartProductsDao.getByProductId(product.productId)
        }
        if (cartProduct == null) return addToCart(shop, product)
        val cartShopId = cartShopDao.getShopId()
        val cartProperties = cartPropertiesDao.getCart()
        // A null cart shop id never equals shop.id, so having no cart shop also fails here.
        if (cartShopId != shop.id || cartProperties == null) return Resource.Failure()
        val address = cartAddress()
        val request = CartIncRequest(
            userId = account.getCurrentCountryCode(),
            cartId = cartProperties.cartId,
            storeId = cartShopId,
            lat = address.lat,
            lng = address.lng,
            item = CartIncItemDetailsRequest(cartProduct.cartId, cartProduct.productId, product.type),
            forSomeoneElse = isDarkstoreEnabled(),
        )
        return executeApiRequest(autoRetry = false, createTicket = false) {
            incProduct(request, product, cartProduct, shop)
        }
    }
}
