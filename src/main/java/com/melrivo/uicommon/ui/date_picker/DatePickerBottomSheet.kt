/*
 * Bottom sheet that lets the user pick a date and a time in two system dialogs and reports the
 * result through a DatePickerListener. Titles, texts, dialog theme, date bounds and an optional
 * initial timestamp come from the fragment arguments and are applied in onViewCreated, which also
 * wires every click. Both pickers write into one shared calendar, and two flags track which half
 * is set. Save is enabled once both flags are true, and onSaveClick hands the combined calendar
 * time to the listener.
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
import com.melrivo.uicommon.AppLayoutIds
import com.melrivo.uicommon.AppViewIds
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setVisible
import java.util.Calendar
import java.util.Date

class DatePickerBottomSheet: BaseBottomSheetDialogFragment() {
    override fun getPeekHeight(): Int = 0
    override fun shouldExpand(): Boolean {
        return false
    }

    /**
     * Set through setListener, not from arguments; while it is null, every listener callback below
     * is skipped.
     */
    private var listener: DatePickerListener? = null
    /**
     * Holds the date half and the time half together; fields that neither picker sets, such as
     * seconds and milliseconds, keep their value from creation or from the initial date.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * These two flags gate the save button: whichever picker completes second enables it.
     */
    private var dateIsChosen : Boolean = false
    private var timeIsChosen : Boolean = false


    companion object {


    }
    /**
     * Dismisses the sheet, then calls onConfirm without passing the calendar value.
     */
    private fun handleCloseClick(v : View?) {

        dismiss()
        listener?.onConfirm()
    }

    private fun onDatePickerClick(v : View) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        // The dialog always opens on today's date, not on the calendar's current value; month is
        // zero-based, as Calendar uses it.
        val datePickerDialog = DatePickerDialog(
            requireContext(), requireArguments().getInt("themeDialog"),
            { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int -> onDateSet(v, view, year, monthOfYear, dayOfMonth) },
            year, month, day)
        // A missing minDate argument reads as 0, so the lower bound falls back to now minus one
        // second, which keeps today selectable while blocking past days.
        datePickerDialog.datePicker.minDate = if (requireArguments().getLong("minDate") != 0L) requireArguments().getLong("minDate") else System.currentTimeMillis() -1000

        if (requireArguments().getLong("maxDate") != 0L) datePickerDialog.datePicker.maxDate = requireArguments().getLong("maxDate")

        datePickerDialog.show()



    }

    private fun onDateSet(v: View?, view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // replaceFirstChar capitalises the first letter, so a weekday name that the locale gives
        // in lower case still starts with a capital.
        val sequence = DateFormat.format("EEEE dd MMM", calendar)
        // v is the clicked datePicker view, and findViewById searches only that view and its
        // children, so the date label must sit inside it.
        v!!.findViewById<TextView>(AppViewIds.date_picker_date).text = sequence.toString().replaceFirstChar { it.titlecaseChar() }
        dateIsChosen = true
        // Save is enabled here only if a time was already chosen; otherwise onTimeSet enables it
        // later.
        if (timeIsChosen) requireView().findViewById<Button>(AppViewIds.datePickerSaveBtn).isEnabled = true
    }

    private fun onTimePickerClick(v : View?) {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        // The dialog follows the device's 12/24-hour setting, while onTimeSet always writes the
        // label as HH:mm.
        val is24HourView = DateFormat.is24HourFormat(v!!.context)
        val timePickerDialog = TimePickerDialog(
            requireContext(), requireArguments().getInt("themeDialog"),
            { view: TimePicker?, hourOfDay: Int, minute: Int -> onTimeSet(v, view, hourOfDay, minute) }, hour, minute,
            is24HourView)
        timePickerDialog.show()
    }

    private fun onTimeSet(v: View?, view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Only hour and minute change, so a date already stored in the shared calendar is kept.
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        val sequence = DateFormat.format("HH:mm", calendar)
        v!!.findViewById<TextView>(AppViewIds.date_picker_time).text = sequence
        timeIsChosen = true
        if (dateIsChosen) requireView().findViewById<Button>(AppViewIds.datePickerSaveBtn).isEnabled = true
    }

    /**
     * Passes calendar.time, which combines both picks, to the listener before dismissing.
     */
    private fun onSaveClick(v : View?) {

        listener?.onDateSelected(calendar.time)
        dismiss()
    }
    private fun onCancelClick(v : View?) {

        dismiss()
        listener?.onCancel()

    }

    fun setListener(viewInterface: DatePickerListener) {
        this.listener = viewInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(AppLayoutIds.melrivo_ui_booking_date_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // disable save button until both date and time are chosen
        requireView().findViewById<Button>(AppViewIds.datePickerSaveBtn).isEnabled = false
        // Missing keys set these texts to null, which shows an empty label.
        requireView().findViewById<TextView>(AppViewIds.melrivo_ui_title).text = arguments?.getString("bottomSheetTitle")
        requireView().findViewById<TextView>(AppViewIds.datePickerLimit).text = arguments?.getString("bottomSheetlimitMessage")
        requireView().findViewById<MaterialButton>(AppViewIds.datePickerCancelBtn).text = arguments?.getString("cancelBtnText")


        // A nonzero initial timestamp fills both labels from it, sets both flags so the next date
        // or time pick enables save, and makes the cancel button visible.
        if (arguments?.getLong("bottomSheetInitDate") != 0L) {
            calendar.time = Date(arguments?.getLong("bottomSheetInitDate")!!)
            requireView().findViewById<TextView>(AppViewIds.date_picker_date).text = DateFormat.format("EEEE dd MMM", calendar).toString().replaceFirstChar { it.titlecaseChar() }
            requireView().findViewById<TextView>(AppViewIds.date_picker_time).text = DateFormat.format("HH:mm", calendar)
            dateIsChosen = true
            timeIsChosen = true
            requireView().findViewById<MaterialButton>(AppViewIds.datePickerCancelBtn).setVisible()
        }
        requireView().findViewById<ConstraintLayout>(AppViewIds.melrivo_ui_close_bottom_sheet).setOnClickListener {
            handleCloseClick(it) }
        requireView().findViewById<View>(AppViewIds.datePicker).setOnClickListener {
            onDatePickerClick(it) }
        requireView().findViewById<View>(AppViewIds.timePicker).setOnClickListener {
            onTimePickerClick(it) }
        requireView().findViewById<Button>(AppViewIds.datePickerSaveBtn).setOnClickListener {
            onSaveClick(it) }
        requireView().findViewById<MaterialButton>(AppViewIds.datePickerCancelBtn).setOnClickListener {
            onCancelClick(it) }

    }



    override fun onDestroyView() {
        super.onDestroyView()

    }
}
