/*
 * Bottom sheet that asks the user to confirm a payment or pick another method. Its content comes
 * entirely from arguments under the companion keys, which callers fill themselves before showing
 * it. onViewCreated formats the title and message into string resources and switches the layout
 * between two modes on DRAGVIEW. Button taps are forwarded to the optional listener, which is left
 * to decide on dismissal, except for the close icon.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R

class StartPaymentBottomSheet : BaseBottomSheetDialogFragment() {
     interface  OnStartPaymentBottomSheetListener{
        fun onStartPaymentContinueClicked()
        fun onStartPaymentChooseOtherPaymentMethod()
     }
     /**
      * Taps on continue and change-method are dropped while this is null; neither tap dismisses
      * the sheet.
      */
     var onStartPaymentBottomSheetListener:OnStartPaymentBottomSheetListener? = null
    companion object {
        const val TITLE="title"
        const val MESSAGE="message"
        const val PRICE="price"
        const val DRAGVIEW="draggable"
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_start_payment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.startPaymentBSTitle).text=resources.getString(R.string.pay_with,arguments?.getString(TITLE))
        requireView().findViewById<TextView>(R.id.startPaymentBSMessage1).text=resources.getString(R.string.pay_with_details,arguments?.getString(MESSAGE))
        requireView().findViewById<TextView>(R.id.startPaymentBSPriceAmount).text=arguments?.getString(PRICE)
        // Arguments must be set, as the !! throws on null; a missing DRAGVIEW key reads as false.
        // True shows the drag handle and close icon with the waiting sub-message, false hides both
        // and shows the plain amount text.
        if (arguments?.getBoolean(DRAGVIEW)!!) {
            requireView().findViewById<View>(R.id.indirectPaymentdragViewTop).visible()
            requireView().findViewById<LinearLayout>(R.id.startPaymentBSCloseIconLL).visible()
            requireView().findViewById<TextView>(R.id.startPaymentBSSubMessage).text=resources.getString(R.string.pay_amount_waiting)
        } else {
            requireView().findViewById<View>(R.id.indirectPaymentdragViewTop).gone()
            requireView().findViewById<LinearLayout>(R.id.startPaymentBSCloseIconLL).gone()
            requireView().findViewById<TextView>(R.id.startPaymentBSSubMessage).text=resources.getString(R.string.pay_amount)

        }
        requireView().findViewById<Button>(R.id.startPaymentBSContinueBtn).setOnClickListener {
            onStartPaymentBottomSheetListener?.onStartPaymentContinueClicked()

        }
        requireView().findViewById<Button>(R.id.startPaymentBSChangeMethodBtn).setOnClickListener {
            onStartPaymentBottomSheetListener?.onStartPaymentChooseOtherPaymentMethod()

        }
        requireView().findViewById<ImageView>(R.id.startPaymentBSCloseIcon).setOnClickListener {
            dismiss()
        }
    }

    fun close() {
        // Unlike the close icon, this path makes the sheet cancelable again before dismissing it.
        this.isCancelable = true
        dismiss()
    }
    override fun shouldExpand() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPeekHeight() = 0
}
