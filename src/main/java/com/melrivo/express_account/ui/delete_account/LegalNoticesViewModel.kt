/*
 * Drives the delete-account screen: handleIntent turns each LegalNoticesIntent into a state update
 * or a deletion call, and toModel maps each new UIState into the UIModel the screen observes.
 * Deletion sets loading, runs the use case on viewModelScope and writes back either its result or
 * the error. Navigation and dismissal only change flags and clear loading and error.
 */
package com.melrivo.express_account.ui.delete_account

import androidx.lifecycle.viewModelScope
import com.melrivo.express_account.domain.usecase.DeleteAccountUseCase
import com.melrivo.express_account.ui.mapper.toDeleteAccountState
import com.melrivo.express_common.presentation.ErrorUIModel
import com.melrivo.express_common.presentation.StateViewModel
import com.melrivo.express_common.presentation.UIModel
import com.melrivo.express_common.presentation.UIState
import kotlinx.coroutines.launch

/**
 * Starts with loading true, so the screen shows loading until an intent's update clears it.
 */
class LegalNoticesViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase
) :
    StateViewModel<LegalNoticesIntent, UIState<LegalNoticesState>, UIModel<LegalNoticesModel>>(
        initialState = UIState(loading = true, data = LegalNoticesState())
    ) {


    override fun toModel(
        oldState: UIState<LegalNoticesState>,
        newState: UIState<LegalNoticesState>
    ): UIModel<LegalNoticesModel> {
        // Any error becomes a generic ErrorUIModel; the throwable's details are not passed on.
        return UIModel(
            loading = newState.loading,
            data = newState.toDeleteAccountState(),
            error = if (newState.error != null) ErrorUIModel() else null
        )
    }

    private fun deleteAccount() {

        updateState { state.copy(loading = true) }
        viewModelScope.launch {
            deleteAccountUseCase()
                .onSuccess { success ->
                    updateState {
                        // The use case's result value is stored as is, so isDeletedSuccess can be
                        // false as well as true.
                        state.copy(loading = false, data = state.data.copy(isDeletedSuccess = success))
                    }
                }
                .onFailure { throwable ->
                    updateState {
                        state.copy(loading = false, error = throwable)
                    }
                }
        }
    }

    override fun handleIntent(userIntent: LegalNoticesIntent) {
        when (userIntent) {
            is LegalNoticesIntent.ConfirmDeletion -> deleteAccount()
            is LegalNoticesIntent.NavigateToOrders -> updateState {
                state.copy(loading = false, error = null, data = state.data.copy(navigateToOrders = true))
            }
            LegalNoticesIntent.DismissSuccess -> updateState {
                // Clears both flags and the error, returning data to its default values.
                state.copy(loading = false, error = null, data = state.data.copy(navigateToOrders = false, isDeletedSuccess = null))
            }
        }
    }
}
