/*
 * Binds a fixed index to an (Int) -> Unit callback so it can be passed as a no-argument action.
 */
package com.melrivo.express_store_details.ui.category_details.list

internal class IndexCallback(
    private val onIndexSelected: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        onIndexSelected(index)
    }
}
