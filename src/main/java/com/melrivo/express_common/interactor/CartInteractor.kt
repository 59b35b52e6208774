/*
 * Declares the contract for reading, observing and changing a shopping cart, together with the
 * models that callers pass in. Reads and changes are suspend functions, and most changes return a
 * Boolean result. Ongoing cart state is exposed as Flow streams, such as the count, per-product
 * quantities and product ids. Two Composable Content overloads draw the cart UI, and the nested
 * data classes describe shops, products, offers and suggestions.
 */
package com.melrivo.express_common.interactor

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.domain.models.UnitModel
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface CartInteractor {

    /**
     * Looks the product up by id alone, while getCartQuantity below takes the whole ProductModel.
     */
    suspend fun getProductQuantity(productId: String): Int

    suspend fun isInCart(productId: String): Boolean

    suspend fun getCartQuantity(product: ProductModel): Int

    suspend fun isCartEmpty(): Boolean

    /**
     * The element type is nullable, so collectors must handle a null shop id.
     */
    fun observeSelectedShopId(): Flow<String?>

    fun observeCartCount(): Flow<Int>

    fun observeProductQuantity(productId: String): Flow<Int>

    /**
     * Each emission is a whole map, which makes it suited to screens that show many quantities at
     * once.
     */
    fun observeQuantities(): Flow<Map<String, Int>>

    fun observeCartProductIds(): Flow<List<String>>

    /**
     * The result is nullable, so callers must handle a position with no shop and product pair.
     */
    suspend fun getProductAt(position: Int): Pair<ShopModel, ProductModel>?

    fun reset()

    suspend fun clearCart(): Boolean

    suspend fun getSelectedShop(): ShopModel?

    suspend fun isCartValid(): Boolean

    /**
     * Takes the same arguments as canAddToCart and addToCart, except that serviceId is required
     * here.
     */
    suspend fun checkAddToCart(
        shop: ShopModel,
        product: ProductModel,
        serviceId: String
    ): Boolean

    suspend fun canAddToCart(
        shop: ShopModel,
        product: ProductModel,
        serviceId: String
    ): Boolean

    /**
     * Unlike the two checks above, serviceId defaults to null, so callers may leave it out.
     */
    suspend fun addToCart(
        shop: ShopModel,
        product: ProductModel,
        serviceId: String? = null
    ): Boolean

    /**
     * The signature places no bound on quantity, so any range rule belongs to implementations.
     */
    suspend fun updateQuantity(
        shopId: String,
        productId: String,
        quantity: Int
    ): Boolean

    suspend fun getProductNote(
        productId: String,
    ): String?

    suspend fun isProductAvailable(
        productId: String,
    ): Boolean

    suspend fun removeFromCart(
        shopId: String,
        productId: String
    ): Boolean


    /**
     * The two Content overloads differ only in their last parameter type, Float spacing here and
     * Dp bottomPadding below. Kotlin picks the overload from that argument's type.
     */
    @Composable
    fun Content(
        scope: BoxScope,
        onAddClick: (String) -> Unit,
        onClose: () -> Unit,
        onRemoveClick: (String) -> Unit,
        onQuantityChange: (Int) -> Unit,
        alignment: Alignment,
        spacing: Float
    )

    /** The cart sheet that the search screens lay over their content, reporting its height. */
    @Composable
    fun Content(
        screenScope: BoxScope,
        openStoreDetails: (String) -> Unit,
        navigateHome: () -> Unit,
        navigateOrder: (String) -> Unit,
        onHeightChanged: (Int) -> Unit,
        alignment: Alignment,
        bottomPadding: Dp
    )

    /**
     * isCobrand is passed alongside the suggestion, separate from the item's own fields.
     */
    suspend fun addSuggestion(
        isCobrand: Boolean,
        item: SuggestionItemModel
    )


    /**
     * The date default is evaluated on each call, so every call that leaves it out gets the
     * current time.
     */
    fun trackTotalAddToCartAnalyticsEvent(
        shopId: String,
        productId: String,
        productName: String,
        categories: List<String>,
        productType: String,
        currency: String,
        hasOffer: Boolean,
        date: Date = Date()
    )

    data class ShopModel(
        val id: String,
        val type: String,
        val name: String,
        val deliveryTime: String,
        val nextDayDelivery: Boolean,
        val country: String,
        val city: String? = null,
        val cuisineIDList: List<String> = emptyList(),
        val currency: CurrencyModel,
        val minimumCart: Double
    ) {
        // The match is exact and case-sensitive, so a type of "Store" passes neither check and
        // isOtherType returns true.
        fun isDarkStore(): Boolean = type == "dark_store"
        fun isStore(): Boolean = type == "store"

        // Neither a store nor a dark store.
        fun isOtherType(): Boolean = !isStore() && !isDarkStore()
    }

    /**
     * Quantity limits travel with the product as count and maxQuantity, and options, offer and
     * several other fields may be null.
     */
    data class ProductModel(
        val id: String,
        val categories: List<String>,
        val isOrderAgainCategory: Boolean = false,
        val count: Int,
        val maxQuantity: Int,
        val title: String,
        val description: String,
        val note: String,
        val price: Float,
        val currency: CurrencyModel,
        val options: ProductOptionsModel?,
        val offer: ProductOfferModel?,
        val offeredProducts: List<OfferedProductModel>,
        val type: String,
        val darkStoreProduct: DarkStoreProductModel? = null,
        val image: String,
        val availability: Boolean,
        val gallery: List<String>?,
        val quantityPerUnit: Int?,
        val hasOffer: Boolean,
        val offerPercent: Int,
        val unit: Map<String, UnitModel>?,
        val isCartRecommended: Boolean? = null,
        val isGroceryRecommended: Boolean? = null,
    )

    /**
     * Carries both price and originalPrice as Float in the given currency.
     */
    data class OfferedProductModel(
        val id: String,
        val count: Int,
        val title: String,
        val description: String,
        val price: Float,
        val originalPrice: Float,
        val currency: CurrencyModel
    )

    /**
     * Every list defaults to empty, so an options model with no arguments is valid.
     */
    data class ProductOptionsModel(
        val addons: List<ProductOptionModel> = emptyList(),
        val basePacks: List<ProductOptionModel> = emptyList(),
        val typePacks: List<ProductOptionModel> = emptyList()
    )

    /**
     * displayName and products are nullable, so readers must handle their absence.
     */
    data class ProductOfferModel(
        val id: String,
        val isActive: Boolean,
        val displayName: Map<String, String>?,
        val type: Int,
        val purchasedNum: Int,
        val offeredNum: Int,
        val cumulative: Boolean,
        val products: List<OfferProductModel>?
    )

    data class OfferProductModel(
        val id: String,
        val title: String,
        val description: String,
        val discountPercent: Int,
        val image: String,
        val currentPrice: Float,
        val originalPrice: Float?
    )

    data class ProductOptionModel(
        val parentId: String?,
        val id: String,
        val name: String,
    )

    /**
     * categoryId is nullable, while the categories list is always present.
     */
    data class SuggestionItemModel(
        val productId: String,
        val categoryId: String?,
        val categories: List<String>,
        val image: String,
        val name: String,
        val price: Float
    )
}
