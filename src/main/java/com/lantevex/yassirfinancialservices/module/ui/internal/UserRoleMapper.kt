package com.lantevex.yassirfinancialservices.module.ui.internal

import android.net.Uri

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletUri

/** Convert a [WalletFlowType] to the internal domain [FlowType]. */
internal fun WalletFlowType.toDomainUserRole(): FlowType = when( this ) {
    // The three customer variants all map to FlowType.Customer, so the domain type cannot tell
    // them apart.
    WalletFlowType.Customer         -> FlowType.Customer
    WalletFlowType.CustomerWithTopUp -> FlowType.Customer
    WalletFlowType.CustomerWithP2P  -> FlowType.Customer
    WalletFlowType.Driver           -> FlowType.Driver
    WalletFlowType.Agent            -> FlowType.Agent
}

/**
 * Derive a deep link URI from the flow type's landing screen.
 * Returns null when the flow type has no dedicated landing screen (Customer, Driver, Agent).
 */
internal fun WalletFlowType.toDeepLinkUri(): Uri? {
    // This when has no else branch, so a new WalletFlowType will not compile until it is given a
    // landing screen or null.
    val direction = when( this ) {
        WalletFlowType.CustomerWithTopUp -> Destination.TopUp.toDirection()
        WalletFlowType.CustomerWithP2P -> Destination.TransferMoney.toDirection()
        WalletFlowType.Customer,
        WalletFlowType.Driver,
        WalletFlowType.Agent         -> null
    }
    // A null direction yields a null URI, and no link is built.
    return direction?.toWalletUri()
}
