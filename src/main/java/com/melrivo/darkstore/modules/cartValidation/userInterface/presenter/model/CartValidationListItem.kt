/*
 * Common type for cart validation list rows; type selects each row's view layout.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

sealed interface CartValidationListItem {
    val type: Int
}
