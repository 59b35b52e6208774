/*
 * Hosts the home screen. The view binding is created in onCreateView and released in
 * onDestroyView. onViewCreated takes the activity-scoped MainViewModel, prepares the error and
 * loading views, the header, both layers and the fade transitions, and only then subscribes to the
 * view model's LiveData. From then on each emission is routed to a show, hide or populate helper,
 * and user details also save plan progress to preferences. Back presses are handled through the
 * MotionLayout: from the plan-upgraded or plan-details states the layout animates back to a normal
 * state, and every other state lets the caller handle the press.
 */
package com.melrivo.loyalty.ui.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentHomeBinding
import com.melrivo.loyalty.repos.ErrorScreenType
import com.melrivo.loyalty.repos.HomeScreenError
import com.melrivo.loyalty.repos.PreferencesRepo
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.IOnBackPressed
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.setUpFadeThroughTransitions
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), IOnBackPressed {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null view of _binding, which is only set between onCreateView and onDestroyView; reading
     * it outside that window throws.
     */
    internal val binding get() = _binding!!

    var mlc: EpoxyMainController? = null

    var frontLayerShowing = true

    internal lateinit var viewModel: MainViewModel

    internal var currentError: HomeScreenError? = null
    internal var motionTransitions = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Scoped to the activity, so any ViewModelProvider call made with that same activity
            // gets this same MainViewModel; without an activity the exception is caught below.
            viewModel = activity?.run {
                ViewModelProvider(this).get(MainViewModel::class.java)
            } ?: throw Exception("Invalid Activity")
            // Observers are registered last so that every view their callbacks touch has already
            // been prepared.
            initErrorsAndLoading()
            initHeader()
            initFrontLayer()
            initBackLayer()
            setUpFadeThroughTransitions(500L)
            initObservers()
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "onViewCreated")
        }
    }


    private fun initObservers() {
        viewModel.isLoadingProfile.observe(viewLifecycleOwner) {
            if (it) showPlanLoading() else hidePlanLoading()
        }
        viewModel.isLoadingOffers.observe(viewLifecycleOwner) {
            if (it) showOffersLoading() else hideOffersLoading()
        }
        viewModel.userDetails.observe(viewLifecycleOwner) {
            populateHeader(it)
            populateBackLayer(it)
            // persist the plan progress in the preferences
            it.getPlanProgressBox()?.let {
                // Runs on the fragment's lifecycleScope, not the view's, so one save is launched
                // for each user-details emission that carries a plan progress box.
                lifecycleScope.launch {
                    PreferencesRepo(requireContext()).savePlanProgress(it)
                }
            }
        }
        viewModel.shouldReloadPoints.observe(viewLifecycleOwner) {
            if (it) {
                refreshPoints()
            }
        }
        // Shows any pending error at once; observe then delivers the latest value when the view
        // lifecycle starts, so showError can receive the same error twice.
        viewModel.error.value?.let { showError(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        viewModel.allOffers.observe(viewLifecycleOwner) { populateFrontLayerAllOffers(it) }
        viewModel.earnPointOffers.observe(viewLifecycleOwner) {
            populateFrontLayerEarningPointsOffers(it)
        }
        viewModel.higherPlanOffers.observe(viewLifecycleOwner) {
            populateFrontLayerHigherPlanOffers(it)
        }

        viewModel.connectionStat.observe(viewLifecycleOwner) {
            if (!it) {
                // Writing to error re-enters the error observer above, which turns a lost
                // connection into a full-screen error.
                viewModel.error.value = HomeScreenError(
                    ErrorScreenType.FullScreen,
                    97,
                    R.string.connection_unavailable,
                    R.string.connection_unavailable_content,
                    0
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        // Branches that return false leave the function at once, so only plan_upgraded and
        // plan_details produce a transition id.
        val transition = when (binding.motionHome.currentState) {
            R.id.scrolling, R.id.loading, R.id.normal_no_box, R.id.normal -> {
                return false
            }

            R.id.plan_upgraded -> {
                // useNormalBox decides whether the way back ends at normal or at normal_no_box.
                if (useNormalBox()) R.id.plan_upgrade_to_normal_transition
                else R.id.plan_upgrade_to_normal_no_box_transition

            }

            R.id.plan_details -> {
                if (useNormalBox()) R.id.plan_details_to_normal_transition
                else R.id.plan_details_to_normal_no_box_transition
            }

            else -> {
                return false
            }
        }

        // The chosen transition is played from the current state to its end, and returning true
        // marks the back press as consumed.
        binding.motionHome.setTransition(transition)
        binding.motionHome.transitionToEnd()
        return true
    }

    private fun refreshPoints() {
        viewModel.loadProfileData(false)
        // The flag is reset so that the same request does not trigger another reload; the
        // resulting false emission reaches the observer, which ignores it.
        viewModel.shouldReloadPoints.value = false
    }


}
