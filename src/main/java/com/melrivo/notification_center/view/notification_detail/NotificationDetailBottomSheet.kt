/*
 * Shows the details of one coupon in a bottom sheet that opens fully expanded. The coupon id
 * travels from newInstance through the fragment arguments into the Koin-built view model. The
 * layout is bound to that view model. Two view-model events drive the sheet: one closes it, and
 * the other posts a fragment result so a listener can refresh. The binding is created in
 * onCreateView and must exist before onViewCreated uses it.
 */
package com.melrivo.notification_center.view.notification_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melrivo.notification_center.R
import com.melrivo.notification_center.MelrivoNotificationCenter
import androidx.databinding.DataBindingUtil
import com.melrivo.notification_center.databinding.BottomSheetNotificationDetailBindingImpl
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationDetailBottomSheet() :
    BaseBottomSheetDialogFragment(),
    MelrivoNotificationCenter.CustomKoinComponent {

    /**
     * Built lazily on first access; requireArguments throws when no arguments are set, and the !!
     * throws when the id key is absent, so instances must come from newInstance.
     */
    private val viewModel: NotificationDetailViewModel by viewModel {
        parametersOf(requireArguments().getString(KEY_COUPON_ID)!!)
    }

    override fun shouldExpand() = true

    override fun getPeekHeight(): Int = 0

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: BottomSheetNotificationDetailBindingImpl

    companion object {
        const val KEY_COUPON_ID = "notification_coupon_id"

        fun newInstance(couponId: String) = NotificationDetailBottomSheet().apply {
            arguments = bundleOf(KEY_COUPON_ID to couponId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's mapper entry makes the current sheet's binding; this sheet binds the legacy one.
        binding = BottomSheetNotificationDetailBindingImpl(
            DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.bottom_sheet_notification_detail, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Lets the layout's LiveData expressions, such as the coupon, update on their own.
        binding.lifecycleOwner = this
        // This is the first access of viewModel, so the lazy delegate creates it here.
        binding.setViewModel(viewModel)
        initObservers()
    }

    private fun initObservers() {
        // Observers on viewLifecycleOwner are removed when the view is destroyed.
        viewModel.closeBottomSheetEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.couponUpdatedEvent.observe(viewLifecycleOwner) {
            // A listener registered under "couponChangeRequestKey" receives true; the view model
            // sets this event before the close event.
            setFragmentResult("couponChangeRequestKey", bundleOf("couponChangeBundleKey" to true))
        }
    }

    private fun setupToolbar() {
        binding.headerLayout.setTitle(getString(R.string.details))
        // Found by id in the inflated tree rather than through a binding field.
        binding.root.findViewById<View>(R.id.melrivo_ui_close_bottom_sheet).setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
