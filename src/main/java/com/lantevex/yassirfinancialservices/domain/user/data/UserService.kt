/*
 * Declares user account operations covering PIN, OTP, session, onboarding, wallet and privacy
 * policy, and returns each outcome as a Result. Every call suspends except isAuthenticated and
 * clearSession, so those two can run outside a coroutine.
 */
package com.lantevex.yassirfinancialservices.domain.user.data

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet
import java.time.ZonedDateTime

interface UserService {

    /**
     * Success carries Unit, so only Result's success or failure tells whether the PIN was
     * accepted.
     */
    suspend fun validatePin(pin: String): Result<Unit>
    suspend fun resetPin(phoneNumber: String, newPin: String): Result<Unit>
    /**
     * Unlike validatePin, success here yields an OtpId.
     */
    suspend fun validateOtp(otp: String): Result<OtpId>
    /**
     * The result is nullable, so callers must handle null separately from true and false.
     */
    fun isAuthenticated(): Boolean?
    fun clearSession()

    /**
     * Success holds the time until which the wallet stays locked.
     */
    suspend fun requestOtp(): Result<ZonedDateTime>
    suspend fun getUserDetails(): Result<UserDetails>
    /**
     * forceRefresh defaults to false here, but getUserWallet has no default, so callers must pass
     * it.
     */
    suspend fun getUserOnboardingDetails(forceRefresh: Boolean = false): Result<UserOnboardingDetails>
    /**
     * Uses the same UserOnboardingDetails type and the same optional refresh flag as the user
     * variant.
     */
    suspend fun getAgentOnboardingDetails(forceRefresh: Boolean = false): Result<UserOnboardingDetails>
    suspend fun getUserWallet(forceRefresh: Boolean): Result<UserWallet>

    suspend fun logOutAgent(): Result<Unit>
    /**
     * Success wraps a Boolean, so a failed lookup stays distinct from a false answer.
     */
    suspend fun isFirstP2PEntryForUser(): Result<Boolean>
    suspend fun changePin(oldPin: String, newPin: String): Result<Unit>
    suspend fun setFirstP2PEntryForUser(enabled: Boolean): Result<Unit>
    suspend fun setUserPin(pin: String): Result<Unit>
    /**
     * Takes the token explicitly, whereas logOutAgent takes no arguments.
     */
    suspend fun logOut(token: String): Result<Unit>
    suspend fun confirmPrivacyPolicy(): Result<Unit>

    suspend fun getPrivacyPolicy(language: String, countryCode: String): Result<PrivacyPolicy>
    /**
     * Each wallet kind is created with the user's PIN.
     */
    suspend fun createAgentWallet(pin: String): Result<UserDetails>
    /**
     * Takes a PhoneNumber value, whereas resetPin takes its phone number as a plain String.
     */
    suspend fun getUserByPhone(phone: PhoneNumber): Result<UserDetails>
    suspend fun createUserWallet(pin: String): Result<UserDetails>
    suspend fun createDriverWallet(pin: String): Result<UserDetails>

}
