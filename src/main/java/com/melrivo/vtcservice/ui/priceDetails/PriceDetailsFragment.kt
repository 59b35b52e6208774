/*
 * Shows a fully expanded bottom sheet listing the price breakdown of the active trip. The view
 * model is resolved through Koin on first use, and its state is observed for the view's lifetime.
 * Each emitted list is bound to the recycler view, and the close control dismisses the sheet.
 */
package com.melrivo.vtcservice.ui.priceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.common.ui.adapter.ItemListAdapter
import com.melrivo.common.ui.adapter.PriceItem
import com.melrivo.common.viewBinding
import com.melrivo.core.databinding.BottomSheetPriceDetailsBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class PriceDetailsFragment : BaseBottomSheetDialogFragment() , MelrivoVtc.KoinAware {
    private val binding by viewBinding { BottomSheetPriceDetailsBinding.inflate(layoutInflater) }
    /**
     * NONE skips synchronization; the property is only read from lifecycle callbacks on the main
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PriceDetailsViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched afterward.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            submitPriceDetails(state.priceDetails)
        }
    }

    private fun submitPriceDetails(priceItems: List<PriceItem>) {
        // Each emission replaces the adapter, so the list always shows exactly the latest state's
        // items.
        val priceDetailsAdapter = ItemListAdapter()
        priceDetailsAdapter.items = priceItems
        binding.recyclerViewServicePriceDetails.apply {
            adapter = priceDetailsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupListeners() {
        binding.closeContainer.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): PriceDetailsFragment {
            return PriceDetailsFragment()
        }
    }
}
