package com.lantevex.yassirfinancialservices.domain.user.data

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet
import java.time.ZonedDateTime

interface UserService {

    suspend fun sendOtp(phone: String): Result<Unit>
    suspend fun verifyOtp(phone: String, otp: String): Result<Unit>
    /**
     * Unlike sendOtp, success here yields an OtpId.
     */
    suspend fun requestOtp(phone: String): Result<OtpId>
    /**
     * Nullable: null is a third state besides true and false, so check it explicitly.
     */
    fun isAuthenticated(): Boolean?
    fun clearSession()

    /**
     * A successful Result may hold null, which differs from a failed call.
     */
    suspend fun getWalletLockedUntil(): Result<ZonedDateTime?>
    suspend fun getUserDetails(): Result<UserDetails>
    /**
     * forceRefresh defaults to false here, but getAgentStatus has no default, so callers must pass
     * it.
     */
    suspend fun getUserOnboardingDetails(forceRefresh: Boolean = false): Result<UserOnboardingDetails?>
    suspend fun getAgentOnboardingDetails(forceRefresh: Boolean = false): Result<UserOnboardingDetails?>
    suspend fun getAgentStatus(forceRefresh: Boolean): Result<UserWallet?>

    suspend fun logOutAgent(): Result<Unit>
    suspend fun isWalletActive(): Result<Boolean>
    suspend fun changePin(currentPin: String, newPin: String): Result<Unit>
    suspend fun setBiometricEnabled(enabled: Boolean): Result<Unit>
    suspend fun updateAvatar(imageUrl: String): Result<Unit>
    suspend fun setUserName(name: String): Result<Unit>
    suspend fun deleteAccount(): Result<Unit>

    suspend fun getPrivacyPolicy(language: String, countryCode: String): Result<PrivacyPolicy?>
    /**
     * Every lookup below can succeed with null, distinct from a failure.
     */
    suspend fun getUserByUsername(value: String): Result<UserDetails?>
    suspend fun getUserByPhone(phoneNumber: PhoneNumber): Result<UserDetails?>
    suspend fun getUserByEmail(email: String): Result<UserDetails?>
    suspend fun getUserById(id: String): Result<UserDetails?>

}
