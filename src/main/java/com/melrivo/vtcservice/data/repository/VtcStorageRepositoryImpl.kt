/*
 * Stores a few auth-related values in VtcDataHandler preferences: a boolean flag, an integer
 * counter and a string. Each override reads or writes exactly one of these keys. The keys are
 * built lazily on first use.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.storage.core.PreferenceKey
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.domain.repository.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VtcStorageRepositoryImpl(
    private val vtcDataHandler: VtcDataHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AuthRepository {

    private val bfseKey by lazy {
        PreferenceKey.BooleanKey(
            key = "is-BFSE-tutorial-shown",
            defaultValue = false
        )
    }

    private val scTooltipKey by lazy {
        PreferenceKey.IntKey(key = "is-sc-tooltip-shown-three-time", defaultValue = 0)
    }
    private val emergencyNumberKey by lazy {
        PreferenceKey.StringKey(
            key = "emergency_number",
            defaultValue = ""
        )
    }

    /**
     * Returns false until confirmVerification has stored true under the same key.
     */
    override suspend fun isAuthenticated(): Boolean = withContext(dispatcher) { vtcDataHandler.readPreference(bfseKey) }

    override suspend fun confirmVerification() = withContext(dispatcher) {
        vtcDataHandler.writePreference(bfseKey, true)
    }

    override suspend fun signOut() = withContext(dispatcher) {
        // Read-then-write increment, so starting from the default 0, three calls leave the stored
        // value at 3.
        val counter = vtcDataHandler.readPreference(scTooltipKey) + 1
        vtcDataHandler.writePreference(scTooltipKey, counter)
    }

    /**
     * Becomes true once the counter exceeds 2, which from the default 0 takes three signOut calls.
     */
    override suspend fun isVerified(): Boolean = withContext(dispatcher) { vtcDataHandler.readPreference(scTooltipKey) > 2 }


    /**
     * Stores the phone number on the caller's context, because there is no withContext switch
     * here.
     */
    override suspend fun sendVerificationCode(phoneNumber: String) {
        return vtcDataHandler.writePreference(emergencyNumberKey, phoneNumber)
    }

    override suspend fun getVerificationCode(): String {
        // Returns the value last stored by sendVerificationCode, or the key's default if nothing
        // has been stored.
        return vtcDataHandler.readPreference(emergencyNumberKey)
    }

}
