/*
 * Shows a bottom sheet that hosts the notification list child fragment and closes it from its own
 * close button or when the child posts a fragment result. The binding is set in onCreateView and
 * cleared in onDestroyView, so it is valid only between those calls. When the list child attaches,
 * it is given arguments saying it was opened from this sheet. A result listener on the child
 * fragment manager then stores the close flag and dismisses on true.
 */
package com.melrivo.notification_center.ui.notification_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.melrivo.notification_center.ViewIds
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.databinding.BottomSheetNotificationCenterBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment

class NotificationListBottomSheet : BaseBottomSheetDialogFragment() {

    //region view binding

    private var _binding: BottomSheetNotificationCenterBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    //endregion

    //region fields

    var closeRequested: Boolean? = null
        /**
         * Stays null until the child posts a close result, then holds that result's boolean.
         */
        private set

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetNotificationCenterBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that were already
        // destroyed.
        _binding = null
    }

    //region fragment overrides

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        binding.lifecycleOwner = this
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        // Only the child with this id gets the flag, and its arguments are replaced by this new
        // bundle.
        if (childFragment.id == ViewIds.notificationListFragment) {
            val bundle = Bundle()
            bundle.putBoolean("from_bottom_sheet", true)
            childFragment.arguments = bundle
        }

        // The child list asks to close this sheet through a fragment result
        childFragmentManager.setFragmentResultListener(
            "closeNotificationBsRequestKey",
            this
        ) { requestKey, bundle ->
            closeRequested = bundle.getBoolean("closeNotificationBsBundleKey")
            // A false value or a missing key keeps the sheet open, because getBoolean returns
            // false when the key is absent.
            if (closeRequested == true)
                dismiss()
        }
    }

    //endregion

    //region private functions

    private fun setupViews() {
        //region toolbar

        binding.includedLayout.setSubtitle(getString(StringResources.promo_code_title))

        //endregion

        //region close button

        binding.root.findViewById<View>(ViewIds.melrivo_ui_close_bottom_sheet)
            .setOnClickListener { onCloseClicked(it) }

        //endregion
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    //endregion

    //region overrides

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    //endregion

    companion object {
        fun create() = NotificationListBottomSheet()
    }
}
