/*
 * Implements pin operations over the OTP API: requesting a pin code and checking one, each by
 * handing the API call to safeCall for a Flow of ResourceState.
 */
package com.melrivo.wallet.data.repository_imp

import com.melrivo.wallet.data.server.entities.PinInput
import com.melrivo.wallet.data.server.services.OtpApiServices
import com.melrivo.wallet.domain.repository.PinRepository
import com.melrivo.wallet.network.safeCall
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

class ForgetPasswordRepositoryImp (
    private val api : OtpApiServices
) : PinRepository {

    override suspend fun checkCodePin(pin: String): Flow<ResourceState<Any>> {
        // The API takes a PinInput body, so the bare pin string is wrapped first.
        val pinInput = PinInput(pin = pin)
        return safeCall { api.checkCodePin(pin = pinInput) }
    }

    override suspend fun requestPinCode(): Flow<ResourceState<Any>> {
        return safeCall { api.requestPinCode() }
    }

}
