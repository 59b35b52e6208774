package com.melrivo.express_store_details.ui.store_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.repo.StoreDetailsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The store screen's menu: the store named by the "storeId" argument, then its categories, each with
 * its products (or its sub-categories' products).
 */
class StoreDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repo: StoreDetailsRepository,
) : ViewModel() {
    private val storeId = savedStateHandle.get<String>("storeId")!!
    val serviceId: String = savedStateHandle.get<String>("serviceId").orEmpty()

    private val mutableStoreId = MutableStateFlow<String?>(null)

    /** The loaded store's id; null until the store has loaded. */
    val storeIdFlow: StateFlow<String?> = mutableStoreId

    /** The category row that the list shows at its top. */
    val scrollIndex: MutableState<Int> = mutableStateOf(0)

    val storeDetails: LiveData<StoreDetailsModel> = liveData(viewModelScope.coroutineContext) {
        val store = repo.getStoreInfo(storeId)
        mutableStoreId.value = store.id
        emit(store)
    }

    /** A category whose products fail to load is left out; a menu that fails to load is the failure. */
    val categories: LiveData<Resource<List<CategoryWithProductsModel>>> = liveData(viewModelScope.coroutineContext) {
        emit(Resource.Loading())
        val discount = repo.getStoreInfo(storeId).hasActiveDiscount
        emit(repo.getStoreCategories(storeId).suspendFlatMap { categories ->
            Resource.Success(categories.orEmpty().mapNotNull { category ->
                if (category.withSubCategories) {
                    val subcategories = (repo.getSubCategories(storeId, category.id) as? Resource.Success)?.data ?: return@mapNotNull null
                    var currency = CurrencyModel()
                    category.toCategoryWithSubcategories(currency, subcategories.mapNotNull { sub ->
                        val (subCurrency, products) = (repo.getSubCategoriesWithProducts(storeId, discount, sub.id) as? Resource.Success)?.data
                            ?: return@mapNotNull null
                        currency = subCurrency ?: currency
                        sub.withProducts(products)
                    }).copy(currency = currency)
                } else {
                    val (currency, products) = (repo.getSubCategoriesWithProducts(storeId, discount, category.id) as? Resource.Success)?.data
                        ?: return@mapNotNull null
                    category.toCategoryWithProducts(currency ?: CurrencyModel(), products)
                }
            })
        })
    }
}
