/*
 * Shows a saved card in a bottom sheet with its number and CVV masked, built from a JSON payment
 * method passed in the arguments under "paymentMethodObject". The delete button opens
 * DeleteCardBottomSheet with the card's label, id and provider. This sheet closes itself when the
 * shared EPayModeViewModel emits cardDetailsCloseEvent. Both sheets obtain that view model through
 * getSharedViewModel, so it is the channel between them rather than any direct reference.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.google.gson.Gson
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.Data
import com.melrivo.payment.ui.components.add_card.DirectCard
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class CardDetailsBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

    /**
     * Created on first access without locking. The first access is initPaymentViewModel during
     * onViewCreated, so it happens on the thread that runs fragment lifecycle callbacks.
     */
    internal val paymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<EPayModeViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_card_details, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }


        val strData = arguments?.getString("paymentMethodObject")

        // Gson maps the JSON back to Data, and the fields read below (card, id, provider) must be
        // present in it for the display and delete steps to work.
        val paymentMethodData = Gson().fromJson(strData, Data::class.java)

        view.findViewById<DirectCard>(R.id.detailDirectCard).setDefaultEndIcon(null)

        // Only the masked prefix is passed in. The visible digits come from appendLast4(),
        // never from a full number on this screen.
        view.findViewById<DirectCard>(R.id.detailDirectCard)
            .setCardNumber(paymentMethodData.card.appendLast4("•••• •••• •••• "))
        view.findViewById<DirectCard>(R.id.detailDirectCard).setCvv("•••")
        // Month and year come from the card's own helpers and are joined with a slash, which is
        // the only formatting done here.
        view.findViewById<DirectCard>(R.id.detailDirectCard)
            .setExpiryDate("${paymentMethodData.card.getFormattedExpMonth()}/${paymentMethodData.card.twoDigitYear()}")

        view.findViewById<Button>(R.id.btnDetailCardPaymentDelete).setOnClickListener {
            // The label reads brand, then a masked group, then last4 zero-padded by %04d, so a
            // numeric last4 of 42 becomes 0042 and the label ends in •••• 0042.
            val cardInfo = "${paymentMethodData?.card?.getCapitalizedBrand()} •••• ${"%04d".format(paymentMethodData?.card?.last4)}"

            showDeleteCardBottomSheet(cardInfo, paymentMethodData)
        }

        initPaymentViewModel()
    }


    private fun showDeleteCardBottomSheet(title: String, paymentMethodData: Data) {

        val bundle = Bundle()
        bundle.putString(
            DeleteCardBottomSheet.BOTTOM_SHEET_CARD_VALUE, title
        )
        bundle.putString(
            DeleteCardBottomSheet.BOTTOM_SHEET_DELETE_MESSAGE, getString(R.string.delete_card_message)
        )

        bundle.putString(
            DeleteCardBottomSheet.BOTTOM_SHEET_PAYMENT_MOTHOD_ID, paymentMethodData.id
        )

        bundle.putString(
            DeleteCardBottomSheet.BOTTOM_SHEET_PAYMENT_MOTHOD_PROVIDER, paymentMethodData.provider

        )

        DeleteCardBottomSheet().apply {
            isCancelable = true
            this.arguments = bundle

        }.also { bottomSheetFragment ->
            bottomSheetFragment.show(
                requireFragmentManager(), bottomSheetFragment.tag
            )
        }
    }


    private fun initPaymentViewModel() {
        // Observing with viewLifecycleOwner ties the subscription to this sheet's view, so it
        // stops when the view is destroyed and is registered anew if the view is recreated.
        paymentViewModel.cardDetailsCloseEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })

    }




    override fun shouldExpand() = false

    override fun getPeekHeight() = 0

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
