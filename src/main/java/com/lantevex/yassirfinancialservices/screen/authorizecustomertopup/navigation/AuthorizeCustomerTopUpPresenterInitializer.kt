/*
 * Adapts the saved-state factory to the function type that viewModelFactory's initializer expects.
 * On each creation it builds a SavedStateHandle from the extras and asks the factory for this
 * screen's view model class.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter.AuthorizeCustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory

internal class AuthorizeCustomerTopUpPresenterInitializer(
    private val factory: SavedStateViewModelFactory
) : (CreationExtras) -> AuthorizeCustomerTopUpViewModel {

    override fun invoke(extras: CreationExtras): AuthorizeCustomerTopUpViewModel = factory.create(
        modelClass = AuthorizeCustomerTopUpViewModel::class.java,
        savedStateHandle = extras.createSavedStateHandle()
    )
}
