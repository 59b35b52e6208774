/*
 * Keeps the loaded orders and the selected filter as two separate state flows and merges them into
 * orders. A filter change therefore re-filters what is already loaded without fetching again.
 * Nothing loads until loadOrdersHistory is called; until then orders stays Loading.
 */
package com.melrivo.express_orders.ui.orders_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.IssueTicketDetails
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.OrdersModel
import com.melrivo.express_orders.repo.OrderRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The orders tab: the user's active orders and the history, which the chosen filter narrows. The
 * repository's issue tickets ("express_orders") replace the list while one is open.
 */
class OrdersHistoryViewModel(
    dashboard: IssueDashboard,
    private val repo: OrderRepository
) : ViewModel() {

    /**
     * Only the history list is narrowed by the filter; the active orders stay as loaded.
     */
    enum class Filter { ALL, DELIVERED, CANCELED }

    /**
     * Watches the dashboard's tickets under the "express_orders" key, and stops when the view
     * model's scope is cancelled.
     */
    val state: LiveData<IssueTicketDetails?> =
        dashboard.observeTickets("express_orders").asLiveData(viewModelScope.coroutineContext)

    /**
     * Holds the repository's raw result; orders is derived from it and never written directly.
     */
    private val loaded = MutableStateFlow<Resource<OrdersModel>>(Resource.Loading())

    private val selectedFilter = MutableStateFlow(Filter.ALL)
    val filter: StateFlow<Filter> = selectedFilter.asStateFlow()

    /**
     * Recomputed whenever either the loaded result or the filter changes. Eagerly starts
     * collecting right away, so the latest value is ready before anyone observes it.
     */
    val orders: StateFlow<Resource<OrdersModel>> =
        combine(loaded, selectedFilter) { resource, filter ->
            resource.map { model ->
                when (filter) {
                    Filter.ALL -> model
                    // copy keeps every other field of the model and replaces only history.
                    Filter.DELIVERED -> model.copy(history = model.history.filter(FilterDeliveredFunction(this)))
                    Filter.CANCELED -> model.copy(history = model.history.filter(FilterCanceledFunction(this)))
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading())

    fun loadOrdersHistory() {
        viewModelScope.launch {
            // Each call starts a new load; whichever finishes last sets the value.
            loaded.value = repo.getCurrentOrder()
        }
    }

    fun setFilter(filter: Filter) {
        selectedFilter.value = filter
    }

    /**
     * True only for DELIVERED.
     */
    fun filterDelivered(order: OrderModel): Boolean = order.state == OrderStatus.DELIVERED

    /**
     * True for either cancelled status; UNKNOWN counts as neither delivered nor cancelled.
     */
    fun filterCanceled(order: OrderModel): Boolean =
        order.state == OrderStatus.CANCELED_BY_STORE || order.state == OrderStatus.CANCELED_BY_USER
}
