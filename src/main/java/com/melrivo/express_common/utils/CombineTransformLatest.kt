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

/** The same over five flows (express_cart's receipt). */
fun <T1, T2, T3, T4, T5, R> combineTransformLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    transform: suspend FlowCollector<R>.(T1, T2, T3, T4, T5) -> Unit,
): Flow<R> = combine(flow, flow2, flow3, flow4, flow5) { a, b, c, d, e -> listOf(a, b, c, d, e) }
    .transformLatest { @Suppress("UNCHECKED_CAST") transform(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5) }

// express_store_details: the product details screen combines four and six flows
/** The same over four flows. */
fun <T1, T2, T3, T4, R> combineTransformLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: suspend FlowCollector<R>.(T1, T2, T3, T4) -> Unit,
): Flow<R> = combine(flow, flow2, flow3, flow4) { a, b, c, d -> listOf(a, b, c, d) }
    .transformLatest { @Suppress("UNCHECKED_CAST") transform(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4) }

/** The same over six flows. */
fun <T1, T2, T3, T4, T5, T6, R> combineTransformLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend FlowCollector<R>.(T1, T2, T3, T4, T5, T6) -> Unit,
): Flow<R> = combine(combine(flow, flow2, flow3) { a, b, c -> Triple(a, b, c) }, combine(flow4, flow5, flow6) { d, e, f -> Triple(d, e, f) }) { x, y -> x to y }
    .transformLatest { (x, y) -> transform(x.first, x.second, x.third, y.first, y.second, y.third) }
