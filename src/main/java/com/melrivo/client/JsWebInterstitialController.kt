/*
 * Shows Leanplum web interstitials with JavaScript enabled in their WebView. register defines the
 * "Web Interstitial" action, so when Leanplum triggers it, ShowInterstitialCallback queues the
 * display until an activity is active and then builds this controller from the action's options.
 * The controller's init enables JavaScript on the WebView that is the first child of the container
 * view.
 */
package com.melrivo.client

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import com.leanplum.ActionContext
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.callbacks.ActionCallback
import com.leanplum.fcm.R
import com.leanplum.messagetemplates.controllers.WebInterstitialController
import com.leanplum.messagetemplates.options.WebInterstitialOptions

@SuppressLint("SetJavaScriptEnabled")
class JsWebInterstitialController(activity: Activity?, options: WebInterstitialOptions) :
    WebInterstitialController(activity, options) {

    init {
        (
            (contentView.findViewById<ViewGroup>(R.id.container_view).getChildAt(0) as WebView).settings
        ).javaScriptEnabled = true
    }

    companion object Registrar {
        fun register() {
            // Registers the "Web Interstitial" action with the show callback (the served Leanplum
            // takes no dismiss callback, so AcceptAllCallback is not handed on).
            Leanplum.defineAction(
                "Web Interstitial",
                3,
                WebInterstitialOptions.toArgs(),
                ShowInterstitialCallback(),
            )
        }

        private class ShowInterstitialCallback : ActionCallback() {
            public override fun onResponse(context: ActionContext): Boolean {
                LeanplumActivityHelper.queueActionUponActive {
                    showInterstitial(context)
                }
                // Reports the action as handled at once, before the queued display has run.
                return true
            }

            private fun showInterstitial(context: ActionContext) {
                val currentActivity = LeanplumActivityHelper.getCurrentActivity()
                // With no current activity, or one that is finishing, nothing is shown and this
                // code does not try again.
                if (currentActivity == null || currentActivity.isFinishing) {
                    return
                }
                val options = WebInterstitialOptions(context)
                val messageDialog = JsWebInterstitialController(currentActivity, options)
                messageDialog.show()
            }
        }

        private class AcceptAllCallback : ActionCallback() {
            public override fun onResponse(context: ActionContext?): Boolean {
                return true
            }
        }
    }
}
