package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.core.util.EventObserver
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.FragmentSearchDriverBinding
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Trip
import com.melrivo.vtcservice.model.TripEstimation
import com.melrivo.vtcservice.utils.loadAnimation
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import com.melrivo.vtcservice.utils.setAnimationListener
import com.melrivo.vtcservice.viewmodel.SearchBottomSheetViewModel
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Driver-search screen: it fills its data-binding from the shared trip-flow state and lets the
 * user cancel the search or open the help center. The host reports when it is shown or destroyed
 * through the two callback properties.
 */
class SearchDriverFragment :
    Fragment(R.layout.fragment_search_driver),
    MelrivoVtc.KoinAware {

    lateinit var binding: FragmentSearchDriverBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the trip estimation, active trip
     * and price read here come from the same instance the other trip-flow screens use.
     */
    val tripFlowViewModel: TripFlowViewModel by sharedViewModel()
    internal val searchDriverViewModel: SearchBottomSheetViewModel by inject()

    lateinit var onFragmentDestroyed: () -> Unit
    /**
     * Must be assigned before the enter animation ends: it is invoked without an isInitialized
     * check, unlike onFragmentDestroyed.
     */
    lateinit var onFragmentShown: (CoroutineScope) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendAnalyticEvent(MelrivoEvent.DRIVERS_SEARCH_SCREEN)
        setUpObservers()
        seUpBindings()
        setUpClickListeners()
        initTripsSocketsIfNotExist()
        // Runs after the observers and bindings are set, so the long-description timer starts only
        // once the view is populated.
        displaySearchTakeSomeTimeText()
    }

    // After the waiting time, switch to the longer search description.
    private fun displaySearchTakeSomeTimeText() {
        // lifecycleScope belongs to the fragment, so the 60000 ms delay (one minute) is cancelled
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(WAITING_TIME_DURATION_IN_MILLIS)
            binding.searchDescriptionText.text = getString(R.string.diver_search_description_long)
        }
    }

    private fun initTripsSocketsIfNotExist() {
        tripFlowViewModel.onOpenBottomSheet()
    }

    private fun setUpClickListeners() {
        binding.cancelSearchContainer.setOnClickListener {
            searchDriverViewModel.onClickCancelTrip()
        }
        binding.helpCenterContainer.setOnClickListener {
            MelrivoVtc.getInstance().onHelpCenterClick.invoke()
        }
    }

    private fun setUpObservers() {
        // Loading swaps the cancel button for the loading indicator so a second cancel cannot be
        // sent mid-request; Idle swaps them back; any other state leaves the UI as it is.
        searchDriverViewModel.cancelState.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is DataState.Loading -> {
                        binding.cancelSearchContainer.hide()
                        binding.loadingContainer.visible()
                    }
                    is DataState.Idle -> {
                        binding.cancelSearchContainer.visible()
                        binding.loadingContainer.hide()
                    }
                    else -> {}
                }
            },
        )
    }

    private fun seUpBindings() {
        // Bindings are set only when arguments exist; newInstance always supplies them, even when
        // paymentMethod is null.
        arguments?.let {
            binding.apply {
                // Null until the trip-flow view model has received an estimation; the layout has
                // to tolerate a null value.
                tripEstimation = getCurrentTripEstimation()
                activeTrip = getCurrentActiveTrip()
                paymentMethod = it.getString(PAYMENT_METHOD)
                tripPrice = getCreatedTripPrice()
            }
        }
    }

    private fun getCreatedTripPrice(): String {
        return tripFlowViewModel.getCreatedTripPrice()
    }

    private fun getCurrentTripEstimation(): TripEstimation? {
        return tripFlowViewModel.tripEstimationResponse.value?.peekContent()
    }

    private fun getCurrentActiveTrip(): Trip? {
        return tripFlowViewModel.activeTripResponse?.trip
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    fun close() {
        parentFragmentManager.beginTransaction().apply {
            // Removes whichever fragment is registered under TAG, so this only works if the screen
            // was added with that tag. If none is found, an empty transaction is still committed.
            parentFragmentManager.findFragmentByTag(TAG)?.let { remove(it) }
        }.commit()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // Every transition gets a slide animation: enter slides in, anything else uses the
        // pop-exit slide.
        val anim =
            if (enter) R.anim.slide_enter_anim else R.anim.slide_pop_exit_anim
        val animation = loadAnimation(requireContext(), anim)
        // Only the end callback does work. After an exit, it resets the cancel button and loading
        // indicator to their idle state. After an enter, it gives the host the lifecycle scope so
        // its work stops when the fragment is destroyed.
        animation.setAnimationListener(
            {},
            {
                if (!enter) {
                    binding.cancelSearchContainer.visible()
                    binding.loadingContainer.hide()
                } else {
                    onFragmentShown(lifecycleScope)
                }
            },
            {},
        )
        return animation
    }

    override fun onDestroy() {
        // The host may never set this callback, so it is invoked only if it was initialized.
        if (::onFragmentDestroyed.isInitialized) {
            onFragmentDestroyed()
        }
        super.onDestroy()
    }

    companion object {
        const val TAG = "SearchDriverFragment"
        const val PAYMENT_METHOD = "paymentMethod"
        private const val WAITING_TIME_DURATION_IN_MILLIS: Long = 60000
        const val SEARCH_BOTTOM_SHEET_FRAGMENT_HEIGHT = 350f

        @JvmStatic
        fun newInstance(
            paymentMethod: String?,
        ) =
            SearchDriverFragment().apply {
                // The payment method travels in the arguments bundle, so it survives fragment
                // re-creation and is read back in seUpBindings.
                arguments = Bundle().apply {
                    putString(PAYMENT_METHOD, paymentMethod)
                }
            }
    }
}
