/*
 * Shows a store category's products as tabs, with a back button and a search entry, backed by
 * CategoriesDetailsViewModel from CategoryProductsViewModelProvider's factory. onCreate asks the
 * presenter to close the store and load category names, and only then does onCreateView build the
 * tabs from presenter.categoryNames. Tab clicks pass their index to the presenter, and the
 * presenter's selection events move the tab layout back to an index. A companion flag is true from
 * onCreate until onDestroyView, and any code can read it through isActive().
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.FragmentCategoriesDetailsBinding
import com.melrivo.darkstore.di.containers.modules.categoryProducts.presentation.CategoryProductsViewModelProvider
import com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.CategoriesDetailsViewModel
import com.melrivo.darkstore.utils.applyTopSafeArea
import com.melrivo.darkstore.utils.createCountDownTimer
import com.melrivo.darkstore.utils.setDebouncedClickListener

class CategoriesDetailsFragment : Fragment() {

    private var _binding: FragmentCategoriesDetailsBinding? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private fun getBinding(): FragmentCategoriesDetailsBinding = _binding!!

    private val presenter: CategoriesDetailsViewModel by viewModels {
        CategoryProductsViewModelProvider.getCategoryProductsViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isFragmentActive = true

        // Pop back when the fragment is recreated from saved state
        if (savedInstanceState != null && savedInstanceState.getBoolean("isReturningFromBackground")) {
            findNavController().popBackStack()
        }

        // Both calls run before onCreateView, so categoryNames is already requested when setupTabs
        // reads it.
        presenter.closeStore()
        presenter.loadCategoryNames()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCategoriesDetailsBinding.inflate(inflater, container, false)
        getBinding().root.applyTopSafeArea()
        setupTabs()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.disableSelection()
        // These run before _binding is cleared and the flag is reset, so the presenter stops
        // selecting while the view still exists.
        CategoryProductsViewModelProvider.clearCaches()
        _binding = null

        isFragmentActive = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes true every time state is saved, so any later recreation from this bundle pops the
        // back stack in onCreate.
        outState.putBoolean("isReturningFromBackground", true)
    }

    companion object {
        /**
         * Lives in the companion, so all instances share one flag, and the last instance to run
         * onCreate or onDestroyView decides its value.
         */
        private var isFragmentActive = false

        fun isActive(): Boolean = isFragmentActive
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().appBar.backBtn.setDebouncedClickListener {

            findNavController().popBackStack()
        }

        getBinding().appBar.tvSearch.setDebouncedClickListener {
            openSearchFragment()
        }
    }

    private fun setupTabs() {
        val tabsView = getBinding().tabLayout

        tabsView.setupTabs(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            tabsList = presenter.categoryNames
        ) { index ->

            presenter.setCurrentTabIndex(index)
            // The current index is stored before the selection request, so the selection can read
            // it.
            presenter.selectCategory(index)
        }

        presenter.observeSelectionEvents(
            homeScreenRedirectionEvent = { safeIndex ->

                if (safeIndex > 0) {
                    // A redirect to index 0 changes nothing. A redirect to index 2 selects tab 2
                    // only after the 300 ms timer finishes.
                    createCountDownTimer(
                        millisInFuture = 300L,
                        countDownInterval = 1000L,
                        onTick = {},
                        onFinish = {
                            tabsView.setInitialTab(safeIndex)
                        }
                    ).start()
                }

            },
            categorySelectedEvent = { safeIndex ->
                tabsView.setInitialTab(safeIndex)
            }
        )
    }

    private fun openSearchFragment() {
        findNavController().navigate(R.id.action_subcategoriesFragment_to_searchFragment)
    }
}
