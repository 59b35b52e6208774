/*
 * Screen state holding a loading flag, a data payload and a Throwable error.
 */
package com.melrivo.express_common.presentation

data class UIState<T>(
    val loading: Boolean = false,
    val data: T,
    val error: Throwable? = null,
)
