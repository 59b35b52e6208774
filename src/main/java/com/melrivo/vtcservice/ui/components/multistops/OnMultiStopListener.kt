/*
 * Declares callbacks for adding, removing, moving, editing and focusing stops, some indexed by
 * position.
 */
package com.melrivo.vtcservice.ui.components.multistops

interface OnMultiStopListener {
    fun onAddStop()
    fun onTextChanged(index: Int, text: String)
    fun onEnableEditText()
    fun onRemoveStop()
    fun onMoveStops()
    fun onFocusChanged(index: Int)
}
