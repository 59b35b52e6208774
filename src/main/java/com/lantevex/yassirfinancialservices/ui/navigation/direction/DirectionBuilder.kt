/*
 * Collects each argument's serialized value under its key and then builds a route from them: the
 * base route is the path and every argument becomes a query parameter. buildDirection checks
 * argumentCount against the destination's arguments before it calls buildRoute.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.direction

import android.net.Uri
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg

class DirectionBuilder internal constructor(
    private val baseRoute: String
) : DirectionArguments {

    /**
     * The linked map keeps the order in which arguments were put, and putting the same key again
     * overwrites it, so that key counts once.
     */
    private val arguments: MutableMap<String, String?> = linkedMapOf()

    override fun <T> putArgument(navArg: NavArg<T>, value: T) {
        this.arguments[navArg.key] = navArg.serialize(value)
    }

    internal fun buildRoute(): String {
        val uri = Uri.Builder().path(baseRoute)

        arguments.forEach { (key, value) ->
            uri.appendQueryParameter(key, value)
        }

        return uri.build().toString()
    }

    internal fun argumentNames(): List<String> {
        return arguments.keys.toList()
    }

    internal fun argumentCount() = arguments.size
}
