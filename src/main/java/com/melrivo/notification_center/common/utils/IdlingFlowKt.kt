package com.melrivo.notification_center.common.utils

import com.melrivo.notification_center.test.TestFixtures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * setUp runs when collection starts and tearDown when it ends, including on error or cancellation.
 */
fun <T> Flow<T>.wrapWithIdlingResource(): Flow<T> = this
    .onStart { TestFixtures.setUp() }
    .onCompletion { TestFixtures.tearDown() }
