/*
 * Wraps the outcome of the account save in a NetworkState whose success data may be null.
 */
package com.melrivo.wallet.boundary.repo

import com.melrivo.wallet.common.network.states.NetworkState
import com.melrivo.wallet.data.SaveAccountResponse

interface AccountRepository {
    suspend fun saveAccountPinWallet(): NetworkState<SaveAccountResponse?>
}
