package com.melrivo.vtcservice.data.repository

import com.melrivo.storage.core.PreferenceKey
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.domain.repository.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Values live in vtcDataHandler; most calls switch to the given dispatcher, IO by default.
 */
class VtcStorageRepositoryImpl(
    private val vtcDataHandler: VtcDataHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AuthRepository {

    private val bfseKey by lazy {
        PreferenceKey.BooleanKey(
            name = "is-BFSE-tutorial-shown",
            defaultValue = false
        )
    }

    private val scTooltipKey by lazy {
        PreferenceKey.IntKey(name = "is-sc-tooltip-shown-three-time", defaultValue = 0)
    }
    private val emergencyNumberKey by lazy {
        PreferenceKey.StringKey(
            name = "emergency_number",
            defaultValue = ""
        )
    }

    override suspend fun isAuthenticated(): Boolean = withContext(dispatcher) { vtcDataHandler.get(bfseKey) }

    override suspend fun setBFSETutorialShown() = withContext(dispatcher) {
        vtcDataHandler.put(bfseKey, true)
    }

    override suspend fun incrementScTooltipShownTime() = withContext(dispatcher) {
        // An unset counter reads as 0, so the first call stores 1.
        val counter = vtcDataHandler.get(scTooltipKey) + 1
        vtcDataHandler.put(scTooltipKey, counter)
    }

    /**
     * Turns true only after three increments: stored counts 0, 1 and 2 give false, 3 gives true.
     */
    override suspend fun isVerified(): Boolean = withContext(dispatcher) { vtcDataHandler.get(scTooltipKey) > 2 }


    override suspend fun setEmergencyNumber(phoneNumber: String) {
        return vtcDataHandler.put(emergencyNumberKey, phoneNumber)
    }

    override suspend fun getVerificationCode(): String {
        // Returns an empty string when nothing has been stored.
        return vtcDataHandler.get(emergencyNumberKey)
    }

}
