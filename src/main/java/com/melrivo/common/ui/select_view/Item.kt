/*
 * A selectable row: the key identifies it, the value is shown, and selected changes in place.
 */
package com.melrivo.common.ui.select_view

data class Item(var key: String, var value: String, var selected: Boolean)
