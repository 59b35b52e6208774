package com.melrivo.vtcservice.utils

import com.melrivo.vtcservice.test.EspressoIdlingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Busy from the start of collection until completion, including an error or cancellation.
 */
fun <T> Flow<T>.wrapEspressoIdlingResource(): Flow<T> =
    onStart { EspressoIdlingResource.increment() }
        .onCompletion { EspressoIdlingResource.decrement() }

/** The same busy marking, for a flow handed in as an argument. */
@JvmName("wrapFlowEspressoIdlingResource")
fun <T> wrapEspressoIdlingResource(flow: Flow<T>): Flow<T> = flow.wrapEspressoIdlingResource()

inline fun <T> wrapEspressoIdlingResource(function: () -> T): T {
    EspressoIdlingResource.increment() // Set app as busy.
    // finally decrements even when function throws, so the counter is never left busy.
    return try {
        function()
    } finally {
        EspressoIdlingResource.decrement() // Set app as idle.
    }
}
