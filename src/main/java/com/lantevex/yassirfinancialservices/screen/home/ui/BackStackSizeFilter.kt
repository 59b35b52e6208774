/*
 * Forwards a back stack only when it has at least two entries, so SheetClosedCollector can always
 * read the top entry and the one beneath it.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

internal class BackStackSizeFilter(
    private val collector: FlowCollector<List<NavBackStackEntry>>
) : FlowCollector<List<NavBackStackEntry>> {

    override suspend fun emit(value: List<NavBackStackEntry>) {
        if (value.size >= 2) collector.emit(value)
    }
}
