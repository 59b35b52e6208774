/*
 * Declares the contract the store details feature reads and writes through: store summaries,
 * product lookup, search and configuration, category and subcategory listings, favorite state and
 * dark store products. Most members are suspend functions that return a Resource wrapper. A few
 * instead return bare values, nullable models or a Kotlin Result, and observeIsFavorite alone is
 * non-suspending and exposes a Flow. The interface itself imposes no order of calls.
 */
package com.melrivo.express_store_details.repo

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.DarkStoreProductModel
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_store_details.domain.models.BusyRestaurantNotificationModel
import com.melrivo.express_store_details.domain.models.CategoryModel
import com.melrivo.express_store_details.domain.models.OrderAgainProductsData
import com.melrivo.express_store_details.domain.models.ProductConfigurationOptionsModel
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.domain.models.SubCategoryModel
import kotlinx.coroutines.flow.Flow

interface StoreDetailsRepository {
    /**
     * Both summary calls take the same arguments, and userID may be null in each.
     */
    suspend fun fetchStoreSummary(restaurantID: String, userID: String?): com.melrivo.express_common.data.Resource<BusyRestaurantNotificationModel>
    suspend fun fetchStoreSummaryForUser(restaurantID: String, userID: String?): com.melrivo.express_common.data.Resource<BusyRestaurantNotificationModel>
    /**
     * Resource wraps a nullable list, so callers must handle a null list as well as an empty one.
     */
    suspend fun searchProducts(storeId: String, globalDiscount: Boolean, keyword: String): com.melrivo.express_common.data.Resource<List<ProductModel>?>
    /**
     * Returns a bare nullable product with no Resource wrapper, unlike getProductDetails and
     * getProductVariants.
     */
    suspend fun getProduct(id: String): ProductModel?
    suspend fun getProductDetails(productId: String): com.melrivo.express_common.data.Resource<ProductConfigurationOptionsModel?>
    suspend fun getProductVariants(productId: String): com.melrivo.express_common.data.Resource<ProductDetailsOfferModel?>
    /**
     * Maps a CartInteractor.ProductModel from the cart side into this module's ProductModel, and
     * the result may be null.
     */
    suspend fun toProduct(productModel: CartInteractor.ProductModel): ProductModel?
    suspend fun updateProduct(product: ProductModel)
    suspend fun getStoreCategories(storeId: String): com.melrivo.express_common.data.Resource<List<CategoryModel>?>
    suspend fun saveStoreCategories(storeId: String, categories: List<CategoryModel>)
    suspend fun getSubCategories(
        storeId: String,
        categoryId: String
    ): com.melrivo.express_common.data.Resource<List<SubCategoryModel>?>
    /**
     * Despite its name, this yields an optional currency paired with a flat product list, not
     * SubCategoryWithProductsModel values.
     */
    suspend fun getSubCategoriesWithProducts(
        storeId: String,
        globalDiscount: Boolean,
        categoryId: String
    ): com.melrivo.express_common.data.Resource<Pair<CurrencyModel?, List<ProductModel>>?>

    /**
     * The Flow carries Boolean?, so a null emission is a state of its own, distinct from false.
     */
    fun observeIsFavorite(id: String): Flow<Boolean?>

    suspend fun setStoreFavorite(storeId: String, favorite: Boolean): com.melrivo.express_common.data.Resource<Unit>

    suspend fun getStoreCategory(storeId: String, categoryId: String): CategoryModel?

    suspend fun getStoreInfo(id: String): StoreDetailsModel

    suspend fun getStoreCategoryNames(storeId: String): List<String>

    /**
     * Wraps its outcome in Kotlin Result rather than Resource, and categoryName may be null.
     */
    suspend fun getCategoryDetails(storeId: String, globalDiscount: Boolean, categoryName: String?): Result<OrderAgainProductsData>

    /**
     * Needs all three keys: the unique code, the category id and the product id.
     */
    suspend fun getDarkStoreProduct(
        uniqueCode: String,
        categoryId: String,
        productId: String
    ): com.melrivo.express_common.data.Resource<DarkStoreProductModel?>
    /**
     * Here the Resource carries a non-null String.
     */
    suspend fun getProductNameByCode(uniqueCode: String): com.melrivo.express_common.data.Resource<String>
}
