/*
 * Shows a cancelable bottom sheet whose paid waiting time message is built from the MINUTES
 * argument and whose unit text is built from the PRICE argument; its Done button only dismisses
 * it.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.BottomSheetWaitingTimeBinding

class WaitingTimeBottomSheet : BaseBottomSheetDialogFragment(){

    companion object{
        const val MINUTES = "minutes"
        const val PRICE = "price"
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so it is ready by the time the
     * texts are filled.
     */
    private lateinit var binding: BottomSheetWaitingTimeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_waiting_time,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt gives 0 when MINUTES is absent, and with no arguments bundle at all the null
        // result is shown as the text "null".
        binding.timeWaitingBSMessage.text =
            resources.getString(
                R.string.paid_waiting_time_message,
                arguments?.getInt(MINUTES).toString()
            )
        // PRICE is read as a String, so a missing key or a missing bundle likewise becomes "null"
        // through toString.
        binding.timeWaitingBSUnit.text =
            resources.getString(R.string.min_unit, arguments?.getString(PRICE).toString())

        isCancelable = true

        binding.timeWaitingBSDoneBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun shouldExpand(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPeekHeight(): Int {
        return 0
    }
}
