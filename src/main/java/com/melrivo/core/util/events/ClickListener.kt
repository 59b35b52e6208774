/*
 * Wraps a callback so that onClick passes its argument straight to it.
 */
package com.melrivo.core.util.events

class ClickListener<T>(
    val click: (value: T) -> Unit,
) {
    fun onClick(t:T) {
        click.invoke(t)
    }
}
