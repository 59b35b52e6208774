package com.lantevex.yassirfinancialservices.ui.navigation.direction

/**
 * A navigation direction: the route of a destination with its arguments filled in.
 */
interface Direction {
    /**
     * Full route of this [Direction], arguments included.
     */
    fun route(): String
}
