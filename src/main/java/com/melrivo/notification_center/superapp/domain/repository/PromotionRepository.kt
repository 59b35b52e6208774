package com.melrivo.notification_center.superapp.domain.repository

import android.content.Context
import com.melrivo.notification_center.superapp.domain.model.ActiveService
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.ServiceType
import com.melrivo.notification_center.superapp.ui.state.ActiveServicesState
import com.melrivo.notification_center.superapp.ui.state.PromosState
import com.melrivo.notification_center.superapp.ui.state.ResultState
import kotlinx.coroutines.flow.Flow

/**
 * Promotion data source; context is exposed so callers can use it directly, as the details screen
 * does to copy a promo code.
 */
interface PromotionRepository {
    val context: Context

    /**
     * Results arrive as a stream of ResultState values; activatePromo defaults to true when
     * omitted.
     */
    suspend fun validatePromo(couponName: String, activatePromo: Boolean = true): Flow<ResultState<Promo>>
    fun observePromos(): Flow<PromosState<List<Promo>>>
    suspend fun getPromosByServiceTypeId(serviceTypeId: Int): List<Promo>
    suspend fun getPromosByServiceType(serviceType: ServiceType): List<Promo>
    fun getServiceTypes(): List<Pair<String, Int>>
    suspend fun clearPromo(id: String)
    suspend fun clearPromos()
    suspend fun getPromoById(id: String): Promo?
    suspend fun syncPromos()
    suspend fun refreshPromos()
    fun hasPromos(): Boolean
    fun isPromoEnabled(): Boolean
    fun isCouponEnabled(): Boolean
    suspend fun getActiveServices(): ActiveServicesState<List<ActiveService>>
}
