/*
 * Declares suspending token refresh and two login variants, one by username and password and one
 * by phone number and PIN, each reporting only success or failure.
 */
package com.lantevex.yassirfinancialservices.domain.user.data

interface UserAuthRepository {
    suspend fun refreshToken(refreshToken: String): Result<Unit>

    suspend fun logIn(
        username: String,
        password: String
    ): Result<Unit>

    suspend fun logInAgent(
        phoneNumber: String,
        pin: String
    ): Result<Unit>


}
