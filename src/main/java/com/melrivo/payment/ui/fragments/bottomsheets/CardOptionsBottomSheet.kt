/*
 * Shows the options for one saved card and starts its deletion. The card arrives as a JSON string
 * under "paymentMethodObject" and is parsed with Gson into a TransactionData. The delete button
 * dismisses this sheet and then opens a DeleteCardDialogFragment with the card's label, payment
 * method ID and provider. The sheet also closes whenever the shared EPayModeViewModel emits on
 * cardDetailsCloseEvent.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.melrivo.payment.MelrivoPay.KoinAware
import com.melrivo.payment.databinding.BottomSheetCardDetailsBinding
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.ui.fragments.dialogs.DeleteCardDialogFragment
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * CardOptionsBottomSheet that shows the options of a saved card, such as deleting it.
 */
internal class CardOptionsBottomSheet : BaseBottomSheetDialogFragment(), KoinAware {

    private var _binding: BottomSheetCardDetailsBinding? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so close events can come from other screens that use the same
     * view model.
     */
    private val viewModel: EPayModeViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        // With no argument the string is null, and Gson returns null for null input, so
        // transactionData may be null.
        val paymentMethodObject = arguments?.getString("paymentMethodObject")
        val transactionData: TransactionData? =
            Gson().fromJson(paymentMethodObject, TransactionData::class.java)
        binding.deleteButton.setOnClickListener { onDeleteClick(transactionData, it) }
        observeDismiss()
    }

    override fun shouldExpand(): Boolean = false

    override fun getPeekHeight(): Int = 0

    private fun observeDismiss() {
        // Any event on cardDetailsCloseEvent closes this sheet. Tying it to viewLifecycleOwner removes
        // the observer together with the view.
        viewModel.cardDetailsCloseEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(transactionData: TransactionData?, view: View) {
        // last4 is zero-padded to four digits, so a value of 42 shows as "0042" after the brand
        // and the bullets.
        val cardLabel = "${transactionData?.card?.getCapitalizedBrand()} •••• ${"%04d".format(transactionData?.card?.last4)}"
        // The sheet closes first, and the delete dialog then opens on the parent's fragment
        // manager so it outlives this sheet.
        dismiss()
        showDeleteDialog(cardLabel, transactionData!!)
    }
    private fun showDeleteDialog(cardLabel: String, transactionData: TransactionData) {
        val bottomSheet = DeleteCardDialogFragment()
        val args = Bundle()
        // The card label, payment method ID and provider are passed to the delete dialog as string
        // arguments under these keys.
        args.putString("DIALOG_DELETE_CARD", cardLabel)

        // Add payment method ID and provider to the arguments
        args.putString("DIALOG_PAYMENT_METHOD_ID", transactionData.id)
        args.putString("DIALOG_PAYMENT_METHOD_PROVIDER", transactionData.provider)

        bottomSheet.arguments = args
        // The new fragment has not been added yet, so its tag is still null and the dialog is
        // shown without a tag.
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
    }

}
