/*
 * React Native module that lets JavaScript close the activity currently hosting it.
 */
package com.melrivo.referral

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class BackNative(val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
  override fun getName(): String {
    return "BackNative"
  }

  @ReactMethod
  fun finish() {
    // With no activity attached, nothing happens.
    context.currentActivity?.finish()
  }
}
