package com.melrivo.assistance.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melrivo.assistance.model.DataState

/**
 * Null leaves the spinner as is. Empty, which the repository sends while the request is in flight,
 * shows it; any other state stops it.
 */
@BindingAdapter("isRefreshing")
fun <T> SwipeRefreshLayout.bindIsRefreshing(dataState: DataState<T>?) {
    if (dataState != null) {
        isRefreshing = dataState is DataState.Empty
    }
}
