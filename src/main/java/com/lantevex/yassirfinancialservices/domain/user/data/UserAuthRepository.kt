package com.lantevex.yassirfinancialservices.domain.user.data

/**
 * Each operation returns Result<Unit>, so success carries no value.
 */
interface UserAuthRepository {
    suspend fun sendOtp(phone: String): Result<Unit>

    suspend fun resetPin(
        phone: String,
        newPin: String
    ): Result<Unit>

    suspend fun changePin(
        currentPin: String,
        newPin: String
    ): Result<Unit>


}
