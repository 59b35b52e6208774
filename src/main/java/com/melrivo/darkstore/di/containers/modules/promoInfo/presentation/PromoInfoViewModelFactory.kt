/*
 * A ViewModelProvider.Factory that creates promo-info ViewModels through reflection, passing in
 * one stored FetchPromoInfoUseCase.
 */
package com.melrivo.darkstore.di.containers.modules.promoInfo.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.FetchPromoInfoUseCase

class PromoInfoViewModelFactory(
    private val fetchPromoInfoUseCase: FetchPromoInfoUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ViewModel class must have a public constructor taking only FetchPromoInfoUseCase, or
        // getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(FetchPromoInfoUseCase::class.java)
                .newInstance(fetchPromoInfoUseCase)
    }
}
