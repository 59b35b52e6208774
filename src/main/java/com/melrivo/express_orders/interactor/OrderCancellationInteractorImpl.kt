/*
 * Implements NotificationRepository for orders cancelled by an admin. Stored notification items
 * are written, deleted and observed through OrderRepository, with reads filtered by the action
 * CANCELLED_BY_ADMIN. Notifications already shown by the system are removed through
 * NotificationManagerCompat. hasNotificationsFor opens the cancellation screen unless that screen
 * is already on top.
 */
package com.melrivo.express_orders.interactor

import android.app.ActivityManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_common.interactor.NotificationRepository.NotificationItem
import com.melrivo.express_orders.repo.OrderRepository
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledActivity

class OrderCancellationInteractorImpl(
    private val context: Context,
    private val repo: OrderRepository
) :
    NotificationRepository {

    override suspend fun saveNotification(notification: NotificationItem): Long {
        return repo.insertNotification(notification)
    }

    override suspend fun deleteNotification(id: Long) {
        repo.deleteNotification(id)
    }

    /**
     * Takes the Int id the system notification was posted with, not the Long row id that
     * saveNotification returns.
     */
    override fun dismissNotification(id: Int) {
        with(NotificationManagerCompat.from(context)) {
            cancel(id)
        }
    }

    override fun observeOrderNotifications(orderId: String) =
        repo.observeNotifications(orderId, "CANCELLED_BY_ADMIN")

    override fun observeNotifications() = repo.observeNotification("CANCELLED_BY_ADMIN")

    override fun hasNotificationsFor(orderId: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks only at the first app task. If there are no tasks or any step is null, topActivity
        // is null and the screen is launched.
        val topActivity = activityManager.appTasks.firstOrNull()?.taskInfo?.topActivity?.className
        return if (topActivity == OrderCanceledActivity::class.qualifiedName) {
            false
        } else {
            OrderCanceledActivity.launch(context, orderId)
            true
        }
    }

}
