/*
 * Shows a bottom sheet with one service's icon, sub-icons, title, description and price lines. The
 * factory puts two ids into the arguments, and those arguments become the view model's bundle. The
 * fragment observes the view model's state once its view exists and writes each emission into the
 * bound views. Tapping the close area dismisses the sheet.
 */
package com.melrivo.vtcservice.ui.serviceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melrivo.common.ui.adapter.ItemListAdapter
import com.melrivo.common.ui.adapter.PriceItem
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.BottomSheetServiceDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class ServiceDetailsFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    private val binding by viewBinding { BottomSheetServiceDetailsBinding.inflate(layoutInflater) }
    /**
     * Arguments fall back to an empty bundle, so a fragment built without the factory gets a view
     * model with no ids.
     */
    val viewModel: ServiceDetailsViewModel by viewModel {
        parametersOf(arguments ?: Bundle.EMPTY)
    }

    companion object {
        fun newInstance(serviceId: String, serviceTypeId: String): ServiceDetailsFragment {
            return ServiceDetailsFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones the view model reads from its bundle.
                    putString("service", serviceId)
                    putString("serviceType", serviceTypeId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        setupClickListeners()
    }

    /**
     * The sheet opens fully expanded, with no peek height.
     */
    override fun shouldExpand(): Boolean = true
    override fun getPeekHeight(): Int = 0

    private fun setupClickListeners() {
        binding.closeContainer.setOnClickListener {
            dismiss()
        }
    }

    private fun setupPriceInfo(list: List<PriceItem>) {
        // Each state emission attaches a new adapter and layout manager, replacing the previous
        // list.
        val itemAdapter = ItemListAdapter()
        itemAdapter.items = list
        binding.recyclerViewServicePriceDetails.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
        }

    }

    private fun loadServiceIcon(file: File?) {
        val options = RequestOptions()
            .placeholder(R.drawable.mini_dark_200_circle_shape)
            .error(R.drawable.mini_dark_200_circle_shape)

        // The same circle shape shows while loading and on failure, and disk caching keeps both
        // the original and the transformed image.
        Glide.with(this)
            .applyDefaultRequestOptions(options)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.serviceImage)
    }

    private fun observeState() {
        // Tying the observer to the view lifecycle stops updates once the view is destroyed, even
        // while the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun renderState(state: ServiceDetailsScreenState?) {
        // A null state renders nothing and leaves the views as they were.
        state?.let {
            loadServiceIcon(it.serviceIcon)
            setupPriceInfo(it.priceInfo)
            binding.subIconsLayout.setSubIcons(it.subIcons)
            binding.serviceTitle.text = it.serviceTitle
            binding.serviceDescription.text = it.serviceDescription
        }
    }
}
