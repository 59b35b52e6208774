/*
 * Declares the login contract: a backend login that returns a LoginResponse, plus saving and
 * reading back a cached LoginParsedToken, which may be null.
 */
package com.melrivo.android.chat.domian

import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse

interface LoginUseCase {
    suspend fun login(loginRequest: LoginParams): LoginResponse
    suspend fun cacheLoginParsedToken(parsedToken: LoginParsedToken)
    suspend fun getCachedLoginData() : LoginParsedToken?
}
