package com.melrivo.vtcservice.domain.repository

/**
 * Repository interface for authentication operations
 */
interface AuthRepository {
    /**
     * Get the current verification code
     */
    suspend fun getVerificationCode(): String

    /**
     * Check if user is authenticated
     */
    suspend fun isAuthenticated(): Boolean

    /**
     * Check if user's phone is verified
     */
    suspend fun isVerified(): Boolean

    /**
     * Send verification code to phone number
     */
    suspend fun sendVerificationCode(phoneNumber: String)

    /**
     * Mark phone as verified
     */
    suspend fun confirmVerification()

    /**
     * Sign out current user
     */
    suspend fun signOut()
}
