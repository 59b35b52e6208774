/*
 * Provides a suspending invoke operator whose body performs no work.
 */
package com.melrivo.express_store_explore.ui.filters

private class SheetDismissEffect {
    suspend operator fun invoke() {}
}
