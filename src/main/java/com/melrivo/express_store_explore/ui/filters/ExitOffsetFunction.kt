/*
 * Ends the exit slide a third of the height above, using the same formula as entering.
 */
package com.melrivo.express_store_explore.ui.filters

internal object ExitOffsetFunction : (Int) -> Int {
    override fun invoke(it: Int): Int = -it / 3
}
