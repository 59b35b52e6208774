/*
 * Creates view models for the promotions list screen by reflection, using six use cases it
 * receives when constructed. create() looks up a public constructor on the requested class whose
 * parameter types are exactly these six use case classes, in this order. It then calls that
 * constructor with the stored instances, so every view model this factory builds shares the same
 * use case objects.
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.decrementQuantityUseCase.DecrementProductQuantityUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.FetchProductsUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.incrementQuantityUseCase.IncrementProductQuantityUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setProductUseCase.SetProductUseCase

internal class PromotionsListViewModelFactory(
    private val fetchPromotionsListUseCase: FetchProductsUseCase,
    private val incrementProductQuantityUseCase: IncrementProductQuantityUseCase,
    private val decrementProductQuantityUseCase: DecrementProductQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase
) : ViewModelProvider.Factory {
    /**
     * The getConstructor type order must match both the newInstance argument order and the target
     * constructor's declared order. A view model with a different signature, such as one taking
     * only five of these use cases, makes getConstructor throw NoSuchMethodException. No cast is
     * needed because Class<T> yields a Constructor<T>.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getConstructor(
        FetchProductsUseCase::class.java,
        IncrementProductQuantityUseCase::class.java,
        DecrementProductQuantityUseCase::class.java,
        SetProductUseCase::class.java,
        SetCategoryIndexUseCase::class.java,
        ObserveQuantityUpdateUseCase::class.java
    ).newInstance(
        fetchPromotionsListUseCase,
        incrementProductQuantityUseCase,
        decrementProductQuantityUseCase,
        setProductUseCase,
        setCategoryIndexUseCase,
        observeQuantityUpdateUseCase
    )
}
