/*
 * Bottom sheet dialog that shows driver information with Compose. A caller builds it with
 * newInstance, which stores the driver info in the fragment arguments under a fixed key.
 * onCreateView reads that value back from the arguments and renders the screen. The screen's
 * button dismisses the dialog. The sheet opens fully expanded with no peek height and closes on an
 * outside tap.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.utils.getParcelableFromBundle
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.common.model.DriverInfo
import com.melrivo.vtcservice.ui.tripDetails.compose.DriverInformationScreen

class DriverInformationDialogFragment :
    BaseBottomSheetDialogFragment(),
    MelrivoVtc.KoinAware {

    companion object {
        fun newInstance(driverInfo: DriverInfo): DriverInformationDialogFragment {
            val fragment = DriverInformationDialogFragment()
            val args = Bundle().apply {
                // The key must match the one read in onCreateView. Keeping the value in the
                // arguments lets the fragment rebuild it after recreation.
                putParcelable("driver_info", driverInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int = AppResources.BottomSheetDialogTheme

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog.apply {
            this?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so it follows
            // the fragment view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // If the arguments or the parcelable are missing, nothing is composed and the
                // sheet stays empty.
                arguments?.let { args ->
                    args.getParcelableFromBundle("driver_info", DriverInfo::class.java)
                        ?.let { driverInfo ->
                            MelrivoTheme {
                                DriverInformationScreen(
                                    driverInfo = driverInfo,
                                    onGotItButtonClickedAction = { dismiss() },
                                )
                            }
                        }
                }
            }
        }
    }
}
