/*
 * Fetches the terms-and-conditions link through the use case in viewModelScope at creation and
 * exposes it read-only.
 */
package com.melrivo.dashboard.presentation.profile.privacy.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.dashboard.domain.usecase.GetTermsConditionsLinkUseCase
import kotlinx.coroutines.launch

internal class DataAndPrivacyViewModel(
    private val getTermsConditionsLinkUseCase: GetTermsConditionsLinkUseCase
) : ViewModel() {

    /**
     * Null until the launched call returns, and as a plain var its change triggers no
     * recomposition.
     */
    var termsConditionsLink: String? = null
        private set

    init {
        loadTermsConditionsLink()
    }

    fun loadTermsConditionsLink() {
        viewModelScope.launch {
            termsConditionsLink = getTermsConditionsLinkUseCase.invoke()
        }
    }

}
