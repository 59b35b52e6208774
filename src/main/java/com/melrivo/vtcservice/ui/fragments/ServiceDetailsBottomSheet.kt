/*
 * Shows one Service in a bottom sheet and reports the user's choice back to the caller.
 * newInstance packs the service and a price-details flag into the fragment arguments. onCreateView
 * inflates the view binding, then onViewCreated fills the views from those arguments and wires the
 * close and choose buttons. The choose tap dismisses the sheet first and only then hands the
 * service to onChooseButtonClicked, which callers assign after construction.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import com.melrivo.vtcservice.binding.getServiceDescription
import com.melrivo.vtcservice.binding.getServiceImage
import com.melrivo.vtcservice.binding.getServiceName
import com.melrivo.vtcservice.binding.getTaxes
import com.melrivo.vtcservice.binding.getText
import com.melrivo.vtcservice.binding.setHideButton
import com.melrivo.vtcservice.binding.setVisibility

import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.BottomSheetServiceDetailsBinding
import com.melrivo.vtcservice.model.Service

class ServiceDetailsBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Argument keys shared by newInstance and the readers in setUpBindings and the choose
         * listener; changing one side alone leaves the sheet empty.
         */
        private const val KEY_SERVICE = "service"
        private const val KEY_SHOW_PRICE_DETAILS = "showPriceDetails"

        fun newInstance(service: Service, showPriceDetails: Boolean) =
            ServiceDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SERVICE, service)
                    putBoolean(KEY_SHOW_PRICE_DETAILS, showPriceDetails)
                }
            }
    }

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated, so every
     * binding access below happens after it is set.
     */
    private lateinit var binding: BottomSheetServiceDetailsBinding

    /**
     * Should be assigned before the choose button is tapped; while it is unassigned, the tap only
     * closes the sheet. It is not kept in the arguments, so a recreated sheet
     * starts without it.
     */
    lateinit var onChooseButtonClicked: (Service) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetServiceDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBindings()
        setCloseClickListener()
        setChooseButtonClickListener()
    }

    private fun setChooseButtonClickListener() {
        requireView().findViewById<AppCompatButton>(R.id.choose_button).setOnClickListener {
            // With no service in the arguments the tap does nothing, not even dismiss; with one,
            // the sheet closes before the callback runs.
            arguments?.getParcelable<Service>(KEY_SERVICE)?.let {
                dismiss()
                if (::onChooseButtonClicked.isInitialized) onChooseButtonClicked(it)
            }
        }
    }

    private fun setCloseClickListener() {
        binding.closeContainer.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpBindings() {
        val service: Service? = arguments?.getParcelable(KEY_SERVICE)
        // getBoolean yields false for a missing key and the elvis covers missing arguments, so
        // both cases give false.
        val showPriceDetails: Boolean = arguments?.getBoolean(KEY_SHOW_PRICE_DETAILS) ?: false

        // What the data-binding version bound: the service's adapters on the sheet's views.
        binding.serviceImage.getServiceImage(service)
        binding.serviceTitle.getServiceName(service)
        binding.serviceDescription.getServiceDescription(service)
        // Copies each subicon field by field into the domain SubIcons type; a null subicons list,
        // or a null service, passes null on.
        binding.subIconsLayout.setSubIcons(service?.subicons?.map {
            com.melrivo.vtcservice.core.model.domain.SubIcons(it.icon, it.value, it.color, it.glyphPath, it.viewBox, it.enabled)
        })
        binding.recyclerViewServicePriceDetails.getTaxes(service)
        // The same flag drives both the price list's visibility and the choose button through
        // setHideButton.
        binding.recyclerViewServicePriceDetails.setVisibility(showPriceDetails)
        requireView().findViewById<AppCompatButton>(R.id.choose_button).apply {
            getText(service)
            setHideButton(showPriceDetails)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldExpand() = true

    override fun getPeekHeight() = 0
}
