/*
 * A reusable callback that hides the dialog by clearing its visibility flag.
 */
package com.melrivo.express_cart.ui.checkout

object DismissDialogAction: () -> Unit {
    override fun invoke() {
        setDialogVisible(false)
    }
}
