/*
 * Reads its labels, initial date, dialog theme and date limits from the arguments Bundle under the
 * companion keys, then fills the sheet in onViewCreated and attaches four click handlers. The date
 * and time labels open system picker dialogs, and both dialogs write into the one shared
 * selectedDateTime. They also set two local flags, and Save is enabled once both flags are true,
 * or at once when an initial date is supplied. Save reports the combined value and then dismisses,
 * while Cancel dismisses and then reports onCancel. The listener has to be assigned before the
 * first show.
 */
package com.melrivo.common.ui.date_picker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.airbnb.paris.extensions.style
import com.melrivo.common.R
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import java.util.Calendar
import java.util.Date

/**
 * Bottom sheet for picking a date and time. The result is built up in selectedDateTime and handed to
 * onDatePickerListener when Save is tapped.
 */
class BookingDatePickerBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Checked only on a first creation, when there is no saved state. After recreation it can be
     * null, so Save and Cancel call it only when it is non-null.
     */
    var onDatePickerListener: OnDatePickerListener? = null
    override fun getPeekHeight(): Int = 0
    override fun shouldExpand(): Boolean = false
    /**
     * Created at construction time, so any field no dialog sets keeps that moment's value. The
     * date dialog overwrites only year, month and day, and the time dialog overwrites only hour
     * and minute, so picks made in either order combine.
     */
    val selectedDateTime: Calendar = Calendar.getInstance()

    interface OnDatePickerListener {
        fun onSelectDate(date: Date)
        fun onCancel()
    }

    /**
     * Bundle keys for the arguments. The long-valued keys read back as 0 when absent, and the code
     * treats 0 as "not given".
     */
    companion object {
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_CANCEL_BTN_TEXT = "cancelBtnText"
        const val BOTTOM_SHEET_INITIAL_DATE = "bottomSheetInitDate"
        const val BOTTOM_SHEET_LIMIT_MESSAGE = "bottomSheetlimitMessage"
        const val THEME_DIALOG = "themeDialog"
        const val MIN_DATE = "minDate"
        const val MAX_DATE = "maxDate"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.melrivo_ui_booking_date_picker, container, false)
        // The listener must be assigned before the sheet is first shown, or creating the view throws.
        if (onDatePickerListener == null && savedInstanceState == null) {
            throw ClassCastException("$context must implement OnDatePickerListener")
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title: TextView = requireView().findViewById(R.id.datePickerTitle)
        title.text = arguments?.getString(BOTTOM_SHEET_TITLE)
        val dateLimitText: TextView = requireView().findViewById(R.id.datePickerLimit)
        dateLimitText.text = arguments?.getString(BOTTOM_SHEET_LIMIT_MESSAGE)
        val cancenBtn: Button = requireView().findViewById(R.id.datePickerCancelBtn)
        cancenBtn.text = arguments?.getString(BOTTOM_SHEET_CANCEL_BTN_TEXT)
        // A missing key yields 0, so 0 counts as no initial date. The !! below relies on arguments
        // having been checked non-null in this condition.
        if (arguments != null && arguments?.getLong(BOTTOM_SHEET_INITIAL_DATE) != 0L) {
            val initDate: Long? = arguments?.getLong(BOTTOM_SHEET_INITIAL_DATE)
            // Presetting selectedDateTime lets Save return the initial date unchanged, so Save is enabled right
            // away.
            selectedDateTime.time = Date(initDate!!)
            val textDate: TextView = requireView().findViewById(R.id.date_picker_date)
            textDate.text = DateFormat.format("dd/MM/yyyy", selectedDateTime)
            val textTime: TextView = requireView().findViewById(R.id.date_picker_time)
            textTime.text = DateFormat.format("HH:mm", selectedDateTime)
            val saveButton: Button = requireView().findViewById(R.id.datePickerSaveBtn)
            saveButton.isEnabled = true
        }
    // Local to onViewCreated and captured by the dialog callbacks, so they start false on every
    // view creation. They gate Save only through the dialogs, never through the initial-date path.
    var dateIsChosen  = false
    var timeIsChosen  = false


        val date_picker_date: TextView = requireView().findViewById(R.id.date_picker_date)
        date_picker_date.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog always opens on today, not on the value held in selectedDateTime.
                val calendar: Calendar = Calendar.getInstance()
                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val month: Int = calendar.get(Calendar.MONTH)
                val year: Int = calendar.get(Calendar.YEAR)


                // Requires an arguments Bundle. A missing THEME_DIALOG reads as theme id 0.
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    arguments!!.getInt(THEME_DIALOG),
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        selectedDateTime.set(Calendar.YEAR, year)
                        selectedDateTime.set(Calendar.MONTH, month)
                        selectedDateTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        val dateD: CharSequence = DateFormat.format("dd/MM/yyyy", selectedDateTime)
                        // Here view is the clicked date label itself, so the lookup finds that
                        // same label.
                        view.findViewById<TextView>(R.id.date_picker_date).text =
                                dateD
                        dateIsChosen = true
                        // Save is enabled only when a time has also been picked in this view's
                        // lifetime.
                        if(timeIsChosen){
                            val saveButton: Button =
                                    requireView().findViewById(R.id.datePickerSaveBtn)
                            saveButton.isEnabled = true
                        }
                    },
                    year,
                    month,
                    day
                )
                // Without a given minimum, dates before now can't be picked
                val minDate = if (arguments!!.getLong(MIN_DATE) != 0L) {
                    arguments!!.getLong(MIN_DATE)
                } else {
                    System.currentTimeMillis() - 1000
                }
                datePickerDialog.datePicker.minDate = minDate
                // With no MAX_DATE the picker keeps its own default upper bound.
                if (arguments!!.getLong(MAX_DATE) != 0L) {
                    datePickerDialog.datePicker.maxDate = arguments!!.getLong(MAX_DATE)
                }
                datePickerDialog.show()
            }
        })
        val date_picker_time: TextView = requireView().findViewById(R.id.date_picker_time)
        date_picker_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val calendar: Calendar = Calendar.getInstance()
                val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                val minute: Int = calendar.get(Calendar.MINUTE)
                // Follows the device's 12/24-hour setting for the dialog only. The label is always
                // formatted as 24-hour HH:mm.
                val is24Hour: Boolean = DateFormat.is24HourFormat(view.context)
                val timePickerDialog =
                    TimePickerDialog(
                        requireContext(),
                        arguments!!.getInt(THEME_DIALOG),
                        TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minutes ->
                            selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            selectedDateTime.set(Calendar.MINUTE, minutes)
                            val dateT: CharSequence = DateFormat.format("HH:mm", selectedDateTime)
                            view.findViewById<TextView>(R.id.date_picker_time).text = dateT
                            // The date label is rewritten from selectedDateTime, so it shows the day the time
                            // will be combined with, even if no date was picked.
                            val dateD: CharSequence = DateFormat.format("dd/MM/yyyy", selectedDateTime)
                            requireView().findViewById<TextView>(R.id.date_picker_date).text = dateD
                            timeIsChosen = true
                            // Mirrors the date callback, so Save becomes usable as soon as the
                            // second of the two picks is made.
                            if(dateIsChosen){
                                val saveButton: Button =
                                        requireView().findViewById(R.id.datePickerSaveBtn)
                                saveButton.style(R.style.dark_button_style)
                                saveButton.isEnabled = true
                            }
                        }, hour, minute, is24Hour
                    )
                timePickerDialog.show()
            }
        })
        val saveButton: Button = requireView().findViewById(R.id.datePickerSaveBtn)
        saveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // When an initial date was given and nothing was picked, this returns that initial
                // instant unchanged.
                if (onDatePickerListener != null) {
                    // selectedDateTime.time holds the picked fields, with seconds and milliseconds left from
                    // when selectedDateTime was created or set.
                    onDatePickerListener!!.onSelectDate(selectedDateTime.time)
                }
                // Dismisses whether or not a listener was present.
                dismiss()
            }
        })
        val cancenButton: Button = requireView().findViewById(R.id.datePickerCancelBtn)
        cancenButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // No date is reported on cancel, and selectedDateTime is left as it was.
                dismiss()
                if (onDatePickerListener != null) {
                    onDatePickerListener!!.onCancel()
                }
            }

        })
    }
}
