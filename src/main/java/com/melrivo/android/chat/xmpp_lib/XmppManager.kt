/*
 * Provides a single shared XMPP facade that initializes Smack for Android and forwards calls to
 * one connection object and one multi-user chat object created from it. Login records the user id,
 * and a later room join passes that id to the room setup, so login is expected before
 * joinToMucRoom. Listener registration, room state and message sending go to the room object.
 * Authentication, push setup and disconnect use the connection. Connection state is exposed as a
 * shared flow captured at construction.
 */
package com.melrivo.android.chat.xmpp_lib

import android.content.Context
import com.melrivo.android.chat.xmpp_lib.connection.XmppConnection
import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import com.melrivo.android.chat.xmpp_lib.muc.XmppMultiUserChat
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.flow.SharedFlow
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.android.AndroidSmackInitializer
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.delay.DelayInformationManager
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.push_notifications.PushNotificationsManager
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.parts.Resourcepart
import timber.log.Timber

/**
 * The constructor is private, so instances come only from getInstance; the context is used once in
 * init and not kept as a property.
 */
class XmppManager private constructor(context: Context, connConfig: XMPPTCPConnectionConfiguration) : IXmppManager {
    /**
     * The room object on the next line is created from this connection object.
     */
    private var xmppConnection = XmppConnection.getInstance(connConfig)
    private var xmppMuc = XmppMultiUserChat.getInstance(xmppConnection)
    /**
     * Set by login after the connection call returns; until then joinToMucRoom passes this initial
     * empty value to setup.
     */
    private var currentUserId = ""
    private val connectionStateFlow: SharedFlow<ConnectionState>

    init {
        Timber.d("init android smack...")
        AndroidSmackInitializer.initialize(context)
        connectionStateFlow = xmppConnection.stateFlow
    }

    companion object {
        private var instance: XmppManager? = null

        /**
         * Synchronized so concurrent first calls create one instance; once it is set, later
         * context and configuration arguments are ignored.
         */
        @Synchronized
        fun getInstance(context: Context, connConfig: XMPPTCPConnectionConfiguration) = instance ?: XmppManager(context, connConfig).also { instance = it }
    }

    fun isServerConnected() = xmppConnection.isServerConnected()

    override fun removeLoginListener() {
        xmppConnection.removeUserLoginListener()
    }

    override fun addChatUserStatusListener(chatUserStatusListener: ChatUserStatusListener) {
        xmppMuc.addChatUserListener(chatUserStatusListener)
    }

    override fun removeChatUserStatusListener() {
        xmppMuc.removeChatUserListener()
    }

    override fun addReceivedMessageListener(messageListener: ReceivedMessageListener) {
        xmppMuc.addReceivedMessageListener(messageListener)
    }

    override fun removeReceivedMessageListener(messageListener: ReceivedMessageListener) {
        xmppMuc.removeReceivedMessageListener(messageListener)
    }

    override fun removeJoiningListener() {
        xmppMuc.removeJoinListener()
    }

    override fun login(
        userId: String,
        userPassword: String,
        listener: UserLoginListener?,
    ) {
        // The listener is added before logging in, so it is attached when the login runs; a null
        // listener adds nothing.
        listener?.let { xmppConnection.addUserLoginListener(it) }
        xmppConnection.login(userId, userPassword)
        // Recorded only after login returns, so an exception from login keeps the previous id.
        currentUserId = userId
    }

    override fun disconnect() {
        xmppConnection.disconnect()
    }

    override fun getDelayInfo(message: Message): DelayInformation? = DelayInformationManager.getDelayInformation(message)

    override val userName: Resourcepart?
        get() = xmppMuc.nickname

    /**
     * The !! throws NullPointerException when the connection accessor returns null.
     */
    override fun isUserAuthenticated() = xmppConnection.getConnection()!!.isAuthenticated

    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class,
    )
    override fun setupPushNotification(
        pushJid: Jid,
        node: String,
        publishOptions: HashMap<String, String>,
    ): Boolean {
        // The manager is looked up for the underlying connection and support is checked first; an
        // unsupported server gives false without calling enable.
        val pushNotificationsManager = PushNotificationsManager.getInstanceFor(xmppConnection.getConnection())
        if (pushNotificationsManager.isSupported) {
            Timber.d("setupPushNotification: push notification supported.")
            return pushNotificationsManager.enable(pushJid, node, publishOptions)
        }
        return false
    }

    override val multiUserChat: MultiUserChat?
        get() = xmppMuc.multiUserChat

    override fun getRealSender(jid: EntityFullJid): EntityFullJid? = xmppMuc.getRealSender(jid)

    override val roomJid: EntityBareJid?
        get() = xmppMuc.roomJid

    override fun isUserJoinedMucRoom(): Boolean = xmppMuc.isJoined

    override fun leaveRoom() {
        xmppMuc.leaveRoom()
    }

    override fun sendMucMessage(message: MessageBuilder): Boolean = xmppMuc.sendMessage(message)

    override fun updateChatMessageState(newState: ChatState) {
        xmppMuc.updateChatMessageState(newState)
    }

    override fun updateChatMarkerState(
        newState: ChatMarkersState,
        messageId: String,
    ) {
        xmppMuc.updateChatMarkerState(newState, messageId)
    }

    override fun joinToMucRoom(
        roomId: String,
        roomPassword: String,
        date: Date?,
        listener: JoinListener,
        receivedMessageListener: ReceivedMessageListener?,
        chatUserStatusListener: ChatUserStatusListener?,
    ) {
        Timber.d("joinToMucRoom...")
        // Setup runs first with the room id and stored user id, then listeners are attached, and
        // joinRoom comes last so they are in place before the join starts.
        xmppMuc.setup(roomId, currentUserId)
        xmppMuc.addJoinListener(listener)
        receivedMessageListener?.let { xmppMuc.addReceivedMessageListener(it) }
        // Routed through addChatUserStatusListener, which forwards to the room object's
        // addChatUserListener.
        chatUserStatusListener?.let { addChatUserStatusListener(it) }
        xmppMuc.joinRoom(roomPassword, date)
    }

    fun isChatInitialized() = xmppMuc.isChatInitialized()

    /**
     * Returns the flow captured from the connection in init, not a fresh lookup.
     */
    fun getConnectionStateFlow() = connectionStateFlow

    /**
     * These test methods forward directly to the room object and add no logic here.
     */
    fun testlogin() {
        xmppMuc.testlogin()
    }

    fun testjoin(pass: String) {
        xmppMuc.testjoin(pass)
    }

    fun testleave(): Presence? = xmppMuc.testleave()

    fun testInstantShutDown() {
        xmppMuc.testInstantShutDown()
    }

    fun testConnect(): AbstractXMPPConnection = xmppMuc.testConnect()
}
