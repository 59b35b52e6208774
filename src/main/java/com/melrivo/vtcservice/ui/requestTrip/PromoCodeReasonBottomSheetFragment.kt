/*
 * Shows a bottom sheet that explains why a coupon can't be used, with Compose content inside the
 * fragment's view. The reason is passed as an enum name in the arguments bundle, and onCreateView
 * parses it back. When the sheet's action fires, the sheet closes itself and posts a fragment
 * result under a request key.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.ui.requestTrip.compose.PromoCodeUnavailableSheet

class PromoCodeReasonBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The enum is stored by name, so onCreateView must read the same "reason" key and parse it
         * with valueOf.
         */
        fun newInstance(reason: CouponErrorReason): PromoCodeReasonBottomSheetFragment {
            return PromoCodeReasonBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("reason", reason.name)
                }
            }
        }
    }

    override fun getTheme() = AppResources.BottomSheetDialogWithKeyboard

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val reason =
            arguments?.getString("reason")?.let { CouponErrorReason.valueOf(it) }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelrivoTheme {
                    PromoCodeUnavailableSheet(reason ?: CouponErrorReason.UNKNOWN) {
                        dismiss()
                        // The sheet is dismissed first and then the result is posted. A listener
                        // on this request key receives the flag set to true.
                        setFragmentResult(
                            "CHOOSE_DISCOUNT_REQUEST",
                            bundleOf(
                                "OPEN_NOTIFICATION_CENTER_ACTION" to true
                            )
                        )
                    }
                }
            }
        }
    }

    override fun shouldExpand() = true

    override fun getPeekHeight() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning this off means a tap outside the sheet won't close it, so the user has to use
        // the sheet's own controls.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
