/*
 * Declares the group-chat contract: set up a room from a room id and user id, join it with a
 * password and an optional date, send and leave. It also covers deciding whether an incoming
 * message is one's own or from the group, resolving its real sender, and sending chat-marker and
 * chat-state updates.
 */
package com.melrivo.android.chat.xmpp_lib.muc

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.parts.Resourcepart
import java.util.Date

interface IXmppMultiUserChat {

	val multiUserChat: MultiUserChat?

	val nickNameFromConnection: Resourcepart?

	val from : String

	val nickname: Resourcepart?

	val roomJid: EntityBareJid?

	val isJoined: Boolean

	fun setup(roomId: String, userID: String)

	fun joinRoom(roomPassword: String, date: Date? = null)


	fun sendMessage(message: MessageBuilder): Boolean

	fun leaveRoom()

	fun isMsgFromMe(from: EntityFullJid): Boolean

	fun getRealSender(jid: EntityFullJid): EntityFullJid?

	fun isMsgFromGroupChat(msg: Message): Boolean

	fun updateChatMarkerState(marker: ChatMarkersState, msgId: String)
	fun updateChatMessageState(marker: ChatState)


}
