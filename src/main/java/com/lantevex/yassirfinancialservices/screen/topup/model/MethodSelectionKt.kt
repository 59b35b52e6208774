/*
 * Derives UI values from a MethodSelection: the button's string resource, whether Agent is chosen,
 * and the design-system method model, which falls back to the unspecified entry when nothing is
 * chosen.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUi
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethods
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.toTopUpMethodUi
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Only an Agent selection gives the QR label; any other method or no selection gives the next
 * label.
 */
internal fun MethodSelection.getButtonLabel(): Int {
    return if (isAgentSelected) {
        StringResourceIds.top_up_generate_qr
    } else {
        StringResourceIds.top_up_title_next
    }
}

internal val MethodSelection.isAgentSelected: Boolean
    get() = this is MethodSelection.Selected && method == TopUpMethod.Agent

internal fun MethodSelection.toDesignState(): TopUpMethodUi {
    return when (this) {
        MethodSelection.NoneSelected -> TopUpMethods.unspecifiedMethodUi
        is MethodSelection.Selected -> this.method.toTopUpMethodUi()
    }
}
