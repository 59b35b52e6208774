/*
 * Holds the age-check screen state and moves it from Initial to LegalAge or NotLegalAge.
 * checkUserAgeRestriction reads the stored flag, while the two click handlers first save a flag
 * and then set the matching state, so the stored flag and the shown state agree. Each call runs in
 * viewModelScope, so its work stops when the view model is cleared.
 */
package com.melrivo.darkstore.modules.ageRestriction.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.getUserAgeRestrictionUseCase.GetUserAgeRestrictionUseCase
import com.melrivo.darkstore.modules.ageRestriction.businessLogic.usercases.saveUserAgeRestrictionUseCase.SaveUserAgeRestrictionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// ViewModel (Presenter)
class AgeRestrictionViewModel(
    private val saveUserAgeRestrictionUseCase: SaveUserAgeRestrictionUseCase,
    private val getUserAgeRestrictionUseCase: GetUserAgeRestrictionUseCase,
) : ViewModel() {

    // Приватное mutable состояние
    private val mutableState = MutableStateFlow<AgeRestrictionState>(AgeRestrictionState.Initial)

    // Публичный неизменяемый State
    val state: StateFlow<AgeRestrictionState> = mutableState.asStateFlow()

    fun checkUserAgeRestriction() {
        viewModelScope.launch {
            // Restricted maps to NotLegalAge and NotRestricted to LegalAge, so a stored true shows
            // NotLegalAge.
            mutableState.value = when (getUserAgeRestrictionUseCase()) {
                GetUserAgeRestrictionUseCase.AgeRestrictionStatus.Restricted -> {
                    AgeRestrictionState.NotLegalAge
                }
                GetUserAgeRestrictionUseCase.AgeRestrictionStatus.NotRestricted -> {
                    AgeRestrictionState.LegalAge
                }
            }
        }
    }

    fun onLegalAgeClicked() {
        viewModelScope.launch {
            // Можно обновить состояние после успешного сохранения
            val result = saveUserAgeRestrictionUseCase(
                isUserAgeRestricted = false
            )
            // The use case only returns Saved, so this branch is always taken.
            if (result == SaveUserAgeRestrictionUseCase.SaveResult.Saved) {
                mutableState.value = AgeRestrictionState.LegalAge
            }
        }
    }

    fun onNotLegalAgeClicked() {
        viewModelScope.launch {
            // Saving true stores the flag that checkUserAgeRestriction maps to NotLegalAge,
            // matching the state set below.
            val result = saveUserAgeRestrictionUseCase(
                isUserAgeRestricted = true
            )
            if (result == SaveUserAgeRestrictionUseCase.SaveResult.Saved) {
                mutableState.value = AgeRestrictionState.NotLegalAge
            }
        }
    }
}
