/*
 * A bottom sheet that asks the user about location permission. Its only action is a button that
 * sends a fragment result under REQUEST_LOCATION_PERMISSSION_REQUEST_KEY, holding true under the
 * bundle key, and then dismisses the sheet. The host reads that result through the two companion
 * keys.
 */
package com.melrivo.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melrivo.dashboard.databinding.BottomSheetRequestLocationBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment

class LocationPermissionBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; onViewCreated runs after it, so setupClickListeners can read it without
     * hitting the lateinit error.
     */
    private lateinit var binding: BottomSheetRequestLocationBinding
    override fun shouldExpand(): Boolean {
        return true
    }

    override fun getPeekHeight(): Int {
        return 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRequestLocationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        with(binding) {
            requestLocationBsButton.setOnClickListener {
                // The flag is always true; no path in this sheet sends false, so a dismissal
                // without tapping sends no result at all.
                setFragmentResult(
                    REQUEST_LOCATION_PERMISSSION_REQUEST_KEY,
                    bundleOf(REQUEST_LOCATION_PERMISSSION_BUNDLE_KEY to true)
                )
                // The result is set before dismissing so it is already stored when the sheet goes
                // away.
                dismiss()
            }
        }
    }


    companion object {
        /**
         * Callers must use this same key to register their result listener, and the bundle key
         * below to read the flag.
         */
        const val REQUEST_LOCATION_PERMISSSION_REQUEST_KEY = "request_location_bs_permission"
        const val REQUEST_LOCATION_PERMISSSION_BUNDLE_KEY = "request_location_permission"
        fun newInstance(): LocationPermissionBottomSheet {
            return LocationPermissionBottomSheet()
        }
    }

}
