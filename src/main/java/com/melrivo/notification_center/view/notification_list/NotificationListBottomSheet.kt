/*
 * Shows the notification list inside a bottom sheet that asks to expand and reports zero peek
 * height. The sheet installs the shared fragment factory on its child manager and passes a
 * from_bottom_sheet flag to the list child as it attaches. It also listens on the child manager
 * for a close result that can dismiss the sheet, while the toolbar close button dismisses it
 * directly. result holds the last close value received and stays null until one arrives.
 */
package com.melrivo.notification_center.view.notification_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.melrivo.notification_center.R
import com.melrivo.notification_center.databinding.BottomSheetNotificationCenterBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment

class NotificationListBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        const val FROM_BOTTOM_SHEET = "from_bottom_sheet"
        @JvmStatic
        fun newInstance(): NotificationListBottomSheet = NotificationListBottomSheet()
    }

    private lateinit var binding: BottomSheetNotificationCenterBinding


    var result: Boolean? = null
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate because child fragments are restored during
        // that call and must be built through this factory.
        childFragmentManager.fragmentFactory = NotificationListFragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetNotificationCenterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.lifecycleOwner = this
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Only the child with the list's id gets the flag. Setting arguments while it attaches
        // happens before that child's onCreate, so the child can read the flag there.
        if (childFragment.id == R.id.notificationListFragment) {
            val bundle = Bundle().apply {
                putBoolean(FROM_BOTTOM_SHEET, true)
            }
            childFragment.arguments = bundle
        }

        // One listener, owned by this sheet, handles close results from any child. True closes the
        // sheet, while false or a missing key leaves it open.
        childFragmentManager.setFragmentResultListener("closeNotificationBsRequestKey", this) { _, bundle ->
            result = bundle.getBoolean("closeNotificationBsBundleKey")
            if (result == true) {
                this.dismiss()
            }
        }

    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.includedLayout.setSubtitle(getString(R.string.promo_code_title))
        binding.root.findViewById<View>(R.id.melrivo_ui_close_bottom_sheet)
            .setOnClickListener {
                this.dismiss()
            }
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0
}
