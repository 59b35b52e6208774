/*
 * Gathers the options for navigating to one direction and turns them into a NavigateEvent through
 * build. popUpTo and popUpAll exclude each other: whichever is called second throws
 * IllegalStateException. singleTop works with either of them.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.navigator

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction

/**
 * Implementation of [NavigateOptions]
 * @param direction navigation's direction
 */
internal class NavigateEventBuilder(val direction: Direction) : NavigateOptions {

    private var popUpTo: Destination? = null
    private var popUpToInclusive: Boolean = false
    private var popUpAll: Boolean = false
    private var singleTop: Boolean = false

    override fun popUpTo(
        destination: Destination,
        inclusive: Boolean
    ) {
        if (popUpAll) {
            throw IllegalStateException("can't ${NavigateOptions::popUpTo.name} when ${NavigateOptions::popUpAll.name} is already set to true")
        }

        // A second popUpTo call replaces both the earlier destination and its inclusive flag.
        this.popUpTo = destination
        this.popUpToInclusive = inclusive
    }

    override fun popUpAll() {
        if (popUpTo != null) {
            throw IllegalStateException("can't ${NavigateOptions::popUpAll.name} when ${NavigateOptions::popUpTo.name} Destination is already set")
        }
        this.popUpAll = true
    }

    override fun singleTop() {
        this.singleTop = true
    }

    /**
     * Each call copies the options as they are at that moment, so later option calls do not change
     * an event that was already built.
     */
    fun build() = NavigateEvent(
        direction = direction,
        popUpTo = popUpTo,
        isPopUpToInclusive = popUpToInclusive,
        popUpAll = popUpAll,
        singleTop = singleTop
    )
}
