/*
 * Shows a bottom sheet that breaks a trip price into the original cost, an optional discount row,
 * a list of taxes and a total. newInstance stores the Details as JSON along with two preformatted
 * cost strings in the arguments, and onViewCreated reads them back to fill the views. Both
 * availability flags start true. setUpDiscountValue and initRecyclerView can clear them, and
 * hideDividers reads them afterwards. The binding is inflated in onCreateView and is used only
 * after that.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.melrivo.core.model.Details
import com.melrivo.core.model.Estimations
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.BottomSheetPriceDetailsRiderFlowBinding
import com.melrivo.vtcservice.ui.adapters.TaxeAdapter
import kotlin.math.roundToInt

class PriceDetailsBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPriceDetailsRiderFlowBinding
    /**
     * Set to false when there are no estimations or the discount is missing or zero. hideDividers
     * reads it together with isTaxesAvailable.
     */
    private var isEstimationsAvailable = true
    private var isTaxesAvailable = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // Gson turns a null or "null" string into null, so details may be null, and every later
        // access goes through safe calls.
        val details = gson.fromJson(arguments?.getString(KEY_DETAILS), Details::class.java)
        val originalCostWithCurrency = arguments?.getString(KEY_ORIGINAL_COST)
        val estimatedCostWithCurrency = arguments?.getString(KEY_ESTIMATED_COST)

        setUpOriginalCostWithCurrency(originalCostWithCurrency)
        // When estimations are present, the total comes from them. Otherwise it falls back to the
        // passed estimated cost string.
        setUpDiscountValue(details?.serviceType?.estimations, estimatedCostWithCurrency)
        initRecyclerView(details?.serviceType?.estimations)

        // This call must follow the two setup calls above, because they are what clear the flags
        // it checks.
        hideDividers()
        setUpCloseButtonClickListener()
    }

    private fun setUpCloseButtonClickListener() {
        binding.closeContainer.setOnClickListener {
            dismiss()
        }
    }

    private fun hideDividers() {
        // The trip price row is hidden only when there is neither a discount nor any tax, even if
        // setUpOriginalCostWithCurrency made it visible.
        if (!isTaxesAvailable && !isEstimationsAvailable) {
            binding.tripPriceContainer.gone()
            binding.separatorTree.gone()
        }
    }

    private fun setUpOriginalCostWithCurrency(originalCost: String?) {
        if (originalCost != null) {
            binding.tripPriceContainer.visible()
            binding.tripPriceValue.text = originalCost
        } else {
            binding.tripPriceContainer.gone()
        }
    }

    private fun setUpDiscountValue(estimations: Estimations?, estimatedCost: String?) {
        estimations?.let {
            // A missing discount or an amount of exactly zero hides the discount row.
            if (it.discount == null || it.discount?.amount == 0f) {
                isEstimationsAvailable = false
                binding.discountContainer.gone()
            } else {
                binding.discountContainer.visible()
                // The label keeps its current text and gains a rounded percentage. For example, a
                // percent of 0.15 becomes 15, giving "<label> 15%".
                binding.discountLabel.text = "${binding.discountLabel.text} ${
                    it.discount?.percent!!.times(100).roundToInt()
                }%"
                // The amount is shown through ifCanBeRounded and followed by the currency of the
                // estimations.
                binding.discountValue.text = "${it.discount!!.amount.ifCanBeRounded()} ${it.currency}"
            }
            binding.totalValue.text = it.getEstimatedCostWithCurrency()
        } ?: run {
            isEstimationsAvailable = false
            binding.discountContainer.gone()
            binding.totalValue.text = estimatedCost
        }
    }

    private fun initRecyclerView(
        estimations: Estimations?
    ) {
        val adapter = TaxeAdapter()
        val taxes = estimations?.taxes
        // The tax list is shown only when estimations exist and the tax list is non-null and
        // non-empty.
        if (estimations == null || taxes.isNullOrEmpty()) {
            isTaxesAvailable = false
            binding.recyclerViewServiceDetails.gone()
        } else {
            binding.recyclerViewServiceDetails.visible()
            // The adapter receives the tax items and the currency before it is attached, using a
            // vertical LinearLayoutManager.
            adapter.setItems(taxes)
            adapter.setCurrency(estimations.currency)
            with(binding.recyclerViewServiceDetails) {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
    }

    companion object {
        private const val KEY_DETAILS = "details"
        private const val KEY_ORIGINAL_COST = "original_cost"
        private const val KEY_ESTIMATED_COST = "estimated_cost"

        /**
         * The keys written here are the same ones read in onViewCreated. Details travels as a JSON
         * string, so a null details is stored as "null".
         */
        fun newInstance(
            details: Details?,
            originalCostWithCurrency: String?,
            estimatedCostWithCurrency: String?
        ): PriceDetailsBottomSheet {
            val bottomSheet = PriceDetailsBottomSheet()
            val bundle = Bundle()
            bundle.putString(KEY_DETAILS, Gson().toJson(details))
            bundle.putString(KEY_ORIGINAL_COST, originalCostWithCurrency)
            bundle.putString(KEY_ESTIMATED_COST, estimatedCostWithCurrency)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_price_details_rider_flow,
            container,
            false
        )
        return binding.root
    }

    /**
     * The sheet asks the base class to expand and reports a peek height of zero.
     */
    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
