/*
 * Declares the promotion data contract used by the use cases and view models. Streaming calls
 * return flows of result or promo states, one-off lookups and activation changes are suspend
 * functions, and flag checks are plain synchronous calls.
 */
package com.melrivo.notification_center.superapp.domain.repository

import android.content.Context
import com.melrivo.notification_center.superapp.domain.model.ActiveService
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.PromoType
import com.melrivo.notification_center.superapp.ui.state.FilterState
import com.melrivo.notification_center.superapp.ui.state.PromoState
import com.melrivo.notification_center.superapp.ui.state.ResultState
import kotlinx.coroutines.flow.Flow

/**
 * Promotion data source; the context is exposed so callers can use it directly, as the details screen
 * does to copy a promo code.
 */
interface PromotionRepository {
    fun getContext(): Context

    /**
     * Callers that omit activatePromo get true, as PromoDetailsViewModel.insertPromo does, so
     * validating a code there also asks for activation.
     */
    suspend fun validatePromo(promoCode: String, activatePromo: Boolean = true): Flow<ResultState<Promo>>
    fun sync(): Flow<PromoState<List<Promo>>>
    suspend fun getPromosByServiceId(serviceTypeId: Int): List<Promo>
    suspend fun getPromosByServiceType(serviceType: PromoType): List<Promo>
    fun getServiceTypes(): List<Pair<String, Int>>
    suspend fun activate(promoCode: String)
    suspend fun deactivate()
    suspend fun getPromoDetails(id: String): Promo?
    suspend fun syncPromos()
    suspend fun refreshPromos()
    fun hasPromos(): Boolean
    fun isPromoEnabled(): Boolean
    fun isCouponValid(): Boolean
    suspend fun observeCoupons(): FilterState<List<ActiveService>>
}
