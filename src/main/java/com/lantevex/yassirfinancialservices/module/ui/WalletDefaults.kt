/*
 * Holds the fallback wallet flow (Customer) and its domain FlowType, derived from it so both
 * defaults always describe the same flow.
 */
package com.lantevex.yassirfinancialservices.module.ui

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.internal.toDomainUserRole

/**
 * Shared defaults for module UI entry points.
 */
internal object WalletDefaults {
    val defaultWalletFlowType: WalletFlowType = WalletFlowType.Customer
    val defaultFlowType: FlowType = defaultWalletFlowType.toDomainUserRole()
}
