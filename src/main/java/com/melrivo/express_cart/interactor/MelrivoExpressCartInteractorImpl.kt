/*
 * Implements CartInteractor by passing cart state and cart edits to a lazily obtained
 * CartRepository and sending analytics events around each edit. The observe methods return the
 * repository's flows unchanged. The suspend edit methods send a screen event first, then call the
 * repository, then reduce its Resource result to a Boolean. A successful add also sends follow-up
 * add-to-cart events. Two methods start activities from the held Context, and the Composable
 * Content overloads forward to CartBadge inside the caller's BoxScope.
 */
package com.melrivo.express_cart.interactor

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.melrivo.express_cart.data.toCartDetails
import com.melrivo.express_cart.data.toOrderSummaryModel
import com.melrivo.express_cart.data.toProductModel
import com.melrivo.express_cart.repo.CartRepository
import com.melrivo.express_cart.ui.badge.CartBadge
import com.melrivo.express_cart.ui.cart.DarkStoreCartActivity
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.CartInteractor.ProductModel
import com.melrivo.express_common.interactor.CartInteractor.ShopModel
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_common.utils.toNonNullMap
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * repo is a dagger Lazy, so the CartRepository is created at the first get() call and the same
 * instance is returned after that. Methods that need it call get() each time instead of keeping a
 * field. accountInteractor supplies the value sent as Melrivo_UserId.
 */
class MelrivoExpressCartInteractorImpl(
    private val context: Context,
    private val repo: Lazy<CartRepository>,
    private val accountInteractor: AppRepository,
    private val analytics: AnalyticsTracker
) : CartInteractor {

    /**
     * Returns the repository's observeCartMessage flow as it is, with no mapping, filtering or
     * deduplication here.
     */
    override fun observeSelectedShopId(): Flow<String?> {
        return repo.get().observeCartMessage()
    }

    override fun observeProductQuantity(productId: String): Flow<Int> {
        return repo.get().observeProductQuantity(productId)
    }

    override fun observeCartCount(): Flow<Int> {
        return repo.get().observeItemCount()
    }

    override fun observeQuantities(): Flow<Map<String, Int>> {
        return repo.get().observeProductQuantities()
    }

    /**
     * Passes through the repository's observeCartWarnings flow with no conversion.
     */
    override fun observeCartProductIds(): Flow<List<String>> {
        return repo.get().observeCartWarnings()
    }

    /**
     * This changes the cart: it increments the product through increaseProductQuantity. It returns
     * true only for Resource.Success, and any other Resource gives false. The screen event goes
     * out before the repository call, so it is logged even when the increment fails.
     */
    override suspend fun canAddToCart(
        shop: ShopModel, product: ProductModel, serviceId: String
    ): Boolean {
        // Event choice: isOtherType true gives SCREEN_RESTAURANT_CARTE, false gives
        // SCREEN_EPICERIE_CARTE. The same pattern is used in addToCart and checkAddToCart.
        trackAnalyticEvent(
            analytics, if (shop.isOtherType())
                AnalyticsEvent.SCREEN_RESTAURANT_CARTE
            else
                AnalyticsEvent.SCREEN_EPICERIE_CARTE, map = toNonNullMap(
                "Melrivo_ItemId" to product.id,
                "Melrivo_ItemType" to product.type,
                "Melrivo_Price" to product.price,
                "Melrivo_Currency" to shop.currency.symbol,
                "Melrivo_StoreId" to shop.id,
                "Melrivo_ServiceId" to serviceId,
            )
        )
        return repo.get().increaseProductQuantity(
            shop.toOrderSummaryModel(), product.toCartDetails()
        ) is Resource.Success
    }

    /**
     * Same screen event as canAddToCart, except that serviceId may be null here. The repository
     * call is addToCart instead of increaseProductQuantity.
     */
    override suspend fun addToCart(
        shop: ShopModel, product: ProductModel, serviceId: String?
    ): Boolean {
        trackAnalyticEvent(
            analytics, if (shop.isOtherType())
                AnalyticsEvent.SCREEN_RESTAURANT_CARTE
            else
                AnalyticsEvent.SCREEN_EPICERIE_CARTE, map = toNonNullMap(
                "Melrivo_ItemId" to product.id,
                "Melrivo_ItemType" to product.type,
                "Melrivo_Price" to product.price,
                "Melrivo_Currency" to shop.currency.symbol,
                "Melrivo_StoreId" to shop.id,
                "Melrivo_ServiceId" to serviceId,
            )
        )
        val result = repo.get().addToCart(shop.toOrderSummaryModel(), product.toCartDetails())
        // Follow-up events are sent only after Resource.Success. A failed add is therefore logged
        // only by the screen event above.
        if (result is Resource.Success) {
            // getCurrentCountryCode supplies the value sent under the Melrivo_UserId key.
            val userId = accountInteractor.getCurrentCountryCode()
            // No date argument is passed, so the default that CartInteractor declares for date
            // applies.
            trackTotalAddToCartAnalyticsEvent(
                userId, shop.id, shop.country,
                product.categories, product.id, product.title, shop.isOtherType()
            )
            // Adds city and cuisine ids to the fields of the total event. joinToString uses its
            // default ", " separator, so categories ["a","b"] are sent as "a, b".
            // getCurrentCountryCode is called a second time here.
            if (product.isOrderAgainCategory) {
                trackAnalyticEvent(
                    analytics, AnalyticsEvent.FSE_ORDER_AGAIN_ITEM_ADDED, map =
                    toNonNullMap(
                        Pair("Melrivo_UserId", accountInteractor.getCurrentCountryCode()),
                        Pair("Melrivo_RestaurantId", shop.id),
                        Pair("Melrivo_ProductId", product.id),
                        Pair("Melrivo_Event_Date", Date().formatDate("dd.MM.yy HH:mm:ss")),
                        Pair("Melrivo_CategoryId", product.categories.joinToString()),
                        Pair("Melrivo_Country", shop.country),
                        Pair("Melrivo_City", shop.city),
                        Pair("Melrivo_CuisineId", shop.cuisineIDList.joinToString()),
                    )
                )
            }
        }
        return result is Resource.Success
    }

    /**
     * Picks the FSE_ event when isOtherType is true and the GSE_ event otherwise. The date is
     * formatted with the pattern "dd.MM.yy HH:mm:ss". Called from addToCart and from
     * addSuggestion.
     */
    override fun trackTotalAddToCartAnalyticsEvent(
        userId: String, shopId: String, shopCountry: String,
        productCategories: List<String>, productId: String, productTitle: String,
        isOtherType: Boolean, date: Date
    ) {
        trackAnalyticEvent(
            analytics, if (isOtherType)
                AnalyticsEvent.FSE_AC_TotalAddtoCart
            else AnalyticsEvent.GSE_AC_TotalAddtoCart,
            map = toNonNullMap(
                "Melrivo_UserId" to userId,
                "Melrivo_RestaurantId" to shopId,
                "Melrivo_Country" to shopCountry,
                "Melrivo_Event_Date" to date.formatDate("dd.MM.yy HH:mm:ss"),
                "Melrivo_CategoryId" to productCategories.joinToString(),
                "Melrivo_ProductId" to productId,
                "Melrivo_ProductTitle" to productTitle,
            )
        )
    }

    /**
     * shopId is used only in the analytics map. The repository removes by productId alone. The
     * event is always the grocery delete variant, whatever the shop type.
     */
    override suspend fun removeFromCart(shopId: String, productId: String): Boolean {
        trackAnalyticEvent(
            analytics, AnalyticsEvent.SCREEN_EPICERIE_CARTE_DELETE_ITEM,
            map = toNonNullMap(
                "Melrivo_StoreId" to shopId,
                "Melrivo_ItemId" to productId,
            )
        )
        return repo.get().removeFromCart(productId) is Resource.Success
    }

    /**
     * Sends the delete-item screen event and then decrements the product by one step through
     * decrementProduct, not an add.
     */
    override suspend fun checkAddToCart(
        shop: ShopModel, product: ProductModel, serviceId: String
    ): Boolean {
        trackAnalyticEvent(
            analytics, if (shop.isOtherType())
                AnalyticsEvent.SCREEN_RESTAURANT_CARTE_DELETE_ITEM
            else
                AnalyticsEvent.SCREEN_EPICERIE_CARTE_DELETE_ITEM, map = toNonNullMap(
                "Melrivo_StoreId" to shop.id,
                "Melrivo_ItemId" to product.id,
                "Melrivo_ServiceId" to serviceId,
            )
        )
        // An emptied cart also counts as a successful decrement
        repo.get().decrementProduct(shop.toOrderSummaryModel(), product.toCartDetails()).let {
            // Any Resource other than Success or Empty, such as an error, gives false.
            return it is Resource.Success || it is Resource.Empty
        }
    }

    /**
     * Opens DarkStoreCartActivity. FLAG_ACTIVITY_NEW_TASK is needed because starting an activity
     * from a non-Activity Context without it throws on Android.
     */
    override fun reset() {
        Intent(context, DarkStoreCartActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

    /**
     * The delete event is sent only when a selected shop and at least one cart product both exist.
     * It reports only the first product's id: with three items, only the first is logged. The
     * Boolean returned is the repository's hasPendingChanges(), the same value isCartEmpty
     * returns.
     */
    override suspend fun clearCart(): Boolean {
        repo.get().run {
            val shop = getSelectedShop()
            val product = getCartProducts().firstOrNull()
            if (shop != null && product != null) {
                // Here isWarehouse, not isOtherType, selects the restaurant variant of the event.
                trackAnalyticEvent(
                    analytics, if (shop.isWarehouse)
                        AnalyticsEvent.SCREEN_RESTAURANT_CARTE_DELETE_ITEM
                    else
                        AnalyticsEvent.SCREEN_EPICERIE_CARTE_DELETE_ITEM, map = toNonNullMap(
                        "Melrivo_StoreId" to shop.id,
                        "Melrivo_ItemId" to product.productId,
                    )
                )
            }
            return hasPendingChanges()
        }
    }

    /**
     * Converts the Float spacing to Dp with .dp, so 8f becomes 8.dp, and forwards all callbacks to
     * CartBadge in the given BoxScope.
     */
    @Composable
    override fun Content(
        scope: BoxScope,
        onAddClick: (String) -> Unit,
        onClose: () -> Unit,
        onRemoveClick: (String) -> Unit,
        onQuantityChange: (Int) -> Unit,
        alignment: Alignment,
        spacing: Float
    ) {
        scope.CartBadge(
            onAddClick,
            onClose,
            onRemoveClick,
            onQuantityChange,
            alignment,
            spacing.dp
        )
    }

    /**
     * Overload that takes bottomPadding already as Dp and passes it through without conversion.
     */
    @Composable
    override fun Content(
        screenScope: BoxScope,
        openStoreDetails: (String) -> Unit,
        navigateHome: () -> Unit,
        navigateOrder: (String) -> Unit,
        onHeightChanged: (Int) -> Unit,
        alignment: Alignment,
        bottomPadding: Dp
    ) {
        screenScope.CartBadge(openStoreDetails, navigateHome, navigateOrder, onHeightChanged, alignment, bottomPadding)
    }

    /**
     * True only when the stored quantity is above zero, so a quantity of 0 or below gives false.
     */
    override suspend fun isInCart(productId: String): Boolean = repo.get().getProductQuantity(productId) > 0

    /**
     * Returns null when the product has no note. The comparison ignores case, so "cobrand" gives
     * true and any other note gives false. This method is not part of the CartInteractor
     * interface.
     */
    suspend fun isCoBrand(productId: String): Boolean? {
        return getProductNote(productId)?.equals("COBRAND", ignoreCase = true)
    }

    /**
     * Answers from the repository's isProductInCart for the id.
     */
    override suspend fun isProductAvailable(productId: String): Boolean {
        return repo.get().isProductInCart(productId)
    }

    /**
     * Copies the selected shop's fields into a ShopModel, and any ShopModel parameters not passed
     * keep their defaults. Returns null when no shop is selected.
     */
    override suspend fun getSelectedShop(): ShopModel? {
        return repo.get().getSelectedShop()?.let { shop ->
            ShopModel(
                shop.id, shop.type, shop.name, shop.deliveryTime, shop.nextDayDelivery,
                shop.country, shop.city, currency = shop.currency, minimumCart = shop.minimumCart,
            )
        }
    }

    /**
     * position goes unchanged to getCartItemAt, which returns a pair whose shop and product may
     * each be null.
     */
    override suspend fun getProductAt(position: Int): Pair<ShopModel, ProductModel>? {
        val productItem = repo.get().getCartItemAt(position)
        val shop = productItem.first
        val product = productItem.second
        // Both halves must be present, otherwise null is returned. A pair with only one
        // side filled is never returned.
        if (shop != null && product != null) {
            // Each option list, addons, base packs and type packs, is mapped element by element,
            // keeping parentId, id and name. The offer is converted only when present, otherwise
            // it stays null. The positional literals after darkStoreProduct fill ProductModel
            // fields that the cart item does not carry.
            return Pair(
                ShopModel(
                    shop.id, shop.type, shop.name, shop.deliveryTime, shop.nextDayDelivery,
                    shop.country, shop.city, currency = shop.currency, minimumCart = shop.minimumCart,
                ), ProductModel(
                    product.productId, product.categories, false, product.count,
                    product.maxQuantity, product.title, product.description, product.note,
                    product.price, product.currency,
                    CartInteractor.ProductOptionsModel(
                        product.options.addons.map { option ->
                            CartInteractor.ProductOptionModel(option.parentId, option.id, option.name)
                        },
                        product.options.basePacks.map { option ->
                            CartInteractor.ProductOptionModel(option.parentId, option.id, option.name)
                        },
                        product.options.typePacks.map { option ->
                            CartInteractor.ProductOptionModel(option.parentId, option.id, option.name)
                        }), product.offer?.let { offer ->
                        CartInteractor.ProductOfferModel(
                            offer.id, offer.isActive, offer.displayName, offer.type,
                            offer.purchasedNum, offer.offeredNum, offer.isCumulative,
                            offer.products.map {
                                // with(it) lets the offer product's fields be read without a
                                // prefix.
                                with(it) {
                                    CartInteractor.OfferProductModel(
                                        id, title, description, discountPercent, image,
                                        currentPrice, originalPrice
                                    )
                                }
                            },
                        )
                    }, product.offeredProducts.map {
                        with(it) {
                            CartInteractor.OfferedProductModel(
                                id, count, title, description, price, originalPrice, currency
                            )
                        }
                    }, product.type,
                    product.darkStoreProduct, "", true, emptyList(), 0, false, 0, null,
                    isCartRecommended = product.isCartRecommendedProduct,
                    isGroceryRecommended = product.isGroceryRecommendedProduct
                )
            )
        } else return null
    }

    override suspend fun getProductNote(productId: String): String? {
        return repo.get().getProductNote(productId)
    }

    /**
     * Returns the repository's hasPendingChanges(), not its isCartEmpty().
     */
    override suspend fun isCartEmpty(): Boolean {
        return repo.get().hasPendingChanges()
    }

    override suspend fun getProductQuantity(productId: String): Int {
        return repo.get().getProductQuantity(productId)
    }

    /**
     * Looks up the count with the whole converted CartDetails instead of the product id alone.
     */
    override suspend fun getCartQuantity(product: ProductModel): Int {
        return repo.get().getProductCartCount(product.toCartDetails())
    }

    /**
     * When no shop is selected, no analytics is sent but the cart item is still updated. This map
     * uses mapOf directly instead of toNonNullMap.
     */
    override suspend fun addSuggestion(
        isCobrand: Boolean, item: CartInteractor.SuggestionItemModel
    ) {
        val shop = repo.get().getSelectedShop()
        shop?.let { selectedShop ->
            trackAnalyticEvent(
                analytics, if (selectedShop.isWarehouse)
                    AnalyticsEvent.SCREEN_RESTAURANT_CARTE
                else
                    AnalyticsEvent.SCREEN_EPICERIE_CARTE, map = mapOf(
                    "Melrivo_ItemId" to item.productId,
                    "Melrivo_ItemType" to if (isCobrand) "COBRAND" else "FOOD",
                    "Melrivo_Price" to item.price,
                    "Melrivo_Currency" to selectedShop.currency.symbol,
                    "Melrivo_StoreId" to selectedShop.id,
                )
            )
            // Cobrand items count as a regular add-to-cart; other items outside warehouses as recommended ones
            when {
                // isCobrand is checked first, so a cobrand item gets only the total add-to-cart
                // event, even in a non-warehouse shop. isWarehouse is passed as isOtherType, which
                // chooses the FSE_ or GSE_ variant.
                isCobrand -> {
                    trackTotalAddToCartAnalyticsEvent(
                        userId = accountInteractor.getCurrentCountryCode(),
                        shopId = selectedShop.id,
                        shopCountry = selectedShop.country,
                        productCategories = item.categories,
                        productId = item.productId, productTitle = item.name,
                        isOtherType = selectedShop.isWarehouse
                    )
                }

                // Reached only for non-cobrand items. A non-cobrand item in a warehouse shop falls
                // through and gets no follow-up event. A null categoryId is sent as "".
                !selectedShop.isWarehouse -> {
                    trackRecommendedAddToCart(
                        userId = accountInteractor.getCurrentCountryCode(),
                        storeId = selectedShop.id, country = selectedShop.country,
                        productId = item.productId, categoryId = item.categoryId.orEmpty(),
                        title = item.name
                    )
                }
            }
        }
        // Runs whatever the shop state is. With no selected shop, null == true is false, so the
        // first argument is false.
        repo.get().updateCartItem(
            shop?.isDarkStore == true, isCobrand, item.toProductModel()
        )
    }

    /** Asks to clear the cart (held for another shop) so the add can go ahead. */
    override suspend fun isCartValid(): Boolean {
        // startActivity returns without waiting for the user, so the result below is read straight
        // after launch, not after the user's choice in ClearCartActivity.
        Intent(context, ClearCartActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
        // True only when both calls return true. && short-circuits, so hasPendingChanges is not
        // called when isCartEmpty is false.
        return repo.get().isCartEmpty() && repo.get().hasPendingChanges()
    }

    /**
     * qty goes unchanged to addProductToCart together with shopId. The event is always the grocery
     * modify-item variant.
     */
    override suspend fun updateQuantity(shopId: String, productId: String, qty: Int): Boolean {
        trackAnalyticEvent(
            analytics, AnalyticsEvent.SCREEN_EPICERIE_CARTE_MODIFY_ITEM_UPDATE,
            map = toNonNullMap(
                "Melrivo_StoreId" to shopId,
                "Melrivo_ItemId" to productId,
            )
        )
        return repo.get().addProductToCart(shopId, productId, qty) is Resource.Success
    }

    /**
     * Takes the event date at call time with the same "dd.MM.yy HH:mm:ss" pattern. Unlike the
     * total event, it sends the shop under Melrivo_StoreId, not Melrivo_RestaurantId.
     */
    private fun trackRecommendedAddToCart(
        userId: String, storeId: String, country: String,
        productId: String, categoryId: String, title: String
    ) {
        trackAnalyticEvent(
            analytics, AnalyticsEvent.GSE_CartRecommended_AddtoCart,
            map = toNonNullMap(
                "Melrivo_UserId" to userId,
                "Melrivo_StoreId" to storeId,
                "Melrivo_Country" to country,
                "Melrivo_Event_Date" to Date().formatDate("dd.MM.yy HH:mm:ss"),
                "Melrivo_CategoryId" to categoryId,
                "Melrivo_ProductId" to productId,
                "Melrivo_ProductTitle" to title,
            )
        )
    }
}
