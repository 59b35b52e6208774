/*
 * Records whether a top-up method has been picked, and which one.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod

sealed interface MethodSelection {
    data class Selected(val method: TopUpMethod) : MethodSelection
    data object NoneSelected : MethodSelection
}
