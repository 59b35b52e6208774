/*
 * Declares the chat layer's XMPP facade: logging in and disconnecting, checking authentication,
 * enabling push notifications, and joining, messaging and leaving a multi-user chat room with
 * listeners for joins, received messages and user status. Callers pass Smack and jxmpp types
 * directly. XmppManager implements it by delegating to a connection object and a room object.
 */
package com.melrivo.android.chat.xmpp_lib

import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import java.util.Date
import java.util.HashMap
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.parts.Resourcepart

interface IXmppManager {
    fun removeLoginListener()
    fun addChatUserStatusListener(chatUserStatusListener: ChatUserStatusListener)
    fun removeChatUserStatusListener()
    fun addReceivedMessageListener(messageListener: ReceivedMessageListener)
    /**
     * Only this remove method takes the listener to drop; the other remove methods take no
     * argument.
     */
    fun removeReceivedMessageListener(messageListener: ReceivedMessageListener)
    fun removeJoiningListener()

    fun login(
        userId: String,
        userPassword: String,
        listener: UserLoginListener? = null,
    )

    fun disconnect()

    val userName: Resourcepart?

    fun isUserAuthenticated(): Boolean

    /**
     * Declared so Java callers can catch these checked Smack exceptions; Kotlin alone does not
     * declare them.
     */
    @Throws(
        InterruptedException::class,
        SmackException.NoResponseException::class,
        SmackException.NotConnectedException::class,
        XMPPException.XMPPErrorException::class,
    )
    /**
     * Enables push for the given push service JID and node with the publish options, returning
     * whether it was enabled.
     */
    fun setupPushNotification(
        pushJid: Jid,
        node: String,
        publishOptions: HashMap<String, String>,
    ): Boolean

    val multiUserChat: MultiUserChat?

    fun getRealSender(jid: EntityFullJid): EntityFullJid?

    val roomJid: EntityBareJid?
    fun isUserJoinedMucRoom(): Boolean

    fun leaveRoom()

    fun sendMucMessage(message: MessageBuilder): Boolean

    fun updateChatMessageState(newState: ChatState)

    fun updateChatMarkerState(
        newState: ChatMarkersState,
        messageId: String,
    )

    /**
     * Only the join listener is required; date and the other two listeners default to null.
     */
    fun joinToMucRoom(
        roomId: String,
        roomPassword: String,
        date: Date? = null,
        listener: JoinListener,
        receivedMessageListener: ReceivedMessageListener? = null,
        chatUserStatusListener: ChatUserStatusListener? = null,
    )

    fun getDelayInfo(message: Message): DelayInformation?
}
