/*
 * Shows a bottom sheet that lists the price lines of a trip. newInstance turns a Details object
 * into JSON and stores it in the fragment arguments. onViewCreated reads it back and passes any
 * estimations to bindEstimations, which fills a vertical list through ItemListAdapter. It then
 * wires the close control to dismiss the sheet.
 */
package com.melrivo.triphistory.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.melrivo.common.ui.adapter.ItemListAdapter
import com.melrivo.common.ui.priceDetails.buildPriceItems
import com.melrivo.common.viewBinding
import com.melrivo.core.databinding.BottomSheetPriceDetailsBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.core.model.domain.Details
import com.melrivo.vtcservice.core.model.domain.Estimations

internal class PriceDetailsBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Details is stored as a JSON string under the "details" key, and onViewCreated reads the
         * same key back with Gson.
         */
        fun newInstance(details: Details): PriceDetailsBottomSheet {
            return PriceDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("details", Gson().toJson(details))
                }
            }
        }
    }

    val binding by viewBinding { BottomSheetPriceDetailsBinding.inflate(layoutInflater) }

    override fun shouldExpand() = true

    override fun getPeekHeight() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val details = Gson().fromJson(
            arguments?.getString("details"),
            Details::class.java
        )
        // When serviceType or its estimations are null, no adapter is attached and the list stays
        // empty, but the close listener is still set.
        details.serviceType?.estimations?.let { bindEstimations(it) }
        setupListeners()
    }

    fun setupListeners() {
        binding.closeContainer.setOnClickListener { dismiss() }
    }

    fun bindEstimations(estimations: Estimations) {
        // Each call creates a new adapter and layout manager, replacing whatever the list showed
        // before.
        val adapter = ItemListAdapter()
        adapter.items = estimations.buildPriceItems()
        binding.recyclerViewServicePriceDetails.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }
}
