/*
 * Sends the PIN-wallet save request on a background dispatcher and turns the outcome into a
 * NetworkState. A successful response becomes Success with its body, which may be null. An error
 * response becomes Failure with the error body text, or the status message if there is no error
 * body. An I/O exception becomes Error.
 */
package com.melrivo.wallet.repo

import com.melrivo.wallet.backend.data.server.services.ApiInterface
import com.melrivo.wallet.boundary.repo.AccountRepository
import com.melrivo.wallet.common.network.states.NetworkState
import com.melrivo.wallet.data.SaveAccountResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinRepositoryImpl(
    private val apiInterface: ApiInterface,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AccountRepository {
    override suspend fun saveAccountPinWallet(): NetworkState<SaveAccountResponse?> = withContext(dispatcher) {
        return@withContext try {
            val response = apiInterface.saveAccountPinWallet()
            if (response.isSuccessful)
                NetworkState.Success(response.body())
            else
                NetworkState.Failure(response.errorBody()?.string() ?: response.message())
        } catch (e: IOException) {
            // Only IOException becomes Error; any other exception thrown by the call reaches the
            // caller.
            NetworkState.Error(e)
        }
    }
}
