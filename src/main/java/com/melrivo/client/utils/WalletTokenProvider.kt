/*
 * Supplies the stored auth token to the wallet module, turning a missing (null) token into an
 * empty string.
 */
package com.melrivo.client.utils

import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider

internal class WalletTokenProvider(private val authDataHandler: AuthenticationDataHandler) : TokenProvider {
    override suspend fun loadAuthToken(): String {
        return authDataHandler.getToken().orEmpty()
    }
}
