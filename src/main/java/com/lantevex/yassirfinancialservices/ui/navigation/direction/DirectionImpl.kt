package com.lantevex.yassirfinancialservices.ui.navigation.direction

/** A built direction: the destination's route template and the concrete route to navigate to. */
internal data class DirectionImpl(
    val destination: String,
    private val directionRoute: String,
) : Direction {
    override fun route(): String = directionRoute
}
