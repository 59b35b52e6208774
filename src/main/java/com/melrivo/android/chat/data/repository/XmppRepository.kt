/*
 * Wraps an XmppManager so callers get a suspending login, room join and leave, message sending,
 * chat markers and push setup without using the manager directly. Login turns the manager's
 * callback listener into a suspending result. buildUserMessageToSend reads the manager's room JID,
 * so a room JID must be set on the manager before it is called. Incoming Smack messages become
 * ChatUserMessage values whose timestamp falls back from metadata, to the delay stamp, to the
 * current time. Message view states are mapped to and from chat marker states in both directions.
 */
package com.melrivo.android.chat.data.repository

import com.melrivo.android.chat.data.entity.ChatMessage.MessageType
import com.melrivo.android.chat.data.entity.ChatMessage.MessageViewState
import com.melrivo.android.chat.data.model.response.PushTokenResponse
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.xmpp_lib.XmppManager
import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper

import java.util.Date
import java.util.HashMap
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jxmpp.stringprep.XmppStringprepException

class XmppRepository(private val xmppManager: XmppManager) {

    /**
     * Taken directly from the manager; the repository adds no buffering or state of its own.
     */
    val connectionStateFlow: SharedFlow<ConnectionState> = xmppManager.getConnectionStateFlow()

    /**
     * Suspends until the login listener reports back. Success resumes with true, so the result is
     * never false, and failure rethrows the listener's exception to the caller.
     */
    suspend fun login(userID: String, userPassword: String): Boolean = suspendCancellableCoroutine { continuation ->
        xmppManager.login(userID, userPassword, object : UserLoginListener {
            override fun onFailure(ex: Exception) {
                // The isActive check stops a callback that arrives after cancellation, or after an
                // earlier resume, from resuming the continuation a second time, which would throw.
                if (continuation.isActive) {
                    continuation.resumeWithException(ex)
                }
            }

            override fun onSuccess() {
                if (continuation.isActive)
                    continuation.resume(true)
            }
        })
    }

    fun disconnect() {
        xmppManager.disconnect()
    }

    fun joinRoom(
        roomId: String,
        roomPassword: String,
        lastMessageTime: Date? = null,
        joiningListener: JoinListener,
        messagesListener: ReceivedMessageListener? = null,
        chatUserStatusListener: ChatUserStatusListener? = null
    ) {
        xmppManager.joinToMucRoom(
            roomId,
            roomPassword,
            lastMessageTime,
            joiningListener,
            messagesListener,
            chatUserStatusListener
        )
    }

    fun leaveRoom() {
        xmppManager.leaveRoom()
    }

    fun removeLoginListener() {
        xmppManager.removeLoginListener()
    }

    fun isUserAuthenticated() = xmppManager.isUserAuthenticated()

    fun isChatInitialized() = xmppManager.isChatInitialized()

    fun isServerConnected() = xmppManager.isServerConnected()

    fun isUserJoined() = xmppManager.isUserJoinedMucRoom()

    /**
     * Builds an outgoing message in SENDING state with a fresh random UUID as its id and the
     * current time. roomJid is force-unwrapped, so this throws NullPointerException when no room
     * JID is set on the manager.
     */
    fun buildUserMessageToSend(body: String): ChatUserMessage {
        return ChatUserMessage(
            UUID.randomUUID().toString(),
            xmppManager.userName.toString(),
            "",
            ChatUserMessage.getRoomId(xmppManager.roomJid!!),
            true,
            body,
            MessageType.SENT_MESSAGE,
            MessageViewState.SENDING,
            Date().time
        )
    }

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class,
        XmppStringprepException::class
    )
    /**
     * Registers for push with a data form holding one field, the registration id from the response
     * options. JidCreate.from throws XmppStringprepException when pushServerJid is not a valid
     * JID. The boolean result comes straight from the manager.
     */
    fun setupPushNotification(params: PushTokenResponse.Xmpp): Boolean {
        val pushFormTypeFieldsMap = HashMap<String, String>()
        pushFormTypeFieldsMap["urn:melrivo:chat:push:registration-id"] =
            params.fromOptions.urnMelrivoChatPushRegistrationId
        val pushServerJid = org.jxmpp.jid.impl.JidCreate.from(params.pushServerJid)
        return xmppManager.setupPushNotification(pushServerJid!!, params.node, pushFormTypeFieldsMap)
    }

    /**
     * The timestamp is picked in order: metadata dateInMillis, then the message's delay stamp,
     * then now. For example, a history message with no metadata but a delay stamp keeps the
     * stamp's time instead of the time it arrived.
     */
    fun buildUserMessageAsSender(messageWrap: SmackMessageWrapper): ChatUserMessage {
        return ChatUserMessage.fromSmackMessage(messageWrap).copy(
            createdDateInMillis = messageWrap.metaData?.dateInMillis
                ?: xmppManager.getDelayInfo(messageWrap.message)?.stamp?.time ?: Date().time,
            isMine = true, messageState = MessageViewState.SENT
        )
    }

    /**
     * Uses the same timestamp fallback as buildUserMessageAsSender, but marks the message as not
     * mine and RECEIVED.
     */
    fun buildUserMessageAsReceiver(messageWrap: SmackMessageWrapper): ChatUserMessage {

        return ChatUserMessage.fromSmackMessage(messageWrap).copy(
            createdDateInMillis = messageWrap.metaData?.dateInMillis
                ?: xmppManager.getDelayInfo(messageWrap.message)?.stamp?.time ?: Date().time,
            isMine = false, messageState = MessageViewState.RECEIVED
        )
    }

    fun sendMessage(message: MessageBuilder) = xmppManager.sendMucMessage(message)

    /**
     * Maps RECEIVED to the received marker and READ to displayed. Every other view state, such as
     * SENDING or SENT, sends the markable marker.
     */
    fun updateChatMarkerState(newState: MessageViewState, messageId: String) {
        val oldState = when (newState) {
            MessageViewState.RECEIVED -> ChatMarkersState.received
            MessageViewState.READ -> ChatMarkersState.displayed
            else -> ChatMarkersState.markable
        }
        xmppManager.updateChatMarkerState(oldState, messageId)
    }

    /**
     * Reverses updateChatMarkerState for received and displayed. Any other marker, including
     * markable, maps to SENT, so SENDING never comes back from here.
     */
    fun getMessageViewState(markerState: ChatMarkersState) = when (markerState) {
        ChatMarkersState.received -> MessageViewState.RECEIVED
        ChatMarkersState.displayed -> MessageViewState.READ
        else -> MessageViewState.SENT
    }

    fun addReceivedMessageListener(messageListener: ReceivedMessageListener) =
        xmppManager.addReceivedMessageListener(messageListener)

    fun removeReceivedMessageListener(messageListener: ReceivedMessageListener) =
        xmppManager.removeReceivedMessageListener(messageListener)

    fun addChatUserStatusListener(chatUserStatusListener: ChatUserStatusListener) =
        xmppManager.addChatUserStatusListener(chatUserStatusListener)

    fun removeChatUserStatusListener() = xmppManager.removeChatUserStatusListener()

    fun removeJoiningListener() =
        xmppManager.removeJoiningListener()

    fun updateChatMessageState(newState: ChatState) {
        xmppManager.updateChatMessageState(newState)
    }

    /**
     * The test methods pass straight through to the manager and add no handling of their own.
     */
    fun testlogin() {
        xmppManager.testlogin()
    }

    fun testjoin(pass: String) {
        xmppManager.testjoin(pass)
    }

    fun testleave(): Presence? {
        return xmppManager.testleave()
    }

    fun testInstantShutDown() {
        xmppManager.testInstantShutDown()
    }

    fun testConnect(): AbstractXMPPConnection = xmppManager.testConnect()

}
