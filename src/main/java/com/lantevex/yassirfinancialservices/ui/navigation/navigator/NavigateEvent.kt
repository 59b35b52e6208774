/*
 * Carries one navigation request: the target direction plus the back-stack options that
 * NavigateEventBuilder collected for it.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.navigator

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction

data class NavigateEvent(
    val direction: Direction,
    val popUpTo: Destination?,
    val isPopUpToInclusive: Boolean,
    val popUpAll: Boolean,
    val singleTop: Boolean
)
