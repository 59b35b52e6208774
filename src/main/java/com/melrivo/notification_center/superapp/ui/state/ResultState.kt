package com.melrivo.notification_center.superapp.ui.state

import com.melrivo.notification_center.domain.model.YError

/**
 * A generic request result where only Success carries data, and the yError in Error defaults to
 * null.
 */
sealed class ResultState<out T> {
    object Idle : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()
    data class Error(val yError: YError? = null) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
}
