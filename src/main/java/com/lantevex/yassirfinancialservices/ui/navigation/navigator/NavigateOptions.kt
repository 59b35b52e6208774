package com.lantevex.yassirfinancialservices.ui.navigation.navigator

import com.lantevex.yassirfinancialservices.ui.navigation.Destination

/**
 * Options applied when navigating to a direction.
 */
interface NavigateOptions {

    /**
     * Pops up to the given [destination] from the back stack when navigating.
     * @param destination destination to pop up to
     * @param inclusive whether [destination] is popped too
     */
    fun popUpTo(destination: Destination, inclusive: Boolean = false)

    /**
     * Pops the whole back stack when navigating.
     */
    fun popUpAll()

    /**
     * Marks the navigation as single top.
     */
    fun singleTop()
}
