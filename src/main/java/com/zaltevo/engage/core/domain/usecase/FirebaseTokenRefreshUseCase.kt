/*
 * Resolves a push token, stores it and sends it with the device's permission state to the backend
 * once for each stored registration. When a token is supplied, Firebase is enabled and a senderId
 * is stored, the refresh stops early unless the saved token is non-blank and either matches the
 * supplied one or the call is forced. Permission values are computed before the try block, so
 * their failures are not caught here.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.DisplayTrigger
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.CustomTokenRepository
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.log.Logger

class FirebaseTokenRefreshUseCase(
    private val tokenRepo: CustomTokenRepository,
    private val registrationRepo: RegistrationRepo,
    private val permUC: PermissionCheckUseCase,
    private val permDetailsUC: PermissionBitmaskUseCase,
    private val engageConfig: ConfigProvider,
    private val componentRepo: ComponentRepository
) : BaseAsyncUseCase<FirebaseTokenRefreshUseCase.TokenRefreshParams, Unit>(AppExecutors.executor) {
    override fun doInBackground(params: TokenRefreshParams) {
        refreshToken(params)
    }

    fun refreshToken(params: TokenRefreshParams) {
        // The check applies only to a token the caller supplies; with a null token this block is
        // skipped and a token is looked up below.
        if (params.token != null
            && componentRepo.isFirebaseEnabled()
            && engageConfig.getStoredValue("senderId") != null
        ) {
            val savedToken = tokenRepo.getSavedToken(params.context) ?: ""
            // Example: token "abc" with nothing saved gives savedToken "". Unforced, the call
            // stops here; forced, it reaches the next branch and stops there, because the saved
            // value is empty.
            if (params.token != savedToken && !params.forced) {
                Logger.debug("Engage Firebase is being used. But this token is NOT Engage Firebase Token. Aborting token refresh.")
                return
            } else if (savedToken.isEmpty() || savedToken.isBlank()) {
                Logger.error("Engage Firebase is being used but the token is empty. Aborting token refresh")
                return
            }
            Logger.debug("Engage Firebase is being used and this token is Engage Firebase Token.")
        }

        // The result is cast to Boolean; any other return type throws outside the try block below
        // and ends the call.
        val hasPermissions =
            permUC.execute(
                PermissionCheckUseCase.PermissionParams(
                    params.context,
                    DisplayTrigger.NOT_APPLICABLE
                )
            ) as Boolean
        val permissionBitmask: Int =
            permDetailsUC.execute(params.context).toInt()

        try {
            // Fallback order: the supplied token, then a freshly fetched one, then the last saved
            // one.
            var token = params.token
            if (token == null) {
                token = tokenRepo.getToken(params.context)
                if (token == null) {
                    token = tokenRepo.getSavedToken(params.context)
                }
            }

            if (token == null) {
                Logger.error("Firebase token is null, can't refresh token. Check your connection")
                return
            }
            Logger.verbose("FB token is not null. Saving it to use it later.")
            // Saved even when no registrations exist, so a later call can fall back to it.
            tokenRepo.saveToken(params.context, token)

            val registeredContacts: List<RegistrationStatus> =
                registrationRepo.getRegistrations(params.context)

            if (registeredContacts.isEmpty()) {
                Logger.warning("No registration found. Skipping token refresh")
                return
            }
            registeredContacts.forEachIndexed { index, registration ->
                Logger.verbose(
                    "Refreshing token for " + registration.number
                )
                // The last argument is true only for the final registration: with three
                // registrations it is false, false, true. An exception thrown here skips the
                // registrations that remain.
                tokenRepo.refreshToken(
                    params.context,
                    token,
                    hasPermissions,
                    permissionBitmask,
                    registration.bearer,
                    registration.info,
                    params.forced,
                    registeredContacts.size - 1 == index
                )
            }
        } catch (e: ChallengeException) {
            Logger.error(e.message + " - " + e.code, e)
        } catch (throwable: Throwable) {
            Logger.exception(throwable)
        }
    }

    class TokenRefreshParams(
        val context: Context,
        val token: String? = null,
        val forced: Boolean = false
    )
}
