/*
 * Declares a suspending source for the authentication token string.
 */
package com.lantevex.yassirfinancialservices.domain.network.data

interface TokenProvider {
    suspend fun loadAuthToken(): String
}
