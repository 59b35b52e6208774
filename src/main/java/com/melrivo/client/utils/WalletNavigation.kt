/*
 * Dispatches to one of two navigation callbacks based on the module's wallet version; any other
 * value runs neither.
 */
package com.melrivo.client.utils

import com.melrivo.home.HomeModule
import com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper.WalletVersion

fun HomeModule.navigateToWalletVersion(
    onNavigateToV1: () -> Unit,
    onNavigateToV2: () -> Unit
) {
    when (this.walletVersion) {
        WalletVersion.WALLET_V1 -> onNavigateToV1()
        WalletVersion.WALLET_V2 -> onNavigateToV2()
        else -> Unit
    }
}
