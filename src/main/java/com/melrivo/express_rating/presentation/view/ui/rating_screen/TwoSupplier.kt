/*
 * Supplies the constant 2 through a () -> Int callable, as a single shared object instance.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

private object TwoSupplier : () -> Int {
    override fun invoke(): Int = 2
}
