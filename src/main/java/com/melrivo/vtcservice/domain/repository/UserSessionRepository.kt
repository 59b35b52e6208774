package com.melrivo.vtcservice.domain.repository

import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.domain.model.CouponErrorReason
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for handling user session-related operations,
 * including coupon processing and token management.
 */
interface UserSessionRepository {
    /**
     * Retrieves the user's access token asynchronously.
     *
     * @return The access token.
     */
    suspend fun getActiveCouponCodeName(): String?

    /**
     * Observes a count value.
     *
     * @return A [Flow] that emits the latest count value whenever it changes.
     */
    fun observeCouponCount(): Flow<Int>

    /**
     * Deactivates the current user session for a specific reason.
     *
     * @param deactivationReason The [CouponErrorReason] indicating why the session is being deactivated.
     */
    suspend fun deactivateCoupon(deactivationReason: CouponErrorReason)

    /**
     * Fetches a coupon asynchronously.
     *
     * @return A [Coupon2] instance representing the fetched coupon.
     */
    suspend fun getActiveCoupon(): CouponDAO?

    /**
     * Observes the deactivation reason.
     *
     * @return A [Flow] that emits the latest [CouponErrorReason] whenever it changes.
     */
    fun observeDeactivationReason(): Flow<CouponErrorReason>

    /**
     * Observes the user's coupon, emitting updates as they occur.
     *
     * @return A [Flow] that emits the [Coupon2] object.
     */
    fun observeActiveCoupon(): Flow<CouponDAO?>
}
