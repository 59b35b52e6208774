/*
 * Starts the enter slide a third of the height above.
 */
package com.melrivo.express_store_explore.ui.filters

internal object EnterOffsetFunction : (Int) -> Int {
    /**
     * For a height of 200, -200 / 3 truncates toward zero to -66.
     */
    override fun invoke(it: Int): Int = -it / 3
}
