/*
 * Hosts the pickup, stops and destination screen as a view-based Fragment that mixes XML views
 * with small Compose islands. Clicks from the toolbar, the location buttons, the multi-stop view
 * and the prediction list are forwarded to PickupDestinationViewModel. Results come back two ways.
 * The state LiveData is drawn into the views by render and into each ComposeView through
 * observeAsState. One-shot actions are consumed once through EventObserver and become toasts,
 * tooltips or dialogs. The view model is started only on a fresh creation, with the field to focus
 * read from the arguments Bundle.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.PickupDestinationBinding
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.ui.pickupDestination.PickUpDestinationCTAButton
import com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView.MultiStopsListener
import com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView.StopsUnavailableDialog
import com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView.setOnButtonsClickedListener
import com.melrivo.vtcservice.ui.pickupDestination.riderSelector.RiderIndicator
import com.melrivo.vtcservice.ui.pickupDestination.riderSelector.RiderSelectorBottomSheet
import com.melrivo.vtcservice.ui.pickupDestination.savedAddresses.SavedAddresses
import com.melrivo.vtcservice.ui.utils.toDisplayMessage
import com.melrivo.vtcservice.utils.showDialogIfNotAdded
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The pickup, stops and destination screen that MainFragment shows in its PickupDestinationState:
 * the stops (MultiStopView), the predictions list, the saved addresses, the rider indicator (book
 * for someone else) and the Next button.
 */
class PickupDestinationFragment : Fragment(), MelrivoVtc.KoinAware {
    /**
     * This is a Koin view model scoped to this fragment, so it survives configuration changes
     * while the fragment's view is recreated.
     */
    private val viewModel by viewModel<PickupDestinationViewModel>()
    /**
     * The binding inflates its layout without a parent; onCreateView only returns its root.
     */
    private val binding by viewBinding { PickupDestinationBinding.inflate(layoutInflater) }
    /**
     * The adapter is created with the fragment, not with the view. onViewCreated therefore
     * attaches the same instance to each new RecyclerView.
     */
    private val predictionAdapter = PredictionAdapter(object : PredictionAdapter.PredictionListener {
        override fun onPredictionClick(prediction: PickupDestinationScreenState.PredictionState) =
            viewModel.onPredictionClicked(prediction)

        override fun onSaveClick(prediction: PickupDestinationScreenState.PredictionState) =
            viewModel.onSavePredictionClicked(prediction)
    })

    companion object {
        // This is the argument key. The enum is stored by its name and read back with valueOf, so
        // a renamed constant would fail to parse.
        private const val DESTINATION_TYPE = "destinationType"

        /** The field to focus first: the pickup or the destination. */
        fun newInstance(destinationType: DestinationType) = PickupDestinationFragment().apply {
            arguments = Bundle().apply { putString(DESTINATION_TYPE, destinationType.name) }
        }
    }

    /**
     * The layout comes from the binding delegate, so the inflater and container arguments go
     * unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.destinationsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.destinationsRv.adapter = predictionAdapter
        binding.customToolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        binding.includeLayoutSearchButton.actualPositionButton.setOnClickListener { viewModel.onUseCurrentLocation() }
        binding.includeLayoutSearchButton.mapPositionButton.setOnClickListener { viewModel.onChooseOnMap() }
        // Events from the custom stop view are mapped onto view model calls. Here onAddStop and
        // onClearStops do nothing, and onRefresh is the callback that adds a stop.
        binding.multiStops.listener = object : MultiStopsListener {
            override fun onStopSelected(position: Int) = viewModel.onStopSelected(position)
            override fun onAddStop() = Unit // a drag ended: the order stays the adapter's
            override fun onRemoveStop(position: Int) = viewModel.onRemoveStop(position)
            override fun onClearStops() = Unit // the keyboard opens on the focused field itself
            override fun onStopUpdated(item: MultiStopItem) = viewModel.onStopTextChanged(item)
            override fun onRefresh() = viewModel.onAddStop()
        }
        // Each Compose island observes the same state LiveData on its own. Each starts from a
        // default state until the first value arrives.
        binding.nextButtonCompose.setScreen {
            val state by viewModel.state.observeAsState(PickupDestinationScreenState())
            PickUpDestinationCTAButton(isEnabled = state.isNextButtonEnabled) { viewModel.onNextClicked() }
        }
        binding.riderIndicator.setScreen {
            val state by viewModel.state.observeAsState(PickupDestinationScreenState())
            RiderIndicator(state = state.rider) { viewModel.onRiderClicked() }
        }
        binding.savedAddress.setScreen {
            val state by viewModel.state.observeAsState(PickupDestinationScreenState())
            SavedAddresses(state = state.savedAddressesState) { type, id -> viewModel.onSavedAddressClicked(type, id) }
        }
        // The StopsUnavailableDialog answers are routed to onStopsLossAnswered, which resolves the
        // availability the view model is holding.
        setOnButtonsClickedListener(viewModel::onStopsLossAnswered)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they are not stacked again after the view is recreated.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver { onAction(it) })
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        // This runs only on first creation. After a restore, the retained view model already holds
        // its stops, and start would set the focus again.
        if (savedInstanceState == null) {
            // A missing argument falls back to NONE.
            viewModel.start(DestinationType.valueOf(arguments?.getString(DESTINATION_TYPE) ?: DestinationType.NONE.name))
        }
    }

    private fun ComposeView.setScreen(content: @androidx.compose.runtime.Composable () -> Unit) {
        // The composition is disposed with the view tree's lifecycle, which follows the fragment's
        // view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { MelrivoTheme { content() } }
    }

    /**
     * Every emission rewrites all of these view properties, so render must stay a full mapping
     * from state to views with no incremental logic.
     */
    private fun render(state: PickupDestinationScreenState) = with(binding) {
        multiStops.items = state.multiStops
        multiStops.isMultiStopEnable = state.isMultiStopEnable
        multiStops.isLoadingMultiStopEnable = state.isLoadingMultiStopEnable
        multiStops.maxStops = state.maxStops
        multiStops.displayLoadingRV = state.showLoadingRV
        middleViewCL.isVisible = state.isMiddleViewVisible
        timeLimitViewCL.isVisible = state.isTimeLimitViewVisible
        destinationsRv.isVisible = state.isDestinationsListVisible
        recentPredictionlistHeader.isVisible = state.predictionsState.isRecent
        includeLayoutSearchButton.progressBar.isVisible = state.isUseCurrentLocationProgressVisible
        predictionAdapter.submitList(state.predictionsState.predictions)
    }

    private fun onAction(action: PickupDestinationAction) {
        // Actions not listed here, such as SavePrediction, fall into the else branch and are
        // ignored.
        when (action) {
            is PickupDestinationAction.ErrorState ->
                Toast.makeText(requireContext(), action.appError.toDisplayMessage(requireContext()), Toast.LENGTH_LONG).show()
            PickupDestinationAction.ShowRiderSelectionDialog ->
                showDialogIfNotAdded("RiderSelectorBottomSheet", RiderSelectorBottomSheet())
            // Nothing in this fragment hides the tooltip again once it is shown.
            PickupDestinationAction.ShowToolTipWhenMultistopNotAvailable ->
                binding.tooltipMultistopNotAvailable.isVisible = true
            PickupDestinationAction.ShowBFSEToolTip -> binding.showBFSEToolTip()
            // Both loss cases open the same dialog. The view model remembers which availability
            // triggered it.
            PickupDestinationAction.AskUserAboutLosingMultiStopFieldsAvailability,
            PickupDestinationAction.AskUserAboutLosingMultiStopFieldsCounting ->
                showDialogIfNotAdded("StopsUnavailableDialog", StopsUnavailableDialog())
            else -> Unit
        }
    }
}
