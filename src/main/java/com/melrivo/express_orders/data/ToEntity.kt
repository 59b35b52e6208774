/*
 * Copies a repository NotificationItem field by field into the database notification entity, the
 * reverse of toInteractor.
 */
package com.melrivo.express_orders.data

import com.melrivo.express_common.database.entities.EntityNotification as Notification2
import com.melrivo.express_common.interactor.NotificationRepository.NotificationItem

fun NotificationItem.toEntity(): Notification2 = Notification2(
    id = id,
    orderId = orderId,
    action = action,
    timestamp = timestamp
)
