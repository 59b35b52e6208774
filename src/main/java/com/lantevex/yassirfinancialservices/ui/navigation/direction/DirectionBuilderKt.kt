package com.lantevex.yassirfinancialservices.ui.navigation.direction

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toRoute

/**
 * Builds a [Direction] from this [Destination].
 *
 * @param baseRoute path of the built route
 * @param builder a [DirectionArguments] builder build through a [DirectionBuilder]
 *
 * @throws InvalidDirectionDeclarationException when the number of given arguments differs from the [Destination]'s arguments
 */
fun Destination.buildDirection(
    baseRoute: String,
    builder: (DirectionArguments.() -> Unit)? = null
): Direction {

    // A null builder puts no arguments, so the check below passes only for a Destination that
    // declares none.
    val directionBuilder = DirectionBuilder(baseRoute).also {
        builder?.invoke(it)
    }

    // The Direction must be given as many arguments as the Destination declares
    if (directionBuilder.argumentCount() != arguments.size) {
        // Only the counts are compared. The message uses the Destination's route as its name.
        throw InvalidDirectionDeclarationException(
            name = route,
            expectedParams = arguments.map { it.key },
            givenParams = directionBuilder.argumentNames()
        )
    }

    // directionRoute is baseRoute plus a query string. For example, baseRoute "home" with key "id"
    // set to "5" gives "home?id=5".
    return DirectionImpl(
        destination = toRoute(),
        directionRoute = directionBuilder.buildRoute()
    )
}
