/*
 * Hosts one category's offers in two swipeable tabs, Explore and Acquired. onViewCreated reads the
 * category from the navigation arguments and copies the location from the activity-scoped
 * MainViewModel into this fragment's own ViewModel. It then starts loading the category's offers
 * and observes the loading, result and error LiveData. Each category result rebuilds the ViewPager
 * adapter from the redeemed and regular lists and wires the tab titles and fonts. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.melrivo.loyalty.ui.screens.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrivo.loyalty.R
import com.melrivo.loyalty.databinding.FragmentOffersHostBinding
import com.melrivo.loyalty.repos.ErrorEntity
import com.melrivo.loyalty.repos.validators.VOffersByCategoryResult
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.IOnBackPressed
import com.melrivo.loyalty.ui.MainViewModel
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.screens.pointstimeline.PointsHistory
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.addTopInset
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.pop
import com.melrivo.loyalty.utils.ext.preventDoubleClick
import com.melrivo.loyalty.utils.ext.setTypefaceFromResource
import com.melrivo.loyalty.utils.ext.toStringList
import com.melrivo.loyalty.utils.ext.visible

class HostFragment : Fragment(), IOnBackPressed {
    private var _binding: FragmentOffersHostBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOffersHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive after its view
        // is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val args: HostFragmentArgs by navArgs()
            val ldCategoryId = args.categoryId
            // ViewModel here is the class of that name in this package, scoped to this fragment.
            // MainViewModel below is shared with the activity.
            val viewModel = ViewModelProvider(this)[ViewModel::class.java]
            // A detached fragment ends in the catch block below and is reported with this message.
            if (activity == null) throw Exception("Invalid Activity")
            val model = ViewModelProvider(
                (this@HostFragment).requireActivity()
            )[MainViewModel::class.java]
            // If the main model has no location, setup stops here, before any offers are
            // requested.
            viewModel.location = model.location?.toStringList() ?: throw Exception(
                "Invalid Activity"
            )
            // A category with no id still starts a load, using an empty id string.
            viewModel.loadCategoryOffers(ldCategoryId.id ?: "")
            // The observers are tied to viewLifecycleOwner, so they stop with the view while the
            // binding they use is still set.
            viewModel.isLoadingOffer.observe(viewLifecycleOwner) { item -> if (item) showLoading() else hideLoading() }
            // Each result, including a null one, rebuilds the pager with the location list set
            // just above.
            viewModel.categoryDetails.observe(viewLifecycleOwner) { populate(it, viewModel.location) }

            viewModel.error.observe(viewLifecycleOwner) { showError(it) }

            binding.ibBack.setOnClickListener { pop() }
            binding.ibPointsHistory.setOnClickListener {
                it.preventDoubleClick()
                PointsHistory().display(childFragmentManager)
            }
            // accordingToLocale localizes the name. A category with no name sets the title text to
            // null.
            binding.tvTitle.text =
                ldCategoryId.categoryName?.accordingToLocale(requireContext())
            binding.clHost.addTopInset()
            binding.includeLoadingOffer.root.addTopInset()
        } catch (exception: Exception) {
            Analytics.crash(exception, TAG, "onViewCreated")
        }
    }

    private fun hideLoading() {
        // The animation is stopped before the view is hidden, so it does not keep running while
        // gone.
        binding.includeLoadingOffer.shimmerOfferList.stopShimmer()
        binding.includeLoadingOffer.shimmerOfferList.gone()
    }

    private fun showLoading() {
        binding.includeLoadingOffer.shimmerOfferList.startShimmer()
        binding.includeLoadingOffer.shimmerOfferList.visible()
    }

    private fun showError(it: ErrorEntity) {
        TODO("Not yet implemented")
    }

    private fun populate(
        item: VOffersByCategoryResult?,
        location: List<String>
    ) {

        // A new adapter is created for each category result, so the pages are rebuilt from the
        // latest lists. Null lists are passed on when there is no result.
        binding.vpPromos.adapter =
            ViewPagerAdapter(this, item?.getRedeemedOffers(), item?.getRegularOffers(), location)
        // Labels tabs by pager position. Only positions 0 and 1 get text, so any further page
        // would have a blank tab.
        TabLayoutMediator(binding.tlPromos, binding.vpPromos) { tab, position ->

            when (position) {
                0 -> {
                    tab.text = getString(R.string.explore)
                }
                1 -> {
                    tab.text = getString(R.string.acquired)
                }
            }
        }.attach()

        (binding.tlPromos.getTabAt(0)?.view?.getChildAt(1) as TextView).setTypefaceFromResource(
            requireContext(),
            R.font.inter_semibold
        )

        // Selected tab text is semibold and unselected text is regular. The first tab is already
        // selected when this listener is added, so it gets its semibold font directly just above.
        // Each cast assumes the tab view's second child is its TextView.
        binding.tlPromos.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.view?.getChildAt(1) as TextView).setTypefaceFromResource(
                    requireContext(),
                    R.font.inter_semibold
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.view?.getChildAt(1) as TextView).setTypefaceFromResource(
                    requireContext(),
                    R.font.inter_regular
                )
            }

            // Tapping the current tab again changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Returns false on every call. Back navigation from this screen is left to the ibBack button,
     * which pops.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
