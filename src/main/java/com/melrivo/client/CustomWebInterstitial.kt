/*
 * Registers a Leanplum "Web Interstitial" action whose callback queues display until an activity
 * is active, then builds and shows this controller subclass on the current activity. The
 * subclass's construction enables JavaScript in the interstitial's web view, so the page can run
 * scripts once shown.
 */
package com.melrivo.client

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView

import com.leanplum.Leanplum
import com.leanplum.ActionContext
import com.leanplum.LeanplumActivityHelper
import com.leanplum.callbacks.ActionCallback
import com.leanplum.callbacks.PostponableAction
import com.leanplum.messagetemplates.controllers.WebInterstitialController
import com.leanplum.messagetemplates.options.WebInterstitialOptions

class CustomWebInterstitial(
    activity: Activity,
    options: WebInterstitialOptions
) : WebInterstitialController(activity, options) {

    companion object{
        fun register() {
            Leanplum.defineAction("Web Interstitial", 3,
                WebInterstitialOptions.toArgs(), object : ActionCallback() {
                    override fun onResponse(context: ActionContext): Boolean {
                        // Display is postponed rather than done inside the callback, so it happens
                        // when an activity is active.
                        LeanplumActivityHelper.queueActionUponActive(object : PostponableAction() {
                            override fun run() {
                                val currentActivity = LeanplumActivityHelper.getCurrentActivity()
                                // With no usable activity the queued display is simply dropped.
                                if (currentActivity == null || currentActivity.isFinishing) {
                                    return
                                }
                                val options = WebInterstitialOptions(context)
                                CustomWebInterstitial(currentActivity, options).show()
                            }
                        })
                        // True is returned at once, before the queued display runs.
                        return true
                    }
                }
            )
        }

    }

    /**
     * Runs during construction, so JavaScript is already on when show() is called.
     */
    init {
        // The interstitial's web view is the first child of its container
        val container = contentView.findViewById<ViewGroup>(R.id.container_view)
        val child = container.getChildAt(0)
        child.also {
            (it as WebView).settings.javaScriptEnabled = true
        }
    }
}
