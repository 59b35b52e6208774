/*
 * Keeps the auth session in preferences: a logged-in flag, the credentials response as JSON, the
 * user's country data and the time the token was stored. When the instance uses refresh tokens,
 * isLoggedIn first checks for expiry and clears the flag, so callers read an already-updated
 * value. Expiry is the stored timestamp plus the refresh token's expires_in seconds. If
 * setTokenTimeStamp has never run, the timestamp reads as 0, and any refresh token counts as
 * expired.
 */
package com.lantevex.melrivo_auth.data

import com.google.gson.Gson
import com.lantevex.melrivo_auth.MelrivoAuth.Companion.instance
import com.lantevex.melrivo_auth.models.CountryData
import com.lantevex.melrivo_auth.models.RefreshToken
import com.lantevex.melrivo_auth.models.RequestPinResponse
import com.lantevex.melrivo_auth.utils.PreferenceHelper
import java.sql.Timestamp
import java.util.Date
import java.util.concurrent.TimeUnit

class AuthDataHandler(
    private val preferenceHelper: PreferenceHelper
) {

    companion object {
        const val KEY_IS_LOGGED_IN = "is.logged.in"
        const val KEY_USER_CREDENTIALS = "userCredentials"
        const val KEY_ISO_CODE = "iso_code"
        const val KEY_TOKEN_TIMESTAMP = "token.timestamp"
    }

    fun isLoggedIn(): Boolean {
        if (instance.useRefreshToken) {
            if (isRefreshTokenExpired()) {
                setLoggedIn(false)
            }
        }
        return preferenceHelper.getBoolean(
            KEY_IS_LOGGED_IN,
            false
        )
    }

    internal fun setLoggedIn(loggedIn: Boolean) = preferenceHelper.putBoolean(
        KEY_IS_LOGGED_IN,
        loggedIn
    )

    /**
     * A null argument is ignored, so earlier country data stays stored.
     */
    fun setUserCountryData(countryData: CountryData?) =
        if (countryData == null) Unit else
            preferenceHelper.putObject(
                KEY_ISO_CODE,
                countryData
            )

    fun getUserCountryData() = preferenceHelper.getObject(
        KEY_ISO_CODE,
        null,
        CountryData::class.java
    )

    internal fun setTokenTimeStamp() =
        preferenceHelper.putLong(
            KEY_TOKEN_TIMESTAMP,
            System.currentTimeMillis()
        )

    /**
     * Example: stored at 1,000,000 ms with expires_in 3600 gives an expiry of 4,600,000 ms, which
     * is expired once the clock passes it. Missing credentials count as expired, as does any
     * RuntimeException thrown while reading or converting these values.
     */
    private fun isRefreshTokenExpired(): Boolean = try {
        val timestamp = preferenceHelper.getLong(KEY_TOKEN_TIMESTAMP, 0L)
        val userCredential = getUserCredentials()
        if (userCredential == null) true else {
            // a missing refresh token fails here and counts as expired
            val refreshToken: RefreshToken = userCredential.refreshToken
            Timestamp(
                timestamp + TimeUnit.SECONDS
                    .toMillis(
                        refreshToken
                            .expires_in.toLong()
                    )
            ).before(Date())
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
        true
    }

    internal fun setUserCredentials(requestPinResponse: RequestPinResponse?) {
        preferenceHelper.putString(
            KEY_USER_CREDENTIALS,
            Gson().toJson(requestPinResponse)
        )
    }

    /**
     * With nothing stored, the default is passed to Gson, and isRefreshTokenExpired treats a null
     * result as expired.
     */
    fun getUserCredentials() =
        preferenceHelper.getString(
            KEY_USER_CREDENTIALS,
            ""
        ).run {
            Gson().fromJson(
                this,
                RequestPinResponse::class.java
            )
        }
}
