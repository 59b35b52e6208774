/*
 * Builds a confirmation dialog for donating an offer's points. newInstance packs the offer id, its
 * MLString name and the point count into the arguments. onCreateDialog turns these into the
 * dialog's title and message. The positive button asks the parent DetailsFragment's vm to redeem
 * the offer.
 */
package com.melrivo.loyalty.ui.screens.offer.dialogues

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.screens.offer.DetailsFragment

/**
 * Asks to confirm a donation of the offer's points; confirming redeems the offer through the
 * details screen that shows it.
 */
class DonationAction : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle((args.getSerializable(OFFER_NAME) as MLString?)?.accordingToLocale(requireContext()))
            .setMessage(getString(R.string.donation_confirm, args.getInt(POINTS_VALUE)))
            .setPositiveButton(R.string.donate) { _, _ ->
                (parentFragment as DetailsFragment).vm.redeemOffers(args.getString(OFFER_ID).orEmpty())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val OFFER_ID = "offerId"
        private const val OFFER_NAME = "offerName"
        private const val POINTS_VALUE = "pointsValue"

        fun newInstance(offerId: String, offerName: MLString?, pointsValue: Int) = DonationAction().apply {
            arguments = bundleOf(OFFER_ID to offerId, OFFER_NAME to offerName, POINTS_VALUE to pointsValue)
        }
    }
}
