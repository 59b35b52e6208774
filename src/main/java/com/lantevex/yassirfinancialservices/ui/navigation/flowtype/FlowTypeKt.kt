/*
 * Provides the flow type as a composition local; it is Customer wherever no provider sets one.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.flowtype

import androidx.compose.runtime.staticCompositionLocalOf
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

internal fun defaultFlowType(): FlowType {
        return FlowType.Customer
}

val LocalFlowType = staticCompositionLocalOf { defaultFlowType() }
