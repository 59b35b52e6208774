/*
 * Executes the number-change and unregister calls synchronously, taking the bearer and the current
 * number from a RegistrationStatus. Both throw EngageHttpException on a non-2xx response, and an
 * IOException from the transport passes straight to the caller.
 */
package com.zaltevo.engage.core.network.registration

import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.network.ApiClient
import com.zaltevo.engage.core.repo.StatusNetwork
import com.zaltevo.engage.core.util.log.Logger
import java.io.IOException

class RegistrationStatusRepo(dto: RegistrationStatusDTO) : StatusNetwork {

    private val api: RegistrationStatusDTO = dto

    @Throws(ChallengeException.EngageHttpException::class, IOException::class)
    override fun unregister(status: RegistrationStatus, deviceId: String) {
        // The current number goes out as oldPhoneNumber alongside the device identifier.
        val response = api.unregisterNumber(
            ApiClient.bearerToken(status.bearer),
            UnregisterPayload(status.number, deviceId))
            .execute()
        if (response.isSuccessful) {
            Logger.info("Number unregistered successfully.")
        } else {
            Logger.error("(${response.code()}) Number could not be unregistered.\n ${response.errorBody()?.string()}")
            Logger.error(response.message())
            throw ChallengeException.EngageHttpException(response.message(), response.code())
        }
    }

    @Throws(ChallengeException.EngageHttpException::class, IOException::class)
    override fun changeNumber(status: RegistrationStatus, newNumber: String, deviceId: String) {
        // The payload carries the current number, the requested new number and the device
        // identifier.
        val response = api.changeNumber(
            ApiClient.bearerToken(status.bearer),
            ChangeNumberPayload(status.number, newNumber, deviceId))
            .execute()
        if (!response.isSuccessful) {
            // Unlike unregister, this failure path logs only the status code and not the error
            // body, and success is not logged.
            Logger.error("(${response.code()}) Number could not be changed.")
            throw ChallengeException.EngageHttpException(response.message(), response.code())
        }
    }
}
