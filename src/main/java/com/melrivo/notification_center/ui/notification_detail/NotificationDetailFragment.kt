/*
 * Shows one coupon's details in a bottom sheet that opens fully expanded, with a peek height of 0.
 * The sheet is bound to a Koin-supplied NotificationDetailViewModel, which is built from the
 * coupon id in the fragment arguments. newInstance stores that id under "notification_coupon_id",
 * and the viewModel delegate reads it back, so the fragment has to be created through newInstance.
 * Dismiss events from the view model close the sheet. Coupon-change events publish a fragment
 * result under "couponChangeRequestKey" for the host to react to.
 */
package com.melrivo.notification_center.ui.notification_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.ViewIds
import com.melrivo.notification_center.databinding.BottomSheetNotificationDetailBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class NotificationDetailFragment : BaseBottomSheetDialogFragment(), NotificationCenter.KoinComponentHolder {
    /**
     * The view model is created lazily on first access, after the arguments are attached; the !!
     * throws if the id argument is absent.
     */
    val viewModel by viewModel<NotificationDetailViewModel> { parametersOf(requireArguments().getString("notification_coupon_id")!!) }

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it keeps the destroyed view
     * hierarchy from being retained.
     */
    private var binding: BottomSheetNotificationDetailBinding? = null

    /**
     * Throws if read outside the view's lifetime.
     */
    internal val getBinding: BottomSheetNotificationDetailBinding
        get() = binding!!

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetNotificationDetailBinding.inflate(inflater)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Setting a lifecycleOwner lets the layout's binding expressions follow LiveData on the
        // view model, such as detail.
        getBinding.lifecycleOwner = this
        getBinding.viewModel = viewModel
        observeViewModel()
    }

    fun observeViewModel() {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.dismissRequested.observe(viewLifecycleOwner) { dismiss() }
        viewModel.couponChangeRequested.observe(viewLifecycleOwner) {
            // The value is always true; receivers only need the key to learn that the coupon state
            // changed.
            setFragmentResult("couponChangeRequestKey", bundleOf("couponChangeBundleKey" to true))
        }
    }

    fun setupViews() {
        getBinding.headerLayout.setTitle(getString(StringResources.details))

        getBinding.root.findViewById<View>(ViewIds.melrivo_ui_close_bottom_sheet).setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(couponId: String): NotificationDetailFragment {

            val args = Bundle()
            args.putString("notification_coupon_id", couponId)

            return NotificationDetailFragment().apply {
                arguments = args
            }
        }
    }
}
