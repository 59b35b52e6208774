/*
 * Unregisters a phone number: the stored registration with exactly that number is unregistered on
 * the backend and removed locally, and the stored API key then switches to a remaining
 * registration's bearer or is cleared. The outcome comes back as an UnregisterResult subclass
 * carrying the number, which separates an unknown number from server, timeout and other
 * ChallengeException failures.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.log.Logger

class UnregisterNumberUseCase(
    private val registrationRepo: RegistrationRepo,
    private val config: ConfigProvider,
    private val prefs: PreferencesRepo
) : BaseExecutorUseCase<UnregisterNumberUseCase.UnregisterParams, UnregisterNumberUseCase.UnregisterResult>(
    AppExecutors.executor
) {
    override fun doInBackground(params: UnregisterParams): UnregisterResult {
        val registeredNumbers = registrationRepo.getRegistrations(params.context)
        // Numbers are compared as given, with no E.164 formatting, so a differently written form
        // of a registered number is reported as NotRegistered.
        val registration = registeredNumbers.firstOrNull { it.number == params.number }
        if (registration == null) {
            Logger.debug("Won't unregister number because it was not registered")
            registrationRepo.printRegistrations(params.context)
            return UnregisterResult.NotRegistered(params.number)
        } else {
            Logger.verbose("Started unregistering the number")
            try {
                val annotationToken = config.getDeviceId(params.context)
                Logger.verbose("Unregister request")
                // The backend call comes before local removal: if it throws, the registration
                // stays stored and the API key is left unchanged.
                registrationRepo.unregister(registration, annotationToken)
                Logger.verbose("Deleting registration from database.")
                registrationRepo.removeRegistration(params.context, registration.number)
                Logger.verbose("Deleted")
                registrationRepo.printRegistrations(params.context)
                // Runs after removal, so the removed number's bearer can no longer be picked.
                updateBearerToken(params.context)
                Logger.info("Unregistered number successfully")
                return UnregisterResult.Unregistered(registration.number)
            } catch (e: ChallengeException) {
                Logger.error(e.message)
                Logger.error("Number won't be unregistered due to previous failure")
                // EngageHttpException gives ServerFailure, EngageTimeoutException gives
                // NetworkFailure, and any other ChallengeException gives GenericFailure;
                // exceptions of other types are not caught here.
                return when (e) {
                    is ChallengeException.EngageHttpException -> UnregisterResult.ServerFailure(registration.number)
                    is ChallengeException.EngageTimeoutException -> UnregisterResult.NetworkFailure(registration.number)
                    else -> UnregisterResult.GenericFailure(registration.number)
                }
            }
        }
    }

    fun updateBearerToken(context: Context) {
        var token: String? = null
        val registeredNumbers = registrationRepo.getRegistrations(context)
        if (registeredNumbers.isEmpty()) {
            Logger.info("No registered number left")
        } else {
            // The last entry in the repository's list is treated as active: with A and B left
            // after unregistering C, B's bearer becomes the API key.
            val activeRegistration = registeredNumbers[registeredNumbers.size - 1]
            Logger.verbose("Changing bearer to an active one")
            Logger.verbose(
                "active bearer is of " + activeRegistration.number + ": " + activeRegistration.bearer,
                true
            )
            token = activeRegistration.bearer
        }
        // With no registrations left, token stays null and null is stored as the API key.
        prefs.setApiKey(context, token)
    }

    class UnregisterParams(val context: Context, val number: String)

    /**
     * NotRegistered carries the requested number; the other results carry the stored
     * registration's number, which equals it.
     */
    sealed class UnregisterResult(val number: String) {
        class Unregistered(number: String) : UnregisterResult(number)
        class NotRegistered(number: String) : UnregisterResult(number)
        class NetworkFailure(number: String) : UnregisterResult(number)
        class ServerFailure(number: String) : UnregisterResult(number)
        class GenericFailure(number: String) : UnregisterResult(number)
    }
}
