/*
 * Wraps a back-stack flow so that every collection goes through BackStackSizeFilter, which drops
 * lists of fewer than two entries before they reach the downstream collector.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackStackFlowFilter(
    private val source: Flow<List<NavBackStackEntry>>
) : Flow<List<NavBackStackEntry>> {
    override suspend fun collect(
        collector: FlowCollector<List<NavBackStackEntry>>
    ) = source.collect(BackStackSizeFilter(collector))
}
