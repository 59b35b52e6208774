/*
 * For each collected NotificationItem, calls model.notificationsInteractor.hasNotificationsFor
 * with that item's orderId.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.interactor.NotificationRepository.NotificationItem
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(private val model: HomeViewModel) : FlowCollector<NotificationItem> {

    override suspend fun emit(value: NotificationItem) {
        model.notificationsInteractor.hasNotificationsFor(value.orderId)
    }
}
