/*
 * Callback that receives a tapped item's key and the selection state it is about to take.
 */
package com.melrivo.uicommon.ui.select_view

interface SelectItemListener {
    fun onItemSelected(key: String, selected: Boolean)
}
