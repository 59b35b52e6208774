/*
 * Callback that reports a key chosen in the horizontal selection list, with a flag.
 */
package com.melrivo.vtcservice.ui.components.select_view

interface HorizontalSelectItemListener {
    fun onSelectItem(selectedItemKey: String, selected: Boolean)
}
