/*
 * Removes the new-intent listener from its activity when the Compose effect that added it leaves
 * the composition or restarts with a different activity.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.util.Consumer

internal class IntentListenerDisposable(
    private val activity: ComponentActivity,
    private val listener: Consumer<Intent>
) : DisposableEffectResult {
    override fun dispose() {
        activity.removeOnNewIntentListener(listener)
    }
}
