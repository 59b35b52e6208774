/*
 * Confirmation dialog for deleting a saved payment card. onViewCreated reads a card label, a
 * payment-method id and a provider from the fragment arguments. It puts the label into the message
 * and builds the DeleteCardRequest that the delete button sends to the activity-scoped view model.
 * While the view model's loading value is true, the dialog shows a progress bar instead of its
 * buttons and cannot be cancelled. A payment-methods state event whose status is true closes the
 * dialog.
 */
package com.melrivo.payment.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.DialogDeleteCardConfirmationBinding
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DeleteCardDialogFragment : DialogFragment(), MelrivoPay.KoinAware {

    companion object {
    }

    private val viewModel: EPayModeViewModel by activityViewModel()

    private var binding: DialogDeleteCardConfirmationBinding? = null
    private val _binding: DialogDeleteCardConfirmationBinding get() = binding!!

    /**
     * Assigned in bindDialogContent during onViewCreated, before the click listeners are attached,
     * so onDeleteClick never reads it uninitialised.
     */
    private lateinit var cardToDelete: DeleteCardRequest


    override fun getTheme(): Int {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DialogDeleteCardConfirmationBinding.inflate(inflater, container, false)
        return _binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDialogContent()
        // Observing with viewLifecycleOwner stops both observers when the view is destroyed.
        // Without it they could run after binding is set to null.
        observeViewModel()
        _binding.btnDeleteCardConfirmation.setOnClickListener(this::onDeleteClick)
        _binding.btnCancel.setOnClickListener(this::onCancelClick)
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this.viewLifecycleOwner, ::onDeletingChanged)
        // Only a true status dismisses the dialog. A false status leaves it open.
        viewModel.paymentMethodsStateLive.observe(this.viewLifecycleOwner, EventObserver {
            if (it.status) {
                dismiss()
            }
        })
    }

    private fun onDeletingChanged(isDeleting: Boolean) {
        if (isDeleting) {
            // While loading is true, back press and touches outside the dialog cannot dismiss it,
            // so the user cannot leave mid-request. The else branch restores this.
            isCancelable = false
            _binding.btnCancel.setInvisible()
            _binding.btnDeleteCardConfirmation.setInvisible()
            _binding.progressBarDeleteCard.setVisible()
        } else {
            isCancelable = true
            _binding.btnCancel.setVisible()
            _binding.btnDeleteCardConfirmation.setVisible()
            _binding.progressBarDeleteCard.setGone()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        viewModel.deleteCard(cardToDelete)
    }


    private fun bindDialogContent() {

        // If the label argument is missing, null is passed as the format argument and is formatted
        // into the message.
        _binding.txtDeleteCardDescription.text =
            getString(StringResourceIds.card_management_delete_card_message, arguments?.getString("DIALOG_DELETE_CARD"))

        // Calling toString on a null String? gives the text "null". A missing id or provider
        // therefore still yields a request, holding "null", instead of failing here.
        cardToDelete = DeleteCardRequest(
            arguments?.getString("DIALOG_PAYMENT_METHOD_ID").toString(),
            arguments?.getString("DIALOG_PAYMENT_METHOD_PROVIDER").toString()
        )


    }
}
