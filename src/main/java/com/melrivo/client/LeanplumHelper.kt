package com.melrivo.client

/**
 * Sets up the app's own Leanplum message templates once Leanplum has started: the web
 * interstitial with JavaScript on (JsWebInterstitialController).
 */
object LeanplumHelper {
    fun setup() {
        JsWebInterstitialController.register()
    }
}
