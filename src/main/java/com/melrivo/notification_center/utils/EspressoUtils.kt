package com.melrivo.notification_center.utils

import com.melrivo.notification_center.test.EspressoIdlingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Useful to increment on Espresso Idling Resource in order to ensure Async calls
 * before starting UI tests
 */
fun <T> Flow<T>.wrapEspressoIdlingResource(): Flow<T> {
    // The counter rises when collection starts and falls on completion, error or cancellation, so
    // the test stays busy for the whole flow.
    return onStart {
        EspressoIdlingResource.increment()
    }.onCompletion { EspressoIdlingResource.decrement() }
}

inline fun <T> wrapEspressoIdlingResource(function: () -> T): T {
    EspressoIdlingResource.increment()
    // The finally block keeps the counter balanced even when function throws.
    return try {
        function()
    } finally {
        EspressoIdlingResource.decrement()
    }
}
