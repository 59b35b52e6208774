/*
 * Lets the user place a trip stop by dragging a map pin, then shows the address found for it and
 * confirms it. newInstance stores the optional start coordinates and the stop index in the
 * arguments, and setupMapSelector and the validate button read them back. When the pin settles,
 * the fragment asks MapSelectorViewModel for the address. eventState and errorEvent then drive the
 * address text, the progress bar and the validate button, which is enabled only in the Success
 * state. onViewCreated wires the map first, then the button, the observers and the back handling.
 */
package com.melrivo.vtcservice.ui.pickupDestination.mapSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.melrivo.common.viewBinding
import com.melrivo.mobile_services.common.Map
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.FragmentMapSelectorBinding
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.ui.utils.toDisplayMessage
import com.melrivo.vtcservice.utils.toLocationFromPosition
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

internal class MapSelectorFragment : Fragment(), MelrivoVtc.KoinAware {
    private val viewModel by viewModel<MapSelectorViewModel>()
    private val binding by viewBinding { FragmentMapSelectorBinding.inflate(layoutInflater) }

    companion object {
        /**
         * startLocation may be null, and the map then opens with no preset position;
         * multiStopIndex is passed unchanged to confirmStop when the user validates.
         */
        internal fun newInstance(startLocation: DoubleArray?, multiStopIndex: Int) =
            MapSelectorFragment().apply {
                arguments = Bundle().apply {
                    putDoubleArray("location", startLocation)
                    putInt("multiStopIndex", multiStopIndex)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMapSelector()
        setupValidateButton()
        observeViewModel()
        setupBackButton()
    }

    fun setupMapSelector() {
        binding.mapSelector.setupMapSelector(
            lifecycleOwner = WeakReference(this).get(),
            bottomSheet = binding.bottomSheet,
            rationalMessage = getString(StringResources.rational_message_location),
            position = arguments?.getDoubleArray("location")?.toPosition()
        )

        // Each time the pin comes to rest, its position is converted to a Location and sent for
        // address lookup.
        binding.mapSelector.setOnPinIdleListener {
            viewModel.getPlaceAddress(it.toLocationFromPosition())
        }

        // Disabling the button while the pin moves stops the user from confirming a stop whose
        // address belongs to an earlier pin position.
        binding.mapSelector.setOnPinMovingListener {
            binding.btnValidateDestination.text = getString(StringResources.choose_position)
            binding.btnValidateDestination.isEnabled = false
        }
    }

    /**
     * Uses the first and last elements, so a two-element array maps in order; an empty array makes
     * first() throw NoSuchElementException.
     */
    fun DoubleArray.toPosition() = Map.Position(first(), last())

    fun setupValidateButton() {
        binding.btnValidateDestination.setOnClickListener {
            // With no arguments the click does nothing.
            arguments?.let { viewModel.confirmStop(it.getInt("multiStopIndex")) }
        }
    }

    /** The layout has no back button of its own: the system back leaves the selector. */
    fun setupBackButton() {
        // Because the callback is tied to viewLifecycleOwner, it is removed with the view; while
        // it is registered it replaces the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleBackButtonClick()
        }
    }

    fun observeViewModel() {
        viewModel.eventState.observe(viewLifecycleOwner) {
            when (it) {
                is MapSelectorState.Idle -> {
                    // Idle covers both a lookup not yet started and one still loading: the old
                    // address is hidden and progress is shown.
                    binding.btnValidateDestination.isEnabled = false
                    binding.txtDestinationMap.setGone()
                    binding.progressBarMapSelector.setVisible()
                }
                is MapSelectorState.Success -> {
                    binding.btnValidateDestination.isEnabled = true
                    binding.txtDestinationMap.setVisible()
                    binding.progressBarMapSelector.setGone()
                    binding.btnValidateDestination.text = getString(StringResources.validate)
                    binding.txtDestinationMap.text = it.formattedAddress
                }
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            binding.btnValidateDestination.isEnabled = false
            // The safe cast gives null for errors that aren't ApiMessageFailure, so those, and any
            // other tag, fall through to a toast.
            when ((it as? ApiMessageFailure)?.errorTag) {
                ApiMessageFailure.ErrorTag.GEOCODE_LOCATION_NOT_FOUND -> {
                    binding.txtDestinationMap.text = getString(StringResources.location_not_found)
                    binding.btnValidateDestination.text = getString(StringResources.choose_position)
                }
                else -> {
                    Toast.makeText(requireContext(), it.toDisplayMessage(requireContext()), Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
