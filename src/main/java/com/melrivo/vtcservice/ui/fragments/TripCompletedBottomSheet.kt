/*
 * Bottom sheet shown when a trip ends, with the destination and the amount still owed taken from
 * the injected TripSession. It shares TripFlowViewModel with its host activity, so the rate-driver
 * button asks that activity-scoped view model to open rating rather than doing it itself. The
 * dialog can't be closed by tapping outside, and its window keeps FLAG_DIM_BEHIND at a zero dim
 * amount, so the content behind stays undimmed.
 */
package com.melrivo.vtcservice.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.BottomSheetTripCompletedBinding
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel

import org.koin.android.ext.android.inject

class TripCompletedBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {
    private val _tripSession: TripSession by inject()
    private lateinit var viewDataBinding: BottomSheetTripCompletedBinding
    private lateinit var viewModel: TripFlowViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnNoteYourExperience).setOnClickListener {
            // Disabling the button after the first tap keeps openRateDriver from being called
            // again from this sheet.
            viewModel.openRateDriver()
            requireView().findViewById<Button>(R.id.btnNoteYourExperience).isEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        makeTransparentBackground()
    }

    private fun makeTransparentBackground() {
        // Runs in onStart, once the dialog and its window exist.
        dialog!!.window!!.let { window ->
            val layoutParams: WindowManager.LayoutParams = window.attributes
            // Set your dim amount
            layoutParams.dimAmount = 0f
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_trip_completed, container, false)
        // Scoped to requireActivity, so this sheet gets the same instance as the activity and its
        // other fragments; set here so it exists before onViewCreated installs the listener.
        viewModel =
            ViewModelProvider(requireActivity()).get(TripFlowViewModel::class.java)
        val viewDataBinding: BottomSheetTripCompletedBinding =
            BottomSheetTripCompletedBinding.bind(view)
        // The destination and the amount left to pay are read from the trip session once.
        viewDataBinding.txtDestination.text = _tripSession.getAddress()
        viewDataBinding.txtLeftToPay.text = _tripSession.getTripPrice()
        this.viewDataBinding = viewDataBinding
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Outside taps no longer dismiss the sheet; back presses are not affected by this call.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun shouldExpand() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPeekHeight() = 0
}
