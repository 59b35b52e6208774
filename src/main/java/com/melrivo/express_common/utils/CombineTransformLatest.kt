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

/** The same over three flows. */
fun <T1, T2, T3, R> combineTransformLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    transform: suspend FlowCollector<R>.(T1, T2, T3) -> Unit,
): Flow<R> = combine(flow, flow2, flow3) { a, b, c -> Triple(a, b, c) }.transformLatest { (a, b, c) -> transform(a, b, c) }
