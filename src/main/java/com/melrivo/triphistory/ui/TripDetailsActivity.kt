/*
 * Shows the details of one trip, reached either with a whole trip parcelled into the intent or
 * with a trip id that TripDetailViewModel loads. With an id, onCreate starts the load and
 * renderUiState reacts to each uiState value: it switches between the loading, content and error
 * views, then binds the map, the Compose sections and the click actions. Without an id, loadTrip
 * binds the parcelled trip straight away. The view binding lives from onCreate to onDestroy, and
 * observers are registered before any load starts.
 */
package com.melrivo.triphistory.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.utils.getParcelableFromIntent
import com.melrivo.triphistory.StringResources
import com.melrivo.triphistory.TripHistory
import com.melrivo.triphistory.databinding.ActivityTripDetailsBinding
import com.melrivo.triphistory.ui.base.BaseActivity
import com.melrivo.triphistory.ui.compose.trip_detail.PriceDetailSection
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailScreenState
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailViewModel
import com.melrivo.triphistory.ui.compose.trip_detail.ExperienceSection
import com.melrivo.triphistory.ui.tripHistory.BookingCancelBottomSheet
import com.melrivo.triphistory.ui.tripHistory.CancelButton
import com.melrivo.triphistory.util.showSnackbar
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.core.model.domain.Trips
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TripDetailsActivity : BaseActivity() {

    private var _binding: ActivityTripDetailsBinding? = null
    /**
     * Throws if read before inflation in onCreate or after onDestroy clears _binding.
     */
    private val binding: ActivityTripDetailsBinding get() = _binding!!
    private val viewModel by viewModel<TripDetailViewModel>()

    private fun dialPhone(phone: String?) {
        // A null phone does nothing. Otherwise ACTION_DIAL opens the dialer with the number filled
        // in and leaves placing the call to the user.
        phone?.let {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phone")

            try {
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                val message = getString(StringResources.call_error)
                showSnackbar(message, binding.container)
            }
        }
    }

    private fun bindMap(trip: Trips?) {
        // The trip is null while uiState has no trip yet, so the map and trip views are left
        // unbound.
        trip?.let {
            binding.mapView.setUpMelrivoMap(this, supportFragmentManager, it)
            binding.bindTrip(it)
        }
    }

    private fun setupListeners() {
        binding.helpDetails.helpCenterContainer.setOnClickListener { onSupportClick() }
        binding.retryButton.setOnClickListener { onReloadClick() }
    }

    private fun bindTripActions(trip: Trips) {
        binding.requestDetailsButton.setOnClickListener { onCancelTripClick(trip) }
        binding.driverDetails.callContainer.setOnClickListener { onCallDriverClick(trip) }
    }

    private fun setupCopyListener() {
        binding.idDetails.copyTextContainer.setOnClickListener { onCopyCodeClick() }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.customToolbar.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onNavigateUpClick() }
    }

    // Load trip we already have
    private fun loadTrip() {
        // The key must match createIntent. If the extra is absent, nothing is bound and the views
        // keep their layout defaults.
        val tripFromIntent = intent.getParcelableFromIntent("trip.object", Trips::class.java) ?: return

        // Both view model calls come before setupComposeComponents, so its reads of canCancel,
        // priceDetails and reviewState happen after the view model has the trip.
        viewModel.showTrip(tripFromIntent)
        viewModel.updateStateWithTrip(tripFromIntent)

        // This path sets visibility directly, giving the same result renderUiState gives for a
        // loaded trip with no error.
        binding.loadingIndicator.setGone()
        binding.nestedScrollView.setVisible()
        binding.errorLayout.setGone()

        bindMap(tripFromIntent)
        setupComposeComponents(tripFromIntent)
        bindTripActions(tripFromIntent)
    }

    private fun setupComposeComponents(trip: Trips) {
        binding.cancelTripView.apply {
            // Each composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The cancel button exists only while canCancel is true. A click reports the trip
                // id to the view model before opening BookingCancelBottomSheet.
                if (viewModel.canCancel) {
                    MelrivoTheme {
                        CancelButton {
                            viewModel.onCancelButtonClicked(id = trip.id)
                            BookingCancelBottomSheet.newInstance(trip)
                                .show(supportFragmentManager, "BookingCancelBottomSheet")
                        }
                    }
                }
            }
        }

        binding.priceView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelrivoTheme {
                    PriceDetailSection(
                        state = viewModel.priceDetails,
                        onPriceDetailInfoIconClicked = { showDetailsSheet(trip) },
                    )
                }
            }
        }

        binding.experienceView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Visibility is decided from reviewState each time this runs, and content is set only
            // when the section is visible.
            isVisible = viewModel.reviewState.shouldShowExperienceSection
            if (isVisible) {
                setContent {
                    MelrivoTheme {
                        ExperienceSection(
                            state = viewModel.reviewState,
                        )
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(this, ::renderUiState)

        // The event's value is ignored, so any emission finishes the activity.
        viewModel.events.observe(this) {
            finish()
        }
    }

    private fun renderUiState(state: TripDetailScreenState) {
        binding.loadingIndicator.isVisible = state.isLoading
        // Content shows only when neither flag is set. For example, isLoading=false with
        // shouldShowError=true shows just the error layout.
        binding.nestedScrollView.isVisible = !state.isLoading && !state.shouldShowError
        binding.errorLayout.isVisible = state.shouldShowError

        // 🗺️ Map
        bindMap(state.trip)

        // Every state carrying a trip repeats this setup. setContent replaces the previous
        // composition and setOnClickListener replaces the previous listener, so repeats do not
        // stack.
        state.trip?.let {
            setupComposeComponents(it)
            bindTripActions(it)
        }
    }

    private fun onSupportClick() {
        TripHistory.getInstance().onClick.invoke(this)
    }

    private fun onReloadClick() {
        // Retry works only when the activity was opened with an id. Opened with a trip object, the
        // click does nothing.
        val tripId = intent.getStringExtra("trip.id") ?: return
        viewModel.loadTripDetails(tripId)
    }

    private fun showCancelSheet(tripId: String) {
        InvoicingBottomSheet.newInstance(tripId).also {
            it.show(supportFragmentManager, it.tag)
        }
    }

    private fun showDetailsSheet(trip: Trips?) {
        // No sheet opens when the trip or its details are null.
        trip?.let { trip ->
            trip.details?.let { PriceDetailsBottomSheet.newInstance(it) }?.apply {
                show(supportFragmentManager, tag)
            }
        }
    }

    private fun onCallDriverClick(trip: Trips) = dialPhone(trip.driverProfile?.phone)

    private fun onCancelTripClick(trip: Trips) = showCancelSheet(trip.id)

    private fun onNavigateUpClick() = finish()

    private fun onCopyCodeClick() {
        // Copies whatever text the id view shows at click time.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = binding.idDetails.idCode.text
        val clip = ClipData.newPlainText("Copied text", text)

        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(StringResources.code_copied), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTripDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeViewModel()

        // The id takes precedence, so loadTrip runs only when no trip.id extra exists.
        intent.getStringExtra("trip.id")?.let {
            viewModel.loadTripDetails(it)
        } ?: loadTrip() // Load trip we already have

        setupToolbar()
        setupCopyListener()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so views are not held after destruction.
        _binding = null
    }

    companion object {
        /**
         * Leads to the loadTrip path, which needs no network load.
         */
        fun createIntent(context: Context, trip: Trips): Intent = Intent(
            context,
            TripDetailsActivity::class.java
        ).apply { putExtra("trip.object", trip) }

        /**
         * Leads to the view model load path, which also enables retry.
         */
        fun createIntentWithId(context: Context, tripID: String): Intent = Intent(
            context,
            TripDetailsActivity::class.java
        ).apply { putExtra("trip.id", tripID) }
    }
}
