/*
 * Shows a bottom sheet where the user picks a date and a time, and passes the combined moment to a
 * listener on save. The arguments bundle supplies the title, the limit message, the cancel text,
 * an optional initial date, optional minimum and maximum dates, and the dialog theme. One shared
 * Calendar collects the day from a DatePickerDialog and the hour and minute from a
 * TimePickerDialog. The listener must be assigned before the sheet is first shown, because view
 * creation checks for it.
 */
package com.melrivo.uicommon.ui.date_picker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.melrivo.uicommon.R
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setVisible
import java.util.Calendar
import java.util.Date

class BookingDatePickerBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Not kept in the arguments, so a sheet the system recreates starts with null here, and the
     * save and cancel callbacks are then skipped by the safe calls.
     */
    var onDatePickerListener: OnDatePickerListener? = null

    /**
     * Argument keys. Dates are epoch milliseconds stored as Long, and 0 means unset, because
     * getLong returns 0 for a missing key.
     */
    companion object {
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_LIMIT_MESSAGE = "bottomSheetlimitMessage"
        const val BOTTOM_SHEET_CANCEL_BTN_TEXT = "cancelBtnText"
        const val BOTTOM_SHEET_INITIAL_DATE = "bottomSheetInitDate"
        const val MIN_DATE = "minDate"
        const val MAX_DATE = "maxDate"
        const val THEME_DIALOG = "themeDialog"
    }

    /**
     * Holds the selection across both dialogs. The date dialog changes only year, month and day,
     * and the time dialog changes only hour and minute. Seconds and milliseconds therefore stay as
     * they were when the sheet was created, or as given by the initial date.
     */
    val calendar = Calendar.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.melrivo_ui_booking_date_picker,
            container,
            false
        )
        // A missing listener stops the first view creation here instead of losing the selection
        // on save; a sheet the system recreates has none and goes on.
        if (onDatePickerListener == null && savedInstanceState == null) {
            throw ClassCastException("$context must implement OnDatePickerListener")
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags must be true before a dialog callback enables save. They live only as long as
        // this view.
        var dateIschoosed = false
        var timeIsChoosed = false

        // Save starts disabled and dimmed. A dialog callback restores alpha 1f once the other part
        // is already chosen.
        requireView().findViewById<Button>(R.id.datePickerSaveBtn).isEnabled = false
        requireView().findViewById<Button>(R.id.datePickerSaveBtn).alpha = 0.15f
        view.findViewById<TextView>(R.id.melrivo_ui_title).apply {
            text = arguments?.getString(BOTTOM_SHEET_TITLE)
        }
        view.findViewById<TextView>(R.id.datePickerLimit).apply {
            text = arguments?.getString(BOTTOM_SHEET_LIMIT_MESSAGE)
        }
        view.findViewById<MaterialButton>(R.id.datePickerCancelBtn).apply {
            text = arguments?.getString(BOTTOM_SHEET_CANCEL_BTN_TEXT)
        }

        // A nonzero initial date fills the calendar and both labels, and marks both parts chosen.
        // Save is still enabled only inside a dialog callback, so one dialog must complete first.
        if (arguments?.getLong(BOTTOM_SHEET_INITIAL_DATE) != 0L) {
            calendar.time = Date(arguments?.getLong(BOTTOM_SHEET_INITIAL_DATE)!!)
            // Day name with its first letter in title case
            view.findViewById<TextView>(R.id.date_picker_date).text =
                DateFormat.format("EEEE dd MMM", calendar).toString().replaceFirstChar { it.titlecase() }
            view.findViewById<TextView>(R.id.date_picker_time).text = DateFormat.format("HH:mm", calendar)
            dateIschoosed = true
            timeIsChoosed = true
            view.findViewById<View>(R.id.datePickerCancelBtn).setVisible()
        }



        // Closes the sheet without calling onCancel.
        view.findViewById<ConstraintLayout>(R.id.melrivo_ui_close_bottom_sheet).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.datePicker).setOnClickListener { view ->
            val c = Calendar.getInstance()
            val day = c[Calendar.DAY_OF_MONTH]
            val month = c[Calendar.MONTH]
            val year = c[Calendar.YEAR]
            // Create an instance of the DatePickerDialog
            val dateDialog = DatePickerDialog(
                requireContext(),
                requireArguments().getInt(THEME_DIALOG),
                { _: DatePicker, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                    //update calendar with date selected by user
                    calendar.set(Calendar.YEAR, year1)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val date = DateFormat.format("EEEE dd MMM", calendar)
                    view.findViewById<TextView>(R.id.date_picker_date).text =
                        date.toString().replaceFirstChar { it.titlecase() }
                    dateIschoosed = true
                    if (timeIsChoosed) {
                        requireView().findViewById<Button>(R.id.datePickerSaveBtn).isEnabled = true
                        requireView().findViewById<Button>(R.id.datePickerSaveBtn).alpha = 1f
                    }

                },
                year, month, day
            )

            // Without a minimum, the floor is now minus one second, which blocks past days while
            // still allowing today. A maximum is applied only when it is nonzero.
            dateDialog.datePicker.minDate =
                if (requireArguments().getLong(MIN_DATE) != 0L) requireArguments().getLong(
                    MIN_DATE
                ) else System.currentTimeMillis() - 1000
            if (requireArguments().getLong(MAX_DATE) != 0L)
                dateDialog.datePicker.maxDate = requireArguments().getLong(MAX_DATE)
            // Display the dialog
            dateDialog.show()
        }
        view.findViewById<View>(R.id.timePicker).setOnClickListener { view ->
            val c = Calendar.getInstance()
            val hour = c[Calendar.HOUR_OF_DAY]
            val minute = c[Calendar.MINUTE]
            // The dialog's 12- or 24-hour mode follows the device setting. The label always uses
            // the HH:mm pattern, so 14:05 shows as "14:05" either way.
            val hrsPattern = DateFormat.is24HourFormat(view.context)
            // Create an instance of the TimePickerDialog
            val timeDialog = TimePickerDialog(
                requireContext(),
                requireArguments().getInt(THEME_DIALOG),
                { _: TimePicker?, hour1: Int, minute1: Int ->
                    //update calendar with time selected by user
                    calendar[Calendar.HOUR_OF_DAY] = hour1
                    calendar[Calendar.MINUTE] = minute1
                    val time = DateFormat.format("HH:mm", calendar)
                    view.findViewById<TextView>(R.id.date_picker_time).text = time
                    timeIsChoosed = true
                    if (dateIschoosed) {
                        requireView().findViewById<Button>(R.id.datePickerSaveBtn).isEnabled = true
                        requireView().findViewById<Button>(R.id.datePickerSaveBtn).alpha = 1f
                    }
                }, hour, minute, hrsPattern
            )
            timeDialog.show()
        }

        // calendar.time returns a new Date, so the listener receives a snapshot of the combined
        // date and time.
        view.findViewById<Button>(R.id.datePickerSaveBtn).setOnClickListener {
            onDatePickerListener?.onSelectDate(calendar.time)
            dismiss()
        }
        // The sheet is dismissed before onCancel runs.
        view.findViewById<MaterialButton>(R.id.datePickerCancelBtn).setOnClickListener {
            dismiss()
            onDatePickerListener?.onCancel()

        }
    }

    override fun shouldExpand(): Boolean = false

    override fun getPeekHeight(): Int = 0

    /**
     * onSelectDate fires only from save. onCancel fires only from the cancel button, never from
     * the close control.
     */
    interface OnDatePickerListener {
        fun onSelectDate(date: Date)
        fun onCancel()
    }
}
