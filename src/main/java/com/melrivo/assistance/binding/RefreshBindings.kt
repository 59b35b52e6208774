/*
 * Drives a SwipeRefreshLayout's spinner from a DataState of any type.
 */
package com.melrivo.assistance.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melrivo.assistance.model.DataState

object RefreshBindings {
    @BindingAdapter("isRefreshing")
    @JvmStatic
    fun <T> setIsRefreshing(layout: SwipeRefreshLayout, dataState: DataState<T>?) {
        // A null state leaves the spinner as it is. Otherwise the spinner shows only while the
        // state is Empty.
        dataState?.let {
            layout.isRefreshing = dataState is DataState.Empty
        }
    }
}
