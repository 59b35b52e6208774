/*
 * Receives a row's key and the selection state the tap gives it.
 */
package com.melrivo.common.ui.select_view

interface SelectItemListener {
    fun onSelectItem(selectedItemKey: String, selected: Boolean)
}
