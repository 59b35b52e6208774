/*
 * Shows a safety center bottom sheet whose content is drawn with Compose. newInstance stores a
 * SafetyCenterUIState in the fragment arguments. onCreateView reads that state back, hands it to
 * the view model and renders SafetyCenter, wiring the call and close actions. onViewCreated
 * launches the intents the view model emits. onDestroy asks the view model to send analytics.
 */
package com.melrivo.vtcservice.ui.tripDetails.safetyCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.utils.getParcelableFromBundle
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.ui.tripDetails.SafetyCenterUIState
import com.melrivo.vtcservice.utils.dialPhoneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel

class SafetyCenterDialogFragment :
    BaseBottomSheetDialogFragment(),
    MelrivoVtc.KoinAware {

    private val viewModel by viewModel<SafetyCenterViewModel>()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            arguments?.let { bundle ->
                val state = bundle.getParcelableFromBundle("safety_center_state", SafetyCenterUIState::class.java)
                // When the arguments or the stored state are missing, setContent is never called
                // and the sheet shows an empty view.
                state?.let {
                    // The state reaches the view model before the content is composed.
                    viewModel.setSafetyCenterState(it)
                    setContent {
                        MelrivoTheme {
                            SafetyCenter(
                                viewModel = viewModel,
                                onSafetyCall = {
                                    this@SafetyCenterDialogFragment.dialPhoneNumber(viewModel.emergencyNumber)
                                },
                                onClose = {
                                    dismiss()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.sendAnalyticsWhenDestroyedView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog)?.setCanceledOnTouchOutside(true)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, even
        // while the fragment lives on.
        viewModel.intentEvent.observe(viewLifecycleOwner, EventObserver { intent ->
            startActivity(intent)
        })
    }

    /**
     * The sheet opens fully expanded, and a peek height of 0 gives it no partly open stage.
     */
    override fun shouldExpand() = true
    override fun getPeekHeight(): Int {
        return 0
    }

    companion object {
        fun newInstance(state: SafetyCenterUIState): SafetyCenterDialogFragment {
            return SafetyCenterDialogFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreateView.
                    putParcelable("safety_center_state", state)
                }
            }
        }
    }
}
