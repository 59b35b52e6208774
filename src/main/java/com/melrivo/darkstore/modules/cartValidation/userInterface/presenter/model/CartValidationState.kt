/*
 * States of the cart validation screen; only SuccessState carries rows, and UpdatedState carries a
 * single flag.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

sealed interface CartValidationState {
    object IdleState : CartValidationState
    object LoadingState : CartValidationState
    object ErrorState : CartValidationState
    data class SuccessState(val data: List<CartValidationListItem>) : CartValidationState
    data class UpdatedState(val isUpdated: Boolean) : CartValidationState
}
