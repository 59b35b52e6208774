/*
 * Emits Unit whenever Home is back on top of the back stack after a bottom sheet shown directly
 * over it has closed.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun NavController.sheetClosedOnHomeFlow(): Flow<Unit> = flow {
    // Created inside the flow block, so each collection tracks its own sheet state from false.
    val wasSheetVisible = Ref.BooleanRef()
    BackStackFlowFilter(currentBackStack).collect(
        SheetClosedCollector(wasSheetVisible, this)
    )
}
