package com.lantevex.yassirfinancialservices.ui.components.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * A Composable function that registers a [BroadcastReceiver] for a specified system action.
 * It listens for broadcast intents and invokes a callback when the action is received.
 *
 * @param systemAction The [String] action to listen for (e.g., [Intent.ACTION_TIMEZONE_CHANGED]).
 * @param onSystemEvent A lambda function that will be called with the received [Intent].
 */
@Composable
fun SystemBroadcastReceiver(
    systemAction: String,
    onSystemEvent: (intent: Intent?) -> Unit,
) {
    // Grab the current context in this part of the UI tree
    val context = LocalContext.current

    // Safely use the most recent onSystemEvent lambda passed into the composable
    val currentOnSystemEvent by rememberUpdatedState(newValue = onSystemEvent)

    // If either context or systemAction changes, unregister and register the receiver
    DisposableEffect(context, systemAction) {
        // The filter matches only this one action, so each receiver handles a single kind of
        // broadcast.
        val intentFilter = IntentFilter(systemAction)
        // A new receiver is built on each run of the effect, and onDispose unregisters that same
        // instance, so every registration is paired with exactly one removal.
        val broadcast = object : BroadcastReceiver() {
            // Going through currentOnSystemEvent means a new lambda from recomposition takes
            // effect without re-registering the receiver. The intent is forwarded as is, null
            // included.
            override fun onReceive(context: Context?, intent: Intent?) {
                // Call the latest onSystemEvent if a broadcast is received
                currentOnSystemEvent(intent)
            }
        }

        // Register the receiver using the current context. This context is also used in the unregisterReceiver
        ContextCompat.registerReceiver(
            context,
            broadcast,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )

        // When the effect leaves the composition, remove the receiver
        onDispose {
            // This must be the same context the receiver was registered with. Unregistering a
            // receiver that is not registered throws IllegalArgumentException, which the
            // one-to-one pairing with registration avoids.
            context.unregisterReceiver(broadcast)
        }
    }
}
