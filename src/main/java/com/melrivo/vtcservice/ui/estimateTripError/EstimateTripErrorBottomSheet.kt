/*
 * Shows a trip-estimation failure screen whose icon, title and text come from the error tag and
 * message in its arguments. newInstance packs both values into the bundle, and onViewCreated reads
 * them back. It then wires the B2B switch to the view model's two LiveData streams: one decides
 * whether the switch is visible, the other whether it is checked. Toggling the switch removes this
 * screen and asks the view model to flip the trip category and rerun the estimate.
 */
package com.melrivo.vtcservice.ui.estimateTripError

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.BottomSheetEstimateTripErrorBinding
import com.melrivo.vtcservice.domain.model.ApiMessageFailure.ErrorTag
import com.melrivo.vtcservice.ui.requestTrip.compose.B2BSwitch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin

class EstimateTripErrorBottomSheet : Fragment(), MelrivoVtc.KoinAware {

    override fun getKoin(): Koin = super<MelrivoVtc.KoinAware>.getKoin()
    private val binding by viewBinding { BottomSheetEstimateTripErrorBinding.inflate(layoutInflater) }
    private val viewModel: EstimationTripErrorViewModel by viewModel<EstimationTripErrorViewModel>()

    companion object {
        // Set the arguments through this method, since bindErrorContent falls back to UNKNOWN and
        // a generic message when they are absent.
        fun newInstance(errorTag: ErrorTag, errorMessage: String?): EstimateTripErrorBottomSheet {
            return EstimateTripErrorBottomSheet().apply {
                arguments = bundleOf(
                    "error_tag" to errorTag,
                    "error_message" to errorMessage
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindErrorContent()
        observeB2bSwitch()
    }

    fun dismiss() {
        val transaction = parentFragmentManager.beginTransaction()
        // Removes the sheet only if it was added under this exact tag; otherwise the transaction
        // commits with nothing in it.
        parentFragmentManager.findFragmentByTag("EstimateTripErrorBottomSheet")?.let { transaction.remove(it) }
        transaction.commit()
    }
    private fun observeB2bSwitch() {
        viewModel.b2bSwitchState.observe(viewLifecycleOwner) {
            // The switch shows only after the view model reports a B2B user profile, and that
            // state starts false, so the switch begins hidden.
            binding.header.b2bSwitch.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun bindErrorContent() {
        val errorTag = arguments?.get("error_tag") ?: ErrorTag.UNKNOWN
        // These three tags mean the address could not be served. For example, NOT_IN_RANGE picks
        // the no-GPS icon and the no-matching-addresses title, while any other tag, UNKNOWN
        // included, gets the no-rides icon and the no-services title.
        val isNoGps = errorTag == ErrorTag.STOP_POINT_NOT_VALID ||
                errorTag == ErrorTag.NO_STOP_POINTS_FOR_THIS_PROGRAM ||
                errorTag == ErrorTag.NOT_IN_RANGE

        val iconRes = if (isNoGps) DrawableIds.ic_no_gps else DrawableIds.ic_no_more_rides
        val titleRes =
            if (isNoGps) StringResources.no_matching_addresses_title else StringResources.no_services_available_title

        binding.textErrorTitle.text = getString(titleRes)
        // Bundle.getString returns the default when the key is missing or holds null, and the
        // elvis covers a null arguments bundle.
        binding.textErrorDescription.text =
            arguments?.getString("error_message", getString(StringResources.error_message))
                ?: getString(StringResources.error_message)
        binding.imageError.background = ContextCompat.getDrawable(requireContext(), iconRes)

        viewModel.hasB2bProfile.observe(viewLifecycleOwner) { isB2b ->
            binding.header.b2bSwitch.setContent {
                MelrivoTheme {
                    B2BSwitch(
                        isChecked = isB2b,
                        onCheckedChanged = {
                            dismiss()
                            viewModel.handleSwitchClicked()
                        },
                    )
                }
            }
        }
    }
}
