/*
 * Shows one service's details in a bottom sheet: title, description, icon, sub-icons, an optional
 * initial price, a discount line, the total to pay and a list of taxes. The caller builds the
 * sheet through newInstance, which turns the Details into JSON with Gson and stores it, with the
 * two cost strings, in the fragment arguments. onViewCreated reads them back, fills the views,
 * then hands the estimations to initRecyclerView for the tax list. Every view is looked up through
 * requireView, so these steps only work once the layout inflated in onCreateView exists.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.Details
import com.melrivo.vtcservice.model.Estimations
import com.melrivo.core.model.SubIcons
import com.melrivo.vtcservice.model.Subicons
import com.melrivo.vtcservice.ui.adapters.TaxeAdapter
import com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout
import com.melrivo.vtcservice.utils.ifCanBeRounded

import kotlin.math.roundToInt

import org.json.JSONException

class ServiceDetailBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * These keys are instance properties, so newInstance reads them through the new fragment, and
     * onViewCreated uses the same strings to read the arguments back.
     */
    val KEY_DETAILS = "details"
    val KEY_ORIGINAL_COST = "original_cost"
    val KEY_ESTIMATED_COST = "estimated_cost"

    companion object {
        fun newInstance(
            details: Details,
            originalCostWithCurrency: String?,
            estimatedCostWithCurrency: String?
        ): ServiceDetailBottomSheet {
            val fragment = ServiceDetailBottomSheet()
            val args = Bundle()
            // Details is stored as a JSON string and parsed again as the same class in
            // onViewCreated.
            args.putString(fragment.KEY_DETAILS, Gson().toJson(details))
            args.putString(fragment.KEY_ORIGINAL_COST, originalCostWithCurrency)
            args.putString(fragment.KEY_ESTIMATED_COST, estimatedCostWithCurrency)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_service_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val details = Gson().fromJson(arguments?.getString(KEY_DETAILS), Details::class.java)
        val originalCostWithCurrency: String? = arguments?.getString(KEY_ORIGINAL_COST)
        val estimatedCostWithCurrency: String? = arguments?.getString(KEY_ESTIMATED_COST)


        // The initial price label and value are shown only when the caller passed an original
        // cost; otherwise both are hidden.
        if (originalCostWithCurrency !=  null){
            requireView().findViewById<TextView>(R.id.textView13).visible()
            requireView().findViewById<TextView>(R.id.txtInitialPrice).visible()
            requireView().findViewById<TextView>(R.id.txtInitialPrice).text = originalCostWithCurrency
        } else {
            requireView().findViewById<TextView>(R.id.textView13).gone()
            requireView().findViewById<TextView>(R.id.txtInitialPrice).gone()
        }

        details?.service?.description?.localizedString?.let {
            requireView().findViewById<TextView>(R.id.txtServiceDescription).text = it
        }
        // This runs after the service's description, so the detail's own description wins when
        // both are present.
        details.description?.localizedString?.let {
            requireView().findViewById<TextView>(R.id.txtServiceDescription).text = it
        }
        requireView().findViewById<TextView>(R.id.txtServiceTitle).text = details?.service?.label?.localizedString

        try {
            // Both sub-icon lists go into the same layout, the detail's list first and then the
            // service's list.
            details?.subicons?.let { requireView().findViewById<SubIconsLayout>(R.id.serviceDetailsSubIconsLayout).addIcons(it.map(Subicons::toSubIcons)) }
            details?.service?.subicons?.let { requireView().findViewById<SubIconsLayout>(R.id.serviceDetailsSubIconsLayout).addIcons(it.map(Subicons::toSubIcons)) }

            // The same circle shape is both the placeholder while the icon loads and the image
            // shown if loading fails.
            val requestOptions = RequestOptions().placeholder(R.drawable.mini_dark_200_circle_shape).error(
                R.drawable.mini_dark_200_circle_shape)

            // The icon file is looked up in the VTC storage by service id and stays null when
            // there is no id or no stored file.
            val icon = details?.service?.id?.let { MelrivoVtc.instance.vtcStorage.getServiceIconFile(it)?.file }

            Glide.with(requireActivity()).applyDefaultRequestOptions(requestOptions).load(icon).into(requireView().findViewById(R.id.imgService))

        } catch (e: JSONException){
            e.printStackTrace()
        }


        if (details.servicetype?.estimations != null) {
            details.servicetype?.estimations?.apply {
                // The discount rows are hidden only when the amount is exactly zero, because the
                // float is compared exactly.
                if (this.discount.amount == 0f) {
                    requireView().findViewById<TextView>(R.id.txtDiscountOf).gone()
                    requireView().findViewById<TextView>(R.id.txtAmountPrice).gone()

                } else {
                    requireView().findViewById<TextView>(R.id.txtDiscountOf).visible()
                    requireView().findViewById<TextView>(R.id.txtAmountPrice).visible()

                    // The percent is added to the label's current text, so a percent of 0.15
                    // becomes 15 and shows as the label followed by " 15%".
                    requireView().findViewById<TextView>(R.id.txtDiscountOf).text =
                        requireView().findViewById<TextView>(R.id.txtDiscountOf).text.toString() +
                                " " + (this.discount.percent*100).roundToInt().toString() + "%"

                    // The discount is shown as a negative amount followed by the estimations'
                    // currency.
                    requireView().findViewById<TextView>(R.id.txtAmountPrice).text = "-" +
                            this.discount.amount.ifCanBeRounded() +" ${this.currency}"

                }
                // With estimations present, the total comes from their own estimated cost string
                // and not from the estimatedCostWithCurrency argument.
                requireView().findViewById<TextView>(R.id.txtTotalToPay).text = details.servicetype.estimations.estimatedCostWithCurrency + ""
            }
        } else {
            requireView().findViewById<TextView>(R.id.txtDiscountOf).gone()
            requireView().findViewById<TextView>(R.id.txtAmountPrice).gone()
            // Without estimations, the total falls back to the cost passed to newInstance, or to
            // empty text when that is null.
            requireView().findViewById<TextView>(R.id.txtTotalToPay).text = estimatedCostWithCurrency ?: ""
        }


        // initialise recyclerview
        initRecyclerView(details.servicetype?.estimations)

        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

    }

    /**
     * The tax list and the divider view4 are shown together, only when estimations exist and
     * contain at least one tax. Otherwise both are hidden.
     */
    private fun initRecyclerView(estimations: Estimations?) {
        val taxeAdapter = TaxeAdapter()

        if (estimations != null && estimations.taxes.isNotEmpty()){
            requireView().findViewById<RecyclerView>(R.id.recyclerViewServiceDetails).visible()
            taxeAdapter.setItems(estimations.taxes)
            // The adapter gets the estimations' currency along with the taxes.
            taxeAdapter.setCurrency(estimations.currency)

            requireView().findViewById<RecyclerView>(R.id.recyclerViewServiceDetails).layoutManager =
                LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.recyclerViewServiceDetails).context)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewServiceDetails).adapter = taxeAdapter

            requireView().findViewById<View>(R.id.view4).visible()
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewServiceDetails).gone()
            requireView().findViewById<View>(R.id.view4).gone()
        }
    }

    /**
     * Tells the base sheet to open expanded.
     */
    override fun shouldExpand() = true

    /**
     * Sets the peek height to zero, alongside the expanded state above.
     */
    override fun getPeekHeight() = 0
}

/** The legacy trip's sub-icon, as the sub-icons layout reads it. */
private fun Subicons.toSubIcons() = SubIcons(icon, value, color, glyph_path, viewbox, enabled)
