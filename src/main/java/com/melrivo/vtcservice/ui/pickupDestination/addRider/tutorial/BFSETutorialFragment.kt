/*
 * Shows the someone-else tutorial as a bottom sheet whose content is drawn in Compose from the
 * view model's state. When the user proceeds, the view model records it, an empty result is posted
 * under a private key, and the sheet closes. A host fragment gets that signal only by calling
 * registerResultListener, which listens on the host's child fragment manager, so the sheet must be
 * shown through that manager.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import org.koin.androidx.viewmodel.ext.android.viewModel

class BFSETutorialFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel by viewModel<BFSETutorialViewModel>()

    override fun getPeekHeight(): Int {
        return 0
    }

    override fun shouldExpand(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's own lifecycle and is disposed when that
            // lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
            )
            setContent {
                MelrivoTheme {
                    // Proceeding does three things in order: it records the tutorial as seen,
                    // posts the result and then closes the sheet.
                    BFSETutorial(
                        state = viewModel.state,
                        onProceed = {
                            viewModel.proceed()
                            setFragmentResult(RESULT_TAG, bundleOf())
                            dismiss()
                        },
                    )
                }
            }
        }

    companion object {
        private const val RESULT_TAG = "bfse-tutorial-result-tag"

        /**
         * The listener is bound to the host's lifecycle: the result is delivered once the host is
         * at least started, and the listener is removed when the host is destroyed. The bundle is
         * empty, so only the key carries meaning.
         */
        fun registerResultListener(fragment: Fragment, onProceed: () -> Unit) {
            fragment.childFragmentManager.setFragmentResultListener(
                RESULT_TAG,
                fragment,
            ) { requestKey, _ ->
                if (requestKey == RESULT_TAG) onProceed()
            }
        }
    }
}
