package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.repo.StatusNetwork
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.PhoneNumberHelper
import com.zaltevo.engage.core.util.log.Logger

/**
 * Moves a registration from the old number to the new one: the backend is told first, then the
 * stored registration keeps its API key under the new number. An unknown old number or an invalid
 * new one is rejected, as is a change the backend refuses; the same number is skipped.
 */
class ChangeNumberUseCase(
    private val registrationRepo: RegistrationRepo,
    private val statusNetwork: StatusNetwork,
    private val config: ConfigProvider
) : BaseExecutorUseCase<ChangeNumberUseCase.ChangeNumberParams, ChangeNumberUseCase.ChangeNumberResult>(
    AppExecutors.executor
) {
    override fun doInBackground(params: ChangeNumberParams): ChangeNumberResult {
        val oldNumber = PhoneNumberHelper.formatE164(params.oldNumber, params.context) ?: params.oldNumber
        val registration = registrationRepo.getRegistrations(params.context).firstOrNull { it.number == oldNumber }
        val newNumber = PhoneNumberHelper.formatE164(params.newNumber, params.context)
        if (registration == null || newNumber == null) {
            Logger.error("Number can't be changed: the old number is not registered or the new one is invalid")
            return ChangeNumberResult.Rejected()
        }
        if (newNumber == registration.number) return ChangeNumberResult.Skipped
        return try {
            statusNetwork.changeNumber(registration, newNumber, config.getDeviceId(params.context))
            registrationRepo.removeRegistration(params.context, registration.number)
            registrationRepo.updateStatus(RegistrationStatus(newNumber, registration.bearer, registration.info))
            ChangeNumberResult.Changed()
        } catch (e: Throwable) {
            Logger.error("Number change failed: ${e.message}")
            ChangeNumberResult.Rejected()
        }
    }

    class ChangeNumberParams(val context: Context, val newNumber: String, val oldNumber: String)

    sealed class ChangeNumberResult {
        class Pending : ChangeNumberResult()
        class Changed : ChangeNumberResult()
        class Cancelled : ChangeNumberResult()
        class Rejected : ChangeNumberResult()
        /**
         * Skipped holds no state and is a single shared instance; each of the other results is a
         * new instance.
         */
        object Skipped : ChangeNumberResult()
    }
}
