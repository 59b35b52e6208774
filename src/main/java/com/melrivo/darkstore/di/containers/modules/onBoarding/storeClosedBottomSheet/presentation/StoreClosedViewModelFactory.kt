/*
 * Creates ViewModels by reflection, passing the one stored ScheduledOrdersStatusUseCase to a
 * constructor that takes exactly that type.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.storeClosedBottomSheet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.businessLogic.useCase.scheduledOrdersStatusUseCase.ScheduledOrdersStatusUseCase

internal class StoreClosedViewModelFactory(
    private val scheduledOrdersStatusUseCase: ScheduledOrdersStatusUseCase,
) : ViewModelProvider.Factory {

    /**
     * A model class without a public constructor taking only that type makes getConstructor throw
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass
            .getConstructor(ScheduledOrdersStatusUseCase::class.java)
            .newInstance(scheduledOrdersStatusUseCase)
    }
}
