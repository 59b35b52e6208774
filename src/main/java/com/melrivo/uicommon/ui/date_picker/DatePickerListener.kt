package com.melrivo.uicommon.ui.date_picker

import java.util.Date

/**
 * Interface to listen to date picker events
 */
interface DatePickerListener {
    /**
     * Gets the combined date and time, only when save is pressed.
     */
    fun onDateSelected(date : Date)
    /**
     * Also called by the close control.
     */
    fun onConfirm()
    fun onCancel()

}
