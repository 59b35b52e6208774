/*
 * Shows DatePickerBottomSheet and BookingDatePickerBottomSheet in a bare activity with the
 * arguments the scheduling flow passes. It drives their date and time dialogs by setting a value
 * and pressing the positive button. It then checks labels, the save button's state and what the
 * listeners receive. In both tests saving stays disabled until a time has been picked, and the
 * date sheet reports one combined date on save.
 */
package com.melrivo.uicommon.ui.date_picker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.uicommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.Date

/** The date and booking-date picker sheets, shown the way the ride scheduling shows them. */
@RunWith(RobolectricTestRunner::class)
class DatePickerBottomSheetTest {

    /**
     * Shows the sheet with its arguments in a fresh host activity and returns its view once the
     * main looper has run the show transaction.
     */
    private fun show(sheet: DialogFragment, args: Bundle): View {
        // Fails early unless the test application is the app's App class, which the sheets are
        // shown under.
        assertTrue(ApplicationProvider.getApplicationContext<App>() is App)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.arguments = args
        sheet.show(activity.supportFragmentManager, sheet.tag)
        ShadowLooper.idleMainLooper()
        return sheet.requireView()
    }

    private fun pickDate(view: View, year: Int, month: Int, day: Int): DatePickerDialog {
        view.findViewById<View>(R.id.datePicker).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        // updateDate only moves the picker; calling onClick with the positive button delivers the
        // value to the sheet as if OK were pressed.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        return dialog
    }

    private fun pickTime(view: View, hour: Int, minute: Int) {
        view.findViewById<View>(R.id.timePicker).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun datePickerSavesDateAndTimeOnceBothAreChosen() {
        val chosen = mutableListOf<Date>()
        val sheet = DatePickerBottomSheet().apply {
            setListener(object : DatePickerListener {
                override fun onDateSelected(date: Date) { chosen += date }
                override fun onConfirm() {}
                override fun onCancel() {}
            })
        }
        // set(year, month, day) keeps the current time of day, so the minimum is 1 January 2030 at
        // the time the test runs.
        val min = Calendar.getInstance().apply { set(2030, Calendar.JANUARY, 1) }.timeInMillis
        val view = show(sheet, Bundle().apply { putString("bottomSheetTitle", "Book for later"); putLong("minDate", min) })
        val save = view.findViewById<View>(R.id.datePickerSaveBtn)
        assertEquals("Book for later", text(view, R.id.melrivo_ui_title))
        // No cancelBtnText argument is given here, and the cancel button stays gone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.datePickerCancelBtn).visibility)

        val dateDialog = pickDate(view, 2030, Calendar.JANUARY, 15)
        assertEquals(min, dateDialog.datePicker.minDate)
        // 15 January 2030 is a Tuesday; the label shows weekday, two-digit day and short month,
        // and a date alone does not enable saving.
        assertEquals("Tuesday 15 Jan", text(view, R.id.date_picker_date))
        assertFalse(save.isEnabled)

        pickTime(view, 9, 30)
        assertEquals("09:30", text(view, R.id.date_picker_time))
        // Picking the time must leave the chosen date untouched.
        assertEquals("Tuesday 15 Jan", text(view, R.id.date_picker_date))
        assertTrue(save.isEnabled)

        save.performClick()
        // single() also proves onDateSelected fired exactly once, on save, with date and time
        // merged.
        val c = Calendar.getInstance().apply { time = chosen.single() }
        assertEquals(listOf(2030, Calendar.JANUARY, 15, 9, 30),
            listOf(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE]))
    }

    @Test
    fun bookingPickerStartsFromTheInitialDateAndCancels() {
        val events = mutableListOf<String>()
        val sheet = BookingDatePickerBottomSheet().apply {
            onDatePickerListener = object : BookingDatePickerBottomSheet.OnDatePickerListener {
                override fun onSelectDate(date: Date) { events += "select $date" }
                override fun onCancel() { events += "cancel" }
            }
        }
        // 3 March 2031 at 18:05 is a Monday, matching the label checked below; the seconds keep
        // their current value.
        val initial = Calendar.getInstance().apply { set(2031, Calendar.MARCH, 3, 18, 5) }
        val view = show(sheet, Bundle().apply {
            putString("cancelBtnText", "Cancel booking")
            putLong("bottomSheetInitDate", initial.timeInMillis)
        })
        assertEquals("Monday 03 Mar", text(view, R.id.date_picker_date))
        assertEquals("18:05", text(view, R.id.date_picker_time))
        // The initial date and time fill the labels but do not enable saving; picking a time does.
        assertFalse(view.findViewById<View>(R.id.datePickerSaveBtn).isEnabled)
        val cancel = view.findViewById<TextView>(R.id.datePickerCancelBtn)
        assertEquals(View.VISIBLE, cancel.visibility)
        assertEquals("Cancel booking", cancel.text.toString())

        pickTime(view, 7, 45)
        assertTrue(view.findViewById<View>(R.id.datePickerSaveBtn).isEnabled)
        // Cancel must report only onCancel, with no selected date, and dismiss the sheet; the
        // looper idle lets the dismissal finish before isAdded is read.
        cancel.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("cancel"), events)
        assertFalse(sheet.isAdded)
    }
}
