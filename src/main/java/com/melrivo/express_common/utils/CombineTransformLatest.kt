package com.melrivo.express_common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * Combines the latest values of both flows and runs [transform] on each pair, cancelling the run
 * for the previous pair when a new one arrives.
 */
fun <T1, T2, R> combineTransformLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend FlowCollector<R>.(T1, T2) -> Unit,
): Flow<R> = combine(flow, flow2) { a, b -> a to b }.transformLatest { (a, b) -> transform(a, b) }
