/*
 * Receives content callbacks and, unless the injected WorkSchedulerManager reports itself
 * disabled, hands pushed and displayed content to private notify methods on the main thread. Every
 * callback runs the disabled check first. For the back, action, dismissed and cancelled callbacks
 * that check is the only work, and the two Boolean callbacks return false.
 */
package com.zaltevo.engage.core

import android.os.Handler
import android.os.Looper
import com.zaltevo.engage.core.service.firebase.WorkSchedulerManager
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class EngageContentListener : ContentListener, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so the first callback triggers the lookup.
     */
    private val firebaseService: WorkSchedulerManager by inject()

    override fun onContentPushedEvent(content: EngageApp.PushedContent) {
        if (firebaseService.isDisabledAndLogged()) {
            return
        }

        Logger.debug(message = "Calling content pushed listener")
        // Posting queues the call on the main looper, so it runs on the UI thread after this
        // method returns, whatever thread the event came from.
        Handler(Looper.getMainLooper()).post {
            notifyContentPushed(this, content)
        }
    }

    override fun onContentDisplayed(content: EngageApp.CallerInfo) {
        if (firebaseService.isDisabledAndLogged()) {
            return
        }

        Logger.debug(message = "Calling content displayed listener")
        Handler(Looper.getMainLooper()).post {
            notifyContentDisplayed(this, content)
        }
    }

    override fun onContentBack(): Boolean {
        // The check's result is not used here; the method returns false either way.
        firebaseService.isDisabledAndLogged()
        return false
    }

    override fun onContentAction(listener: EngageApp.ContentPushedListener) {
        firebaseService.isDisabledAndLogged()
    }

    override fun onContentDismissed(listener: EngageApp.ContentDisplayedListener) {
        firebaseService.isDisabledAndLogged()
    }

    override fun onContentCancelled(): Boolean {
        firebaseService.isDisabledAndLogged()
        return false
    }

    @Suppress("EmptyFunctionBlock", "UnusedPrivateMember")
    private fun notifyContentPushed(
        listener: EngageContentListener,
        content: EngageApp.PushedContent
    ) {
    }

    @Suppress("EmptyFunctionBlock", "UnusedPrivateMember")
    private fun notifyContentDisplayed(
        listener: EngageContentListener,
        content: EngageApp.CallerInfo
    ) {
    }
}
