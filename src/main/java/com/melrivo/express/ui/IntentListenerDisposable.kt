/*
 * On dispose, removes the given listener from the activity so it stops receiving new intents.
 */
package com.melrivo.express.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.util.Consumer
import android.content.Intent

class IntentListenerDisposable (private val activity: MelrivoExpressActivity,private val listener:Consumer<Intent>) :DisposableEffectResult {
    override fun dispose() {
        activity.removeOnNewIntentListener(listener)
    }
}
