/*
 * Stores notification items under Long ids and streams them, either all of them as a Flow of
 * single items or per order as a Flow of lists.
 */
package com.melrivo.express_common.interactor

import java.util.Date
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    suspend fun saveNotification(notification: NotificationItem): Long
    suspend fun deleteNotification(id: Long)
    fun dismissNotification(id: Int)
    fun observeOrderNotifications(orderId: String): Flow<List<NotificationItem>>
    fun observeNotifications(): Flow<NotificationItem>
    fun hasNotificationsFor(orderId: String): Boolean

    /**
     * id defaults to 0 and timestamp to the creation time, so a new item needs only orderId and
     * action.
     */
    data class NotificationItem(
        val id: Long = 0,
        val orderId: String,
        val action: String,
        val timestamp: Date = Date()
    )
}
