package com.melrivo.vtcservice.utils

import com.melrivo.vtcservice.test.TestStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * warmUp runs when collection starts, and tearDown runs when the flow completes, fails or is
 * cancelled.
 */
fun <T> Flow<T>.wrapEspressoIdlingResource(): Flow<T> {
    return this.onStart {
        TestStub.instance.warmUp()
    }.onCompletion {
        TestStub.instance.tearDown()
    }
}
