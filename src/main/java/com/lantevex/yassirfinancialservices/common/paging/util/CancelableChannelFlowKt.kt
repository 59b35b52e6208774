/*
 * Wraps a channel flow so that an outside job's completion closes its channel.
 */
package com.lantevex.yassirfinancialservices.common.paging.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun <T> cancelableChannelFlow(
    controller: Job,
    block: suspend ProducerScope<T>.() -> Unit
): Flow<T> =
    channelFlow {
        // Registered before block runs, so once the controller completes, later sends from block
        // fail.
        controller.invokeOnCompletion {
            close()
        }
        block()
    }
