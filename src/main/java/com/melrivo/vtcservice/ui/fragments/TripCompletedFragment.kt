/*
 * Shows the summary of a finished trip and lets the rider go on to rate it. Observed view-model
 * state fills in the price, destination and price-layout visibility, and the button hands the
 * click to the view model and then disables itself.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.melrivo.common.viewBinding
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.BottomSheetTripCompletedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TripCompletedFragment : Fragment(), MelrivoVtc.KoinAware {

    /**
     * Inflated with the fragment's own layoutInflater, so onCreateView ignores its inflater and
     * container arguments and just returns this root.
     */
    private val binding by viewBinding { BottomSheetTripCompletedBinding.inflate(layoutInflater) }

    private val viewModel: TripCompletedViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel.tripState.observe(viewLifecycleOwner) {
                // Hidden when the view model marks the trip as B2B.
                layoutTripPrice.isVisible = !it.hidePriceDetails
                txtLeftToPay.text = it.tripPrice
                txtDestination.text = it.address
            }
            btnNoteYourExperience.setOnClickListener {
                viewModel.handleConfirmButtonClicked()
                // Further taps do nothing until the view is recreated, which keeps the rating view
                // from being opened twice.
                btnNoteYourExperience.isEnabled = false
            }
        }
    }
}
