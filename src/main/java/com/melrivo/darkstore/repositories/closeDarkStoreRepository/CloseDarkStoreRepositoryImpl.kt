/*
 * Forwards the flag unchanged to DarkStoreGateway.setSyncEnabled, so close=true becomes
 * enabled=true.
 */
package com.melrivo.darkstore.repositories.closeDarkStoreRepository

import com.melrivo.darkstore.wrappers.DarkStoreGateway

internal class CloseDarkStoreRepositoryImpl(private val adapter: DarkStoreGateway) : CloseDarkStoreRepository {
    override fun setStoreClosed(close: Boolean) {
        adapter.setSyncEnabled(enabled = close)
    }
}
