package com.lantevex.yassirfinancialservices.ui.navigation.direction

import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg

/**
 * Generic Interface for a [NavArg] to give the caller the ability to pass a [NavArg] with its value to a Direction in a type-safety way.
 * A Direction must be given as many arguments as its Destination declares in order to be built.
 */
interface DirectionArguments {
    /**
     * Fills a [NavArg] corresponding to this Direction with a [value].
     *
     * @param navArg the argument retrieved from [Destination.arguments]
     * @param value argument's value
     */
    fun <T> putArgument(navArg: NavArg<T>, value: T)
}
