/*
 * Body for a DisposableEffect that listens for new intents to the activity: each intent's data
 * URI, or null, is written to activity.currentUri, and the returned IntentListenerDisposable
 * removes the listener on dispose.
 */
package com.melrivo.express.ui

import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.util.Consumer

class NewIntentListenerEffect (private val activity: MelrivoExpressActivity): (DisposableEffectScope) -> DisposableEffectResult {
    private fun handleNewIntent(intent: Intent?) {
        // A null intent or one without data stores null, which the filterNotNull step in
        // DeepLinkCollector drops.
        val data = intent?.data
        activity.currentUri.value = data
    }

    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        // Register a listener for new intents
        val listener = Consumer<Intent> { intent ->
            handleNewIntent(intent)
        }
        activity.addOnNewIntentListener(listener)

        // Unregister the listener when the composable leaves the composition

        return IntentListenerDisposable(activity,listener)
    }
}
