/*
 * One list row with a key, displayed text and a mutable selected flag.
 */
package com.melrivo.uicommon.ui.select_view

data class SelectionItem(
    val key: String,
    val value: String,
    var selected: Boolean
) {
    override fun toString(): String = "Item(key=$key, value=$value, selected=$selected)"
}
