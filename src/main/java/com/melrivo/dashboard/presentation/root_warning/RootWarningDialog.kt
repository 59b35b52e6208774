/*
 * Shows a bottom sheet warning that the device is compromised and records analytics events when it
 * appears. On view creation it sets the message and button from the BLOCK_ROOTED_DEVICE flag,
 * reports TamperDetector's two checks, then tracks the compromised-device event. With the flag
 * off, the button runs the callback from setDismissAction and closes the sheet. With the flag on,
 * the button is hidden and the sheet stays open.
 */
package com.melrivo.dashboard.presentation.root_warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.dashboard.R
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.databinding.BottomSheetRootWarningBinding
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.util.TamperDetector
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone

internal class RootWarningDialog : BaseBottomSheetDialogFragment(), MelrivoDashboard.KoinAccess {

    /**
     * Inflated on first access; the same binding and root view are reused afterwards.
     */
    private val bindingLazy by lazy {
        BottomSheetRootWarningBinding.inflate(
            layoutInflater
        )
    }

    private val binding get() = bindingLazy

    private var dismissAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onDetach() {
        super.onDetach()
        // Clears the callback so it is not held after the fragment leaves its host.
        dismissAction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so only the button can, and only
        // when it is shown.
        isCancelable = false
        bindWarningState()
        reportFridaStatus()
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SA_IS_COMPROMISED_DEVICE)
    }

    private fun reportFridaStatus() {
        val tamperDetector = TamperDetector
        if (tamperDetector.detectTampering()) {
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SA_IS_FRIDA_DETECTED)
        }
        // Checked independently of detectTampering, so one call can send both events.
        if (tamperDetector.isTamperFlagSet()) {
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SA_IS_FRIDA_DETECT_ERROR)
        }
    }

    // When the device is fully blocked, the warning cannot be dismissed
    private fun bindWarningState() {
        if (FeatureFlagManager.isEnabled(FeatureFlag.BLOCK_ROOTED_DEVICE)) {
            binding.rootWarningButton.setGone()
            binding.rootWarningMessage.text =
                getString(R.string.rooted_device_warning_message_fully_block)
        } else {
            binding.rootWarningButton.setOnClickListener {
                dismissAction?.invoke()
                dismiss()
            }
            binding.rootWarningButton.visibility = View.VISIBLE
            binding.rootWarningMessage.text =
                getString(R.string.rooted_device_warning_message)
        }
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    /**
     * Replaces any earlier callback; it runs just before dismiss() when the button is tapped.
     */
    fun setDismissAction(onClick: () -> Unit) {
        dismissAction = onClick
    }

    companion object
}
