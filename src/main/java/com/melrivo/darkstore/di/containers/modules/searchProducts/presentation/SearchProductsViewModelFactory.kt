/*
 * Creates search-products ViewModels by reflection, handing each one the same nine use case
 * instances this factory was built with. create() looks up a public constructor whose parameter
 * types exactly match the nine use case classes in the listed order. It then invokes that
 * constructor with the stored use cases. Any ViewModel class requested through this factory must
 * therefore declare such a constructor, or creation fails at runtime.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.deleteSearchKeywordUseCase.DeleteSearchKeywordUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.FetchRecentSearchUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.FetchSearchProductsUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.observeProductQuantityUseCase.ObserveProductQuantityUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.trackingSearchInitUseCase.TrackSearchInitUseCase

class SearchProductsViewModelFactory(
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val deleteSearchKeywordUseCase: DeleteSearchKeywordUseCase,
    private val fetchRecentSearchUseCase: FetchRecentSearchUseCase,
    private val fetchSearchProductsUseCase: FetchSearchProductsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val observeProductQuantityUseCase: ObserveProductQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val trackSearchInitUseCase: TrackSearchInitUseCase,
    private val closeStoreUseCase: CloseStoreUseCase
) : ViewModelProvider.Factory {

    /**
     * Each call returns a new ViewModel, but all of them share the use case objects held by this
     * factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor matches declared parameter types exactly and only finds public
        // constructors. A ViewModel whose constructor takes the parameters in a different order,
        // or as a subtype or supertype, causes NoSuchMethodException.
        val constructor =
            modelClass.getConstructor(
                DecrementQuantityUseCase::class.java,
                DeleteSearchKeywordUseCase::class.java,
                FetchRecentSearchUseCase::class.java,
                FetchSearchProductsUseCase::class.java,
                IncrementQuantityUseCase::class.java,
                ObserveProductQuantityUseCase::class.java,
                SetProductUseCase::class.java,
                TrackSearchInitUseCase::class.java,
                CloseStoreUseCase::class.java,
            )
        // Arguments must follow the same order as the type list above; a mismatch throws
        // IllegalArgumentException. An exception thrown inside the ViewModel constructor arrives
        // wrapped in InvocationTargetException.
        return constructor.newInstance(
            decrementQuantityUseCase,
            deleteSearchKeywordUseCase,
            fetchRecentSearchUseCase,
            fetchSearchProductsUseCase,
            incrementQuantityUseCase,
            observeProductQuantityUseCase,
            setProductUseCase,
            trackSearchInitUseCase,
            closeStoreUseCase
        )
    }
}
