/*
 * Refreshes the device's push token on the server by building a TokenPayload from stored
 * TokenMetadata plus values read from the device, then sending it in one blocking PUT. Most fields
 * copy across unchanged, while the model, screen density and permission list are worked out at
 * call time. A non-2xx response is logged with its error body and turned into EngageHttpException.
 */
package com.zaltevo.engage.core.network.token

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.network.ApiClient
import com.zaltevo.engage.core.repo.RemoteTokenSource
import com.zaltevo.engage.core.repo.model.TokenMetadata
import com.zaltevo.engage.core.util.DeviceState
import com.zaltevo.engage.core.util.log.Logger

    internal class TokenRepo(tokenDTO: TokenDTO) : RemoteTokenSource {

        private val api: TokenDTO = tokenDTO

        @Throws(ChallengeException.EngageHttpException::class)
        override fun refreshToken(context: Context, tokenMetadata: TokenMetadata, apiKey: String) {
            // The API key, not the push token, authorises this request, while the token travels in
            // the body; the model comes from Build.MODEL and the density from
            // DeviceState.getScreenDensityDpi at call time rather than from the metadata.
            val response = api.refreshToken(
                ApiClient.bearerToken(apiKey),
                TokenPayload(
                    token = tokenMetadata.token,
                    tokenType = tokenMetadata.tokenType,
                    enabled = tokenMetadata.enabled,
                    sdkVersion = tokenMetadata.sdkVersion,
                    osVersion = tokenMetadata.osVersion,
                    model = Build.MODEL,
                    hasPermissions = tokenMetadata.hasPermissions,
                    dpi = DeviceState.getScreenDensityDpi(context).toString(),
                    // permission bit flags: 1 contact, 2 call log, 4 phone, 8 overlay
                    permissionDetails = ArrayList<String>().apply {
                        // Each flag is tested on its own and names are added in flag order, so a
                        // mask of 5 passes the first and third checks and gives ["contact",
                        // "phone"]; a mask of 0 gives an empty list, and bits above 8 are ignored.
                        if (tokenMetadata.permissionDetails and 1 == 1) {
                            add("contact")
                        }
                        if (tokenMetadata.permissionDetails and 2 == 2) {
                            add("calllog")
                        }
                        if (tokenMetadata.permissionDetails and 4 == 4) {
                            add("phone")
                        }
                        if (tokenMetadata.permissionDetails and 8 == 8) {
                            add("overlay")
                        }
                    },
                    deviceIdentifier = tokenMetadata.deviceIdentifier,
                    platformIdentifier = tokenMetadata.platformIdentifier,
                    carrierInfo = tokenMetadata.carrierInfo
                          )
            ).execute()
            if (response.isSuccessful) {
                Logger.debug("Token Refreshed successfully.")
            } else {
                Logger.error("(${response.code()}) Token could not be refreshed.\n ${response.errorBody()?.string()}")
                Logger.error(response.message())
                throw ChallengeException.EngageHttpException(response.message(), response.code())
            }
        }
    }
