package com.melrivo.dashboard.domain.usecase

import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.ui.state.PromoState
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the promo stream of the NotificationCenter passed in the constructor, rather than one
 * fetched through requireInstance.
 */
class GetRideOptionsUseCase(private val notificationCenter: NotificationCenter) {
    operator fun invoke(): Flow<PromoState<List<Promo>>> {
        // The flow is returned as is, so each PromoState emission reaches the collector unchanged.
        return notificationCenter.observePromos()
    }
}
