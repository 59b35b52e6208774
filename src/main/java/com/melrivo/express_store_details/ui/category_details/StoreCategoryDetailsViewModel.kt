/*
 * Loads one store's details, its category list and the products of a chosen category from the
 * repository, and sends cart changes through the cart interactor. The store and category flows
 * start lazily on first collection, while getCategoryWithProducts builds a separate eager flow in
 * the caller's scope. Cart edits read the current store from the store flow, so it must have
 * emitted a non-null store before addToCart runs. Per-product cart counts are recomputed whenever
 * the cart's product ids or count change.
 */
package com.melrivo.express_store_details.ui.category_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.IssueTicketDetails
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.utils.combineTransformLatest
import com.melrivo.express_store_details.domain.models.CategoryModel
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.domain.models.SubCategoryWithProductsModel
import com.melrivo.express_store_details.data.toCartProduct
import com.melrivo.express_store_details.data.toCartShopModel
import com.melrivo.express_store_details.domain.models.SubCategoryModel
import com.melrivo.express_store_details.repo.StoreDetailsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StoreCategoryDetailsViewModel constructor(
    savedStateHandle: SavedStateHandle,
    dashboard: IssueDashboard,
    private val externalScope: CoroutineScope,
    private val cart: CartInteractor,
    private val repo: StoreDetailsRepository,
) : ViewModel() {
    /**
     * Tickets observed under this module's key, delivered as LiveData on the view model's
     * coroutine context.
     */
    val dashboard: LiveData<IssueTicketDetails?> = dashboard.observeTickets("express_store_details").asLiveData(
        viewModelScope.coroutineContext)

    /**
     * Both ids are required arguments and the !! throws if either is missing; serviceId may be
     * null.
     */
    val storeId = savedStateHandle.get<String>("storeId")!!
    val categoryId = savedStateHandle.get<String>("categoryId")!!
    val serviceId = savedStateHandle.get<String?>("serviceId")

    /**
     * Each emission from either cart flow re-reads this product's quantity, with a null quantity
     * shown as 0. Each call creates a new eagerly started StateFlow that lives in viewModelScope.
     */
    fun getProductInCartCount(id: String): StateFlow<Int> = combineTransformLatest(cart.observeCartProductIds(), cart.observeCartCount()) { _, _ ->
        emit(cart.getProductQuantity(id) ?: 0)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Holds the selected shop id, and is null until the interactor's flow first emits.
     */
    val cartTotal = cart.observeSelectedShopId().stateIn(viewModelScope, SharingStarted.Lazily, null).asLiveData(viewModelScope.coroutineContext)

    suspend fun decrementInCart(product: ProductModel, currencySymbol: CurrencyModel) = addToCart(product, currencySymbol, false)

    suspend fun incrementInCart(product: ProductModel, currencySymbol: CurrencyModel) = addToCart(product, currencySymbol, true)

    /**
     * Throws if the store flow still holds null, which it does until something has collected it
     * and the repository has answered. After the cart call, the product is also passed to the
     * repository.
     */
    private suspend fun addToCart(product: ProductModel, currency: CurrencyModel, increase: Boolean) {
        val storeModel = store.value!!
        val shopModel = storeModel.toCartShopModel()
        val productModel = product.toCartProduct(currency)

        // A null service id is passed as an empty string.
        if (increase)
            cart.canAddToCart(shopModel, productModel, serviceId.orEmpty())
        else
            cart.checkAddToCart(shopModel, productModel, serviceId.orEmpty())

        repo.updateProduct(product)
    }

    /**
     * Runs in the external scope, so it can finish after the view model is cleared. It adds only
     * when the cart is empty and otherwise does nothing.
     */
    fun incToNewCart(product: ProductModel, currencySymbol: CurrencyModel) {
        externalScope.launch {
            if (cart.isCartEmpty())
                addToCart(product, currencySymbol, true)
        }
    }

    val store: StateFlow<StoreDetailsModel?> = flow {
        emit(repo.getStoreInfo(storeId))
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val categories: StateFlow<Resource<List<CategoryModel>>> = flow {
        // Names whose category lookup returns null are dropped, and this flow only ever emits
        // Success.
        val res = repo.getStoreCategoryNames(storeId).mapNotNull { repo.getStoreCategory(storeId, it) }
        emit(Resource.Success(res))
    }.stateIn(viewModelScope, SharingStarted.Lazily, Resource.Loading())

    @Suppress("UNCHECKED_CAST")
    fun getCategoryWithProducts(
        scope: CoroutineScope,
        categoryId: String
    ): StateFlow<Resource<CategoryWithProductsModel>> {
        return flow {
            // If the category or the store is missing, the flow completes without emitting and the
            // state stays Loading.
            val category = repo.getStoreCategory(storeId, categoryId) ?: return@flow

            val store = repo.getStoreInfo(storeId) ?: return@flow
            val result: Resource<CategoryWithProductsModel> = if (!category.withSubCategories) {
                // A category without subcategories loads its products using its own id. Null data
                // gives a default currency and an empty list.
                val products = repo.getSubCategoriesWithProducts(storeId, store.hasActiveDiscount, categoryId)
                if (products is Resource.Success) {
                    val (currency, productList) = products.data ?: (null to emptyList())
                    Resource.Success(category.toCategoryWithProducts(currency ?: CurrencyModel(), productList))
                } else
                    products as Resource<CategoryWithProductsModel>
            } else {
                val subcategories = repo.getSubCategories(store.id, categoryId)
                if (subcategories is Resource.Success) {
                    var currency = CurrencyModel()

                    // Subcategories whose products fail to load are left out
                    val mappedSubs = ArrayList<SubCategoryWithProductsModel>()
                    for (subcategory in subcategories.data.orEmpty()) {
                        val subProducts = repo.getSubCategoriesWithProducts(store.id, store.hasActiveDiscount, subcategory.id)
                        if (subProducts is Resource.Success) {
                            val (subCurrency, products) = subProducts.data ?: (null to emptyList())
                            // Keeps the last non-null currency. For example, if subcategory A
                            // reports a currency and B reports none, A's currency is kept; if none
                            // report one, the default stays.
                            currency = subCurrency ?: currency
                            mappedSubs.add(subcategory.withProducts(products))
                        }
                    }
                    Resource.Success(category.toCategoryWithSubcategories(currency, mappedSubs))
                } else
                    subcategories as Resource<CategoryWithProductsModel>
            }
            emit(result)
        }.stateIn(scope, SharingStarted.Eagerly, Resource.Loading())
    }
}
