/*
 * Reads the order id from saved state and, when asked, removes that order's notifications. It
 * observes the repository's notification flow, drops empty lists, then dismisses and deletes each
 * item it receives.
 */
package com.melrivo.express_orders.ui.order_canceled

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.interactor.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OrderCanceledViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val notificationsInteractor: NotificationRepository
) : ViewModel() {

  /**
   * Throws at construction if "order_id" is missing from saved state.
   */
  val orderId: String = savedStateHandle.get<String>("order_id")!!

  /**
   * Each call launches a new collector, so repeated calls run collections side by side.
   */
  fun deleteNotification() {
    // Collection lasts until the source flow ends or viewModelScope is cancelled.
    viewModelScope.launch {
      NotificationsFlow(notificationsInteractor.observeOrderNotifications(orderId))
        .collect { notifications ->
          notifications.forEach {
            // Dismissal takes the id as an Int while deletion takes it unchanged, and dismissal
            // always runs first.
            notificationsInteractor.dismissNotification(it.id.toInt())
            notificationsInteractor.deleteNotification(it.id)
          }
        }
    }
  }

  // Passes on only the non-empty notification lists of the source flow.
  private class NotificationsFlow(
    private val source: Flow<List<NotificationRepository.NotificationItem>>
  ) : Flow<List<NotificationRepository.NotificationItem>> {

    override suspend fun collect(
      collector: FlowCollector<List<NotificationRepository.NotificationItem>>
    ) {
      source.collect(NonEmptyCollector(collector))
    }

    private class NonEmptyCollector(
      private val collector: FlowCollector<List<NotificationRepository.NotificationItem>>
    ) : FlowCollector<List<NotificationRepository.NotificationItem>> {

      override suspend fun emit(value: List<NotificationRepository.NotificationItem>) {
        // Empty lists are never forwarded, so the collector only ever receives lists with at least
        // one item.
        if (value.isNotEmpty()) {
          collector.emit(value)
        }
      }
    }
  }
}
