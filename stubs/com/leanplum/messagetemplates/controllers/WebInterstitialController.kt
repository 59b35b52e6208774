// Stand-in for Leanplum's web interstitial controller under the package newer Leanplum SDKs use
// (leanplum-core 5.4.0, the newest served, has it as com.leanplum.messagetemplates.WebInterstitial):
// the served dialog shows the message's page; contentView is its view, whose container_view holds
// the WebView as its first child.
package com.leanplum.messagetemplates.controllers

import android.app.Activity
import android.view.View
import com.leanplum.messagetemplates.WebInterstitial
import com.leanplum.messagetemplates.options.WebInterstitialOptions

open class WebInterstitialController(activity: Activity?, options: WebInterstitialOptions) :
    WebInterstitial(activity, options) {

    val contentView: View = dialogView
}
