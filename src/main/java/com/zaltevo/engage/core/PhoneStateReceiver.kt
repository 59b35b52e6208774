/*
 * Reacts to phone-state broadcasts by comparing the state reported in the intent with the one
 * saved from the previous broadcast. It then asks the injected CallStateHandler to start a call,
 * hide the overlay or clean up after a call. Each accepted broadcast stores its state through the
 * handler's storage before the comparison, so the next broadcast sees it as the previous state.
 * Broadcasts are dropped when the SDK is not initialized, the repository reports disabled, the
 * number extra is missing or the state is unchanged. When a call ends, the comma-separated list of
 * saved incoming calls is cleaned up one entry at a time and then cleared.
 */
package com.zaltevo.engage.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltevo.engage.core.CallStateHandler.PhoneState
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.service.analytics.RingingStopReason
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both dependencies are resolved lazily from Koin, so they are first looked up inside onReceive,
 * after the guards that use them.
 */
internal class PhoneStateReceiver : BroadcastReceiver(), KoinComponent {
    private val configRepo: ComponentRepository by inject()
    private val callHandler: CallStateHandler by inject()

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        if (context == null || intent == null || !EngageApp.isInitialized || !configRepo.isEnabled()) {
            return
        }

        val handler = callHandler
        // Broadcasts without this extra are skipped before the state is saved, so they never
        // change the stored previous state.
        if (!intent.hasExtra("incoming_number")) {
            return
        }

        val stateExtra = intent.getStringExtra("state")
        val savedState = context.applicationContext
            .getSharedPreferences("cyd_storage", Context.MODE_PRIVATE)
            .getString("engage_phone_state", null)
        val previousState = PhoneState.fromValue(savedState)
        val currentState = PhoneState.fromValue(stateExtra)
        // Idle is not persisted, so a missing value reads back as Idle
        val stateToSave = if (currentState == PhoneState.Idle) null else currentState.toString()
        // Saving happens before the equality and ENGAGE checks, so the stored state follows every
        // accepted broadcast, including calls that are later ignored.
        handler.storage.savePhoneState(context, stateToSave)

        // A repeated broadcast for the same state, such as two Ringing events, stops here, so each
        // transition is handled once.
        if (previousState == currentState) {
            return
        }

        val applicationContext = context.applicationContext
        // Transition between the saved and the reported phone state decides the action
        when {
            // Checked first, so a non-ENGAGE call gets no overlay action for any transition.
            !handler.isEngageCall(applicationContext, intent) -> {
                Logger.info(message = "Ignore. Not an ENGAGE call.")
            }
            previousState == PhoneState.Idle && currentState == PhoneState.Ringing -> {
                Logger.info(message = "new call started")
                handler.handleNewCall(context, intent, false)
            }
            previousState == PhoneState.Ringing && currentState == PhoneState.OffHook -> {
                Logger.info(message = "call answered")
                handler.hideOverlay(context, RingingStopReason.CallAnswered)
            }
            previousState == PhoneState.Ringing && currentState == PhoneState.Idle -> {
                Logger.info(message = "call ignored")
                handler.hideOverlay(context, RingingStopReason.CallIgnored)
            }
            // A Ringing state arriving while a call is OffHook means a second call. The true flag
            // separates it from the Idle to Ringing case above.
            previousState == PhoneState.OffHook && currentState == PhoneState.Ringing -> {
                Logger.info(message = "multi call started")
                handler.handleNewCall(context, intent, true)
            }
            previousState == PhoneState.OffHook && currentState == PhoneState.Idle -> {
                Logger.info(message = "call ended")
                val appContext = context.applicationContext
                val savedCalls = appContext.applicationContext
                    .getSharedPreferences("cyd_storage", Context.MODE_PRIVATE)
                    .getString("_engage_incoming_calls_", "")
                // Empty segments are dropped. For example, "a,,b" gives ["a", "b"], and the
                // default "" gives an empty list, which leads to the warning.
                val incomingCalls = (savedCalls ?: "").split(",").filter { it.isNotEmpty() }
                if (incomingCalls.isEmpty()) {
                    Logger.warn(message = "No incoming calls saved")
                } else {
                    Logger.debug(message = "Cleaning up after call")
                    for (call in incomingCalls) {
                        handler.cleanUpCall(appContext, call)
                    }
                }
                // The list is cleared whether or not it held any calls.
                handler.storage.clearIncomingCalls(appContext)
            }
            else -> {
                Logger.info(message = "hiding overlay")
                handler.hideOverlay(context, RingingStopReason.Unknown)
            }
        }
    }
}
