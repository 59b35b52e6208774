/*
 * Two contracts the SDK exposes. Engage holds the operations the host triggers: token refresh,
 * command checks, push handling, number registration and management, and the enabled switch.
 * ContentListener carries content events out to the host's listeners. The DI module binds them to
 * EngageImpl and EngageContentListener.
 */
package com.zaltevo.engage.core

import com.zaltevo.engage.core.challenge.ChallengeListener
import com.zaltevo.engage.core.challenge.NumberChangeListener
import com.zaltevo.engage.core.challenge.UnregisterListener

/** What EngageApp asks of the running SDK. */
interface Engage {
    fun refreshToken()
    fun checkForCommands()
    /**
     * Takes the push payload's data map; EngageStatus.isEngageMessage tells the host beforehand
     * whether a map belongs to Engage.
     */
    fun onMessageReceived(pushMessageData: Map<String, String>)
    fun unregister(number: String, handler: UnregisterListener)
    fun changeNumber(fromOldNumber: String, toNewNumber: String, handler: NumberChangeListener)
    fun onCustomTokenRefreshed(token: String)
    fun setEnabled(isEnabled: Boolean)
    /**
     * Returns nothing. The outcome of register, like that of unregister and changeNumber, reaches
     * the caller only through the listener passed in.
     */
    fun register(number: String, registrationHandler: ChallengeListener)
}

/** Hands pushed and displayed content on to the host app's listeners. */
interface ContentListener {
    fun onContentPushedEvent(content: EngageApp.PushedContent)
    fun onContentDisplayed(content: EngageApp.CallerInfo)
    fun onContentBack(): Boolean
    fun onContentAction(listener: EngageApp.ContentPushedListener)
    fun onContentDismissed(listener: EngageApp.ContentDisplayedListener)
    fun onContentCancelled(): Boolean
}
