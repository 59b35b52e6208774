// Stand-in for Leanplum's web interstitial options under the package newer Leanplum SDKs use
// (leanplum-core 5.4.0, the newest served, keeps them as com.leanplum.messagetemplates.WebInterstitialOptions):
// the message's URL, close URL and dismiss button, read by the served class.
package com.leanplum.messagetemplates.options

import com.leanplum.ActionArgs
import com.leanplum.ActionContext

class WebInterstitialOptions(context: ActionContext) :
    com.leanplum.messagetemplates.WebInterstitialOptions(context) {

    companion object {
        /** The arguments a "Web Interstitial" action is defined with. */
        fun toArgs(): ActionArgs = com.leanplum.messagetemplates.WebInterstitialOptions.toArgs()
    }
}
