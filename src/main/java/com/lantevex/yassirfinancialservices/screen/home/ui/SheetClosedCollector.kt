package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.BottomSheet
import com.lantevex.yassirfinancialservices.ui.navigation.utils.matchesNavigator
import com.lantevex.yassirfinancialservices.ui.navigation.utils.matchesDestination
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class SheetClosedCollector(
    private val sheetWasOpen: Ref.BooleanRef,
    private val emitter       : FlowCollector<Unit>
) : FlowCollector<List<NavBackStackEntry>> {

    /**
     * Check before update: the emit reads the flag left by the previous list. Example: [A, Home,
     * Sheet] sets it, and the next [A, Home] emits once, then clears it.
     */
    override suspend fun emit(backStack: List<NavBackStackEntry>) {
        val top  = backStack.last()
        // This needs at least two entries. BackStackSizeFilter drops shorter lists upstream, so
        // this index is never negative.
        val prev = backStack[backStack.size - 2]

        val isTopBottomSheet = top.matchesNavigator(BottomSheet.BottomSheetNavigator)
        val isTopHome        = top.matchesDestination(Destination.Home)
        val isPrevHome       = prev.matchesDestination(Destination.Home)

        // fire only when Home is back on top after a sheet was open over it
        if (sheetWasOpen.element && isTopHome) emitter.emit(Unit)

        // remember whether a bottom sheet is now open over Home
        sheetWasOpen.element = isTopBottomSheet && isPrevHome
    }
}
