/*
 * Converts database notification entities back to repository NotificationItems by copying id,
 * order id, action and timestamp. The list form maps each element in order, so an empty list gives
 * an empty list.
 */
package com.melrivo.express_orders.data

import com.melrivo.express_common.database.entities.EntityNotification as Notification2
import com.melrivo.express_common.interactor.NotificationRepository.NotificationItem

fun Notification2.toInteractor(): NotificationItem = NotificationItem(
    id = id,
    orderId = orderId,
    action = action,
    timestamp = timestamp
)

fun List<Notification2>.toInteractorList(): List<NotificationItem> = map { it.toInteractor() }
