package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.BottomSheetServiceDetailsBinding
import com.melrivo.vtcservice.model.Service

class ServiceDetailsBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        private const val KEY_SERVICE = "service"
        private const val KEY_SHOW_PRICE_DETAILS = "showPriceDetails"

        /**
         * Stores both values in the arguments Bundle, so they survive the fragment being
         * recreated; the Service goes in as a Parcelable.
         */
        fun newInstance(service: Service, showPriceDetails: Boolean) =
            ServiceDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SERVICE, service)
                    putBoolean(KEY_SHOW_PRICE_DETAILS, showPriceDetails)
                }
            }
    }

    private lateinit var binding: BottomSheetServiceDetailsBinding

    /**
     * Must be assigned before the choose button is tapped, or the tap throws
     * UninitializedPropertyAccessException. It is not kept in the arguments, so a recreated sheet
     * starts without it.
     */
    lateinit var onChooseButtonClicked: (Service) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_service_details,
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
        binding.chooseButton.setOnClickListener {
            // With no service in the arguments, the tap does nothing and the sheet stays open.
            binding.service?.let {
                dismiss()
                onChooseButtonClicked(it)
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
        // Defaults to false when the sheet has no arguments.
        val showPriceDetails: Boolean = arguments?.getBoolean(KEY_SHOW_PRICE_DETAILS) ?: false

        binding.service = service
        binding.showPriceDetails = showPriceDetails
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldExpand() = true

    override fun getPeekHeight() = 0
}
