/*
 * Shows a confirmation sheet for a finished reservation, with the reservation date and two buttons
 * that report back to a listener. The caller passes the date as a Serializable argument under
 * BOTTOM_SHEET_DATE and may set the listener field before showing the sheet. When the field is
 * still null at view creation, the host context is used as the listener instead. The finish button
 * notifies the listener and then dismisses; the see-reservations button dismisses first and then
 * notifies.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.DateFormatter
import java.io.Serializable

class ReservationSuccessBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Left public so the caller can assign it directly; it is not kept in the arguments, so a
     * recreated sheet starts with null here.
     */
    var onReservationSuccessBottomSheetListener: OnReservationSuccessBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.bottom_sheet_reservation_success, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var dateObject: Serializable? = null
        // The listener is set before the sheet is shown; a sheet that the system recreates takes
        // it from its context
        if (onReservationSuccessBottomSheetListener == null) {
            // A context that does not implement the interface makes this throw ClassCastException,
            // so opening the sheet fails instead of leaving the buttons with no listener.
            onReservationSuccessBottomSheetListener = context as? OnReservationSuccessBottomSheetListener ?: throw ClassCastException(
                context.toString() + " must implement OnReservationSuccessBottomSheetListener"
            )
        }
        arguments?.let {
            dateObject = it.getSerializable(BOTTOM_SHEET_DATE)
        }
        // The date argument is required: the non-null assertion throws when arguments are missing
        // or hold no BOTTOM_SHEET_DATE entry.
        requireView().findViewById<TextView>(R.id.reservationSuccessDate).text = DateFormatter.convertSerializableDateInFormat(dateObject!!, "EEEE dd MMMM yyyy, HH:mm")
        requireView().findViewById<Button>(R.id.reservationSuccessFinishBtn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onReservationSuccessBottomSheetListener?.onReservationSuccessDone()
                    dismiss()
                }
            }
        )
        requireView().findViewById<Button>(R.id.reservationSuccessSeeReservationBtn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // Dismissal runs before the callback here, the reverse of the finish button's
                    // order, so the sheet is already closing when the listener acts.
                    onReservationSuccessBottomSheetListener?.onSeeMyReservations()
                }
            }
        )
    }

    interface OnReservationSuccessBottomSheetListener {
        fun onReservationSuccessDone()
        fun onSeeMyReservations()
    }

    override fun shouldExpand() = false

    override fun getPeekHeight() = 0

    companion object {
        /**
         * Argument key that callers use to store the reservation date as a Serializable.
         */
        const val BOTTOM_SHEET_DATE = "BottomSheetDate"
    }

}
