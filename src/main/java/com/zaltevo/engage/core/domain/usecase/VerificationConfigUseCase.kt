/*
 * Builds an EngageConfig from the bundled config. The config is loaded through EngageConfigLoader,
 * its verification type string is mapped to a ChallengeType, and an install id is attached that is
 * created once and then reused. Load failures either switch on restricted mode or are wrapped as
 * EngageConfigException.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.util.EngageConfigLoader
import com.zaltevo.engage.core.util.exception.EngageConfigException
import com.zaltevo.engage.core.util.exception.EngageConfigMultipleConfigsFoundException
import java.util.UUID

class VerificationConfigUseCase(
    private val prefs: PreferencesRepo,
    private val restrictedStartupUseCase: RestrictedModeHandler
): BaseUseCase<Any?, EngageConfig?>() {

    override fun doInBackground(params: Any?): EngageConfig? {
        // Callers must wrap the Context in ContextParams, because a bare Context fails this cast.
        params as ContextParams
        val config = fetchEngageConfig(params.context)
        val tokenType = config.tokenType
        val appId = config.appId
        val endPoint = config.endPoint

        // An unknown type throws here, before any install id is generated or saved.
        val typeEnum = parseVerificationType(config.verificationType)

        // grab saved install id or generate a new one
        var installId = prefs.getBeaconIdentifier(params.context)
        // The new UUID is stored before returning, so later calls read the same id back.
        if (installId == null) {
            installId = UUID.randomUUID().toString()
            prefs.setBeaconIdentifier(params.context, installId)
        }

        return EngageConfig(tokenType, appId, endPoint, typeEnum, installId)
    }

    @Throws(EngageConfigException::class)
    fun fetchEngageConfig(context: Context): EngageConfigLoader.SdkConfigData {
        try {
            return EngageConfigLoader.loadConfig(context)
        } catch(e: EngageConfigMultipleConfigsFoundException) {
            // The restricted-mode handler runs first, and then the original exception is rethrown
            // to the caller.
            BaseExecutorUseCase.executeSilently(restrictedStartupUseCase, RestrictedModeHandler.RestrictedModeParams(context, e))
            throw e
        } catch (e: Throwable) {
            // Only the message of the underlying error is kept, not the exception itself.
            throw EngageConfigException("Exception occurred while reading engage-config.json: " + e.message)
        }
    }

    class ContextParams(val context: Context)

    companion object {
        @Throws(EngageConfigException::class)
        fun parseVerificationType(vt: String?): ChallengeType {
            // Matching is exact and case-sensitive, so null or "SMS" throws.
            return when (vt) {
                "sms" -> ChallengeType.SMS
                "binary_sms" -> ChallengeType.BINARY_SMS
                "push" -> ChallengeType.PUSH
                "pin" -> ChallengeType.PIN
                else -> throw EngageConfigException("Unknown Verification Type $vt")
            }
        }
    }
}
