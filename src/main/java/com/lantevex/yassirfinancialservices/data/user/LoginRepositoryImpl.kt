/*
 * Implements UserAuthRepository by calling LoginService on the injected dispatcher and, on
 * success, saving the returned access and refresh tokens through AuthLocalDataSource. Each
 * operation maps the service Result to Unit, so a service failure passes through unchanged and
 * stores nothing. logIn also forwards the host app's auth token along with the credentials.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService
import com.lantevex.yassirfinancialservices.data.user.dto.LogInAgentRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogInRequest
import com.lantevex.yassirfinancialservices.data.user.dto.RefreshTokenRequest
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider
import com.lantevex.yassirfinancialservices.domain.user.data.UserAuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoginRepositoryImpl(
    private val loginService: LoginService,
    private val authLocalDataSource: AuthLocalDataSource,
    private val hostAppTokenProvider: TokenProvider,
    private val dispatcher: CoroutineDispatcher
) : UserAuthRepository {

    /**
     * Here the tokens sit under accessToken in the response, unlike the two login responses.
     * Result.map does not catch, so an exception thrown while saving escapes rather than becoming
     * a failure.
     */
    override suspend fun refreshToken(refreshToken: String): Result<Unit> = withContext(dispatcher) {
        loginService
            .refreshToken(RefreshTokenRequest(refreshToken))
            .map { response ->
                authLocalDataSource.setAuthToken(response.accessToken.token)
                authLocalDataSource.setRefreshToken(response.accessToken.refreshToken)
            }
    }

    /**
     * Agent login sends the phone number and PIN instead of a username.
     */
    override suspend fun logInAgent(phoneNumber: String, pin: String): Result<Unit> =
        withContext(dispatcher) {
            loginService
                .logInAgent(LogInAgentRequest(phoneNumber, pin))
                .map { response ->
                    authLocalDataSource.setAuthToken(response.token)
                    authLocalDataSource.setRefreshToken(response.refreshToken)
                }
        }

    override suspend fun logIn(username: String, password: String): Result<Unit> =
        withContext(dispatcher) {
            // The host token is read before the request is sent and goes out with it unchanged.
            val superAppToken = hostAppTokenProvider.loadAuthToken()
            // The username travels as login and the password as pin.
            loginService
                .logIn(
                    LogInRequest(login = username, pin = password, superAppToken = superAppToken)
                )
                .map { response ->
                    authLocalDataSource.setAuthToken(response.token)
                    authLocalDataSource.setRefreshToken(response.refreshToken)
                }
        }
}
