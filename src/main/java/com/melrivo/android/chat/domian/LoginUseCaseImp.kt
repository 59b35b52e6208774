/*
 * Implements LoginUseCase by passing each call unchanged to IUserRepository. Backend login and
 * token caching therefore behave exactly as the repository does, including any exceptions it
 * throws.
 */
package com.melrivo.android.chat.domian

import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import com.melrivo.android.chat.data.repository.IUserRepository

internal class LoginUseCaseImp(val userRepository: IUserRepository): LoginUseCase {
    override suspend fun login(loginRequest: LoginParams): LoginResponse =
        userRepository.backendLogin(loginRequest)

    override suspend fun cacheLoginParsedToken(parsedToken: LoginParsedToken) {
        userRepository.setLastLoginParsedToken(parsedToken)
    }

    /**
     * Returns whatever the repository holds; a null result is passed through to the caller
     * untouched.
     */
    override suspend fun getCachedLoginData(): LoginParsedToken? {
        return  userRepository.getChachedLoginParsedToken()
    }
}
