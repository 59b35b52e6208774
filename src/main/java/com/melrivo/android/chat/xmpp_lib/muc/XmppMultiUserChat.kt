package com.melrivo.android.chat.xmpp_lib.muc

import com.melrivo.android.chat.xmpp_lib.connection.IXMPPConnection
import com.melrivo.android.chat.xmpp_lib.muc.elements.McMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import com.melrivo.android.chat.xmpp_lib.muc.utils.XmppChatMarker
import com.melrivo.android.chat.xmpp_lib.muc.utils.getChatStateMessage
import com.melrivo.android.chat.xmpp_lib.muc.utils.getMessageMetaData
import com.melrivo.android.chat.xmpp_lib.muc.utils.getMessageStanzaIdElement
import com.melrivo.android.chat.xmpp_lib.muc.utils.updateChatState

import java.io.IOException
import java.util.Date
import java.util.concurrent.CopyOnWriteArraySet

import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.MessageListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.muc.ParticipantStatusListener
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Domainpart
import org.jxmpp.jid.parts.Localpart
import org.jxmpp.jid.parts.Resourcepart

import timber.log.Timber

class XmppMultiUserChat private constructor(
  private val connectionWrapper: IXMPPConnection,
  private val multiUserChatManager: MultiUserChatManager = MultiUserChatManager
    .getInstanceFor(connectionWrapper.connection)
) : IXmppMultiUserChat {

  private var muc: MultiUserChat? = null
  private var chatUserStatusListener: ChatUserStatusListener? = null
  private var joinListener: JoinListener? = null
  /**
   * A copy-on-write set lets the message callback iterate while listeners are added or removed
   * from another thread, and ignores duplicate adds.
   */
  private val receivedMessageListeners =
    CopyOnWriteArraySet<ReceivedMessageListener>()
  private var currentUserId: String = ""


  /**
   * Builds an instance with an injected chat and manager, outside the shared instance returned by
   * getInstance.
   */
  constructor(
    connection: IXMPPConnection,
    multiUserChat: MultiUserChat,
    multiUserChatManager: MultiUserChatManager
  ) :
      this(connection, multiUserChatManager) {
    this.muc = multiUserChat
  }

  companion object {

    private var instance: XmppMultiUserChat? = null

    const val XMPP_ROOM_DOMAIN_PREFIX = "conference."

    /**
     * Process-wide single instance. The connection argument is used only on the first call; later
     * calls return that first instance whatever connection they pass.
     */
    @Synchronized
    fun getInstance(connection: IXMPPConnection): XmppMultiUserChat {
      if (instance == null)
        instance = XmppMultiUserChat(connection)
      return instance!!
    }
  }

  /**
   * add to smack the supported extensions
   **/

  private fun addExtensionProvidersToSmack() {
    ProviderManager.addExtensionProvider(
      "metadata",
      "com:melrivo:mc",
      McMessageMetaData.MetaDataProvider()
    )
  }

  private val chatParticipantStatusListener =
    object : ParticipantStatusListener {
      override fun joined(jid: EntityFullJid?) {
        chatUserStatusListener?.onJoined(jid)
      }
    }

  /**
   * Creates an incoming messages listeners.
   * If the receiving message is from any other user, our listener receive the message
   * If the receiving message is sent by me, we received it through same listener,
   * in order top identify it needs to filter by the sender -> our JID.
   */

  private var chatMessageListener: MessageListener =
    MessageListener { message: Message ->
      Timber.d(
        "chatMessageListener: chat from ${message.from} body ${message.body}"
      )

      val messageWrapper = SmackMessageWrapper(message).apply {
        message.getMessageMetaData()?.let { this.metaData = it }
        message.getMessageStanzaIdElement()?.let { this.stanzaIdData = it }
      }
      Timber.d("chatMessageListener: message wrapper object $messageWrapper")

      // Get the full JID of the sender
      val senderJid = message.from.asEntityFullJidIfPossible()

      // A room message needs type groupchat, a non-blank stanza id and a non-null body. Anything
      // else goes through the chat state and marker checks below.
      if (isMsgFromGroupChat(messageWrapper.message))
        if (isMsgFromMe(senderJid))
          receivedMessageListeners.forEach {
            it.onReceivedMyMessage(
              messageWrapper
            )
          }
        else
          receivedMessageListeners.forEach {
            it.onReceivedMessage(
              messageWrapper
            )
          }
      else {

        // A chat state from another user without a stanza id ends processing here. Chat states
        // from me, or with a stanza id, fall through to the marker and body checks.
        message.getChatStateMessage()?.let { chatState ->
          if (!isMsgFromMe(senderJid) && message.stanzaId.isNullOrBlank()) {
            receivedMessageListeners.forEach { listener ->
              listener.onReceivedChatState(chatState, message)
            }
            // a chat state notification is not processed any further
            return@MessageListener
          }
        }

        XmppChatMarker.getChatMarkerStateMessage(message)?.let {
          if (!isMsgFromMe(senderJid))
            receivedMessageListeners.forEach { listener ->
              listener.onReceivedChatMarkers(it)
            }
        }

        if (message.from.isEntityBareJid())
          if (message.body.isNullOrBlank())
            receivedMessageListeners.forEach { listener ->
              listener.onReceivedMessage(messageWrapper)
            }
      }
    }

  /**
   * helper function to get the nick name of the user
   * @return the nickname of the current user
   */

  override val nickNameFromConnection: Resourcepart?
    get() = Resourcepart.from(connectionWrapper.connection.user?.localpart.toString())

  /**
   * identify the full jid of current user
   * @return the full jid of the current user
   */

  override val from
    get() = "${multiUserChat?.room}/${multiUserChat?.nickname}"

  /**
   * identify the nick name of the user
   * @return the nickname of the current user
   */

  override val nickname get() = multiUserChat?.nickname

  /**
   * identify the room jid
   * @return the room jid
   */

  override val roomJid get() = multiUserChat?.room

  /**
   * identify the user chat multichat room
   * @return the current user chat multichat room
   */

  override val multiUserChat get() = muc

  //-------------- + Bind XmppChatListener

  fun addChatUserListener(listener: ChatUserStatusListener) {
    this.chatUserStatusListener = listener
  }

  fun removeChatUserListener() {
    this.chatUserStatusListener = null
  }

  fun addReceivedMessageListener(listener: ReceivedMessageListener) {
    // Adding a listener first clears the set, so only the most recently added listener ever
    // receives callbacks; adding replaces rather than accumulates.
    this.receivedMessageListeners.clear()
    this.receivedMessageListeners.add(listener)
  }

  fun removeReceivedMessageListener(listener: ReceivedMessageListener) {
    this.receivedMessageListeners.remove(listener)
  }

  fun addJoinListener(listener: JoinListener) {
    this.joinListener = listener
    Timber.i("joinListener ADDED")
  }

  fun removeJoinListener() {
    this.joinListener = null
  }

  //-------------- - Bind XmppChatListener

  private fun getRealNameFromJid(from: EntityFullJid) = from.toString().substringBefore('/')

  /**
   * get the real jid from a MUC jid
   * @param jid the jid of the occupant in the room
   * @return the real jid of the occupant
   */

  override fun getRealSender(jid: EntityFullJid): EntityFullJid? {
    return this.multiUserChat?.getOccupant(jid)?.let {
      it.jid?.asEntityFullJidIfPossible()
    }
  }

  /**
   * identify if whether the xmpp connection joined the MUC room
   * or not
   * @return boolean joined
   */

  override val isJoined get() = multiUserChat?.isJoined ?: false

  fun isChatInitialized() = multiUserChat != null

  /**
   * identify if whether the xmpp message is sent by me or not
   * @param from the jid of the user
   * @return boolean if the message is sent from user
   */

  override fun isMsgFromMe(from: EntityFullJid): Boolean {
    val realNickname = multiUserChat?.getOccupant(from)?.nick
    Timber.d("isMsgFromMe: realNick $realNickname getNickname ${nickname} multiUserChat $multiUserChat")
    // If the sender is a known occupant, its nick is compared with the room nickname, or with
    // currentUserId when no nickname is set. Otherwise the text before the first '/' of the sender
    // is compared, e.g. "a@b/c" gives "a@b".
    return realNickname?.let { xmppNickName ->
      xmppNickName.toString() == (nickname ?: currentUserId).toString()
    } ?: run {
      getRealNameFromJid(from) == (nickname ?: currentUserId)
    }
  }

  override fun isMsgFromGroupChat(msg: Message): Boolean = msg.type == Message.Type.groupchat &&
      !msg.stanzaId.isNullOrBlank() && msg.body != null

  /**
   * join a chat room
   * @param roomPassword the chat room password
   * @param date not used when joining
   */

  override fun joinRoom(
    roomPassword: String,
    date: Date?
  ) {

    val isJoined = this.isJoined
    Timber.i("joinRoom , isJoined = $isJoined")
    // When already joined, the listeners are removed and the room is left first, so a rejoin does
    // not register them twice. A failed leave is only logged, and the join still goes ahead.
    if (isJoined) {
      this.multiUserChat?.removeMessageListener(chatMessageListener)
      this.multiUserChat?.removeParticipantStatusListener(
        chatParticipantStatusListener
      )
      try {
        Timber.i("joinRoom , multiUserChat.leave()}")
        this.multiUserChat?.leave()
        Timber.i("joinRoom ,leaved}")
      } catch (e: Exception) {
        Timber.i("* joinRoom , *catch* ${e.message}")
        onMucError(e)
      }
    }

    val roomConfiguration = this.multiUserChat?.getEnterConfigurationBuilder(nickNameFromConnection)
        ?.withPassword(roomPassword)
        ?.build()
    try {
      Timber.i("joinRoom , multiUserChat.join()")
      // Listeners are registered before join() so nothing the room sends while the join completes
      // is missed.
      this.multiUserChat?.addMessageListener(chatMessageListener)
      this.multiUserChat?.addParticipantStatusListener(
        chatParticipantStatusListener
      )
      this.multiUserChat?.join(roomConfiguration)
      joinListener?.onJoined()
      // The metadata provider is registered only after a successful join. It is keyed by element
      // name and namespace, so each rejoin registers the same entry again.
      addExtensionProvidersToSmack()
      Timber.d("joined room -> OK")
    } catch (e: Exception) {
      onMucError(e)
      // Join failures are logged and rethrown, unlike leaveRoom and sendMessage, which only log.
      throw e
    }
  }

  /**
   * leave  the current user room
   */

  override fun leaveRoom() {
    try {
      // onLeft is reported before teardown. Clearing joinListener means a later join reports
      // nothing until a listener is added again.
      joinListener?.onLeft()
      this.multiUserChat?.removeMessageListener(chatMessageListener)
      this.multiUserChat?.removeParticipantStatusListener(
        chatParticipantStatusListener
      )
      joinListener = null
      // leave() is sent only while joined, so calling this when not in a room just drops the
      // listeners.
      if (isJoined) this.multiUserChat?.leave()
    } catch (e: Exception) {
      onMucError(e)
    }
  }

  /**
   * prepare the multi user chat of the given room
   */

  override fun setup(
    roomId: String,
    userID: String
  ) {
    val domain = connectionWrapper.connection.xmppServiceDomain.domain
    val roomJid = JidCreate.entityBareFrom(
      JidCreate.entityBareFrom(
        Localpart.from(roomId),
        Domainpart.from(XMPP_ROOM_DOMAIN_PREFIX + domain)
      ) as CharSequence
    )
    // Kept as the fallback identity for isMsgFromMe while the room has no nickname.
    currentUserId = userID
    // This only prepares the room object. joinRoom must follow before messages flow.
    muc = multiUserChatManager.getMultiUserChat(roomJid)
    Timber.d("setup: $multiUserChat")
  }

  fun testConnect(): AbstractXMPPConnection = connectionWrapper.connection.connect()

  fun testInstantShutDown() = connectionWrapper.connection.instantShutdown()

  fun testjoin(pass: String) = joinRoom(pass, Date())

  fun testleave(): Presence? = multiUserChat?.leave()

  fun testlogin() = connectionWrapper.connection.login()

  /**
   * send a message to the users in the room
   * @param message  the messageBody object
   */

  override fun sendMessage(
    message: MessageBuilder
  ) = try {
    // Returns false only when sending throws. With no chat set up nothing is sent and true is
    // returned.
    this.multiUserChat?.sendMessage(message)
    true
  } catch (e: Exception) {
    onMucError(e)
    false
  }

  /**
   * update the chat state on the room
   * @param newState  the new chat state object
   */

  override fun updateChatMessageState(
    newState: ChatState
  ) {
    Timber.d("updateChatMessageState: ${newState.name}")
    multiUserChat?.let { chat ->
      if (connectionWrapper.connection.isAuthenticated && chat.isJoined) {
        chat.updateChatState(newState)
      }
    }
  }

  /**
   * update the chat marker status on the room
   * @param newState  the new chat marker state object
   * @param messageId the id of the message carrying the marker
   */

  override fun updateChatMarkerState(
    newState: ChatMarkersState,
    messageId: String
  ) {
    Timber.d("updateChatMarkerState: ${newState.name}")
    multiUserChat?.let { chat ->
      if (connectionWrapper.connection.isAuthenticated && chat.isJoined) {
        with(XmppChatMarker) { chat.updateMarkerState(messageId, newState) }
      }
    }
  }

  /**
   * This function is invoked when a xmpp error is received
   * @param e  the exception thrown by the smack connection
   */

  private fun onMucError(e: Exception) {
    Timber.i("*_* onMucError *_* =>${e.message} ${
      kotlin.run {
        e.printStackTrace()
      }
    } *_*")
    // NoResponseException is a SmackException, so it must be matched before the broader
    // SmackException branch or that branch would take it.
    when (e) {
      is XMPPException -> {
        Timber.d(" XMPPException ${e.message} ${
          kotlin.run {
            e.printStackTrace()
          }
        }")
      }
      is SmackException.NoResponseException -> {
        Timber.d(" NoResponseException ${e.message} ${
          kotlin.run {
            e.printStackTrace()
          }
        }")
      }
      is SmackException -> {
        Timber.d(" SmackException ${e.message} ${
          kotlin.run {
            e.printStackTrace()
          }
        }")
      }
      is IOException -> {
        Timber.d(" IOException ${e.message} ${
          kotlin.run {
            e.printStackTrace()
          }
        }")
      }
      is InterruptedException -> {
        Timber.d(" InterruptedException ${e.message} ${
          kotlin.run {
            e.printStackTrace()
          }
        }")
      }
      else -> {
        Timber.d("**** unhandled exception $e stacktrace: ${
          kotlin.run {
            e.printStackTrace()
          }
        }")
      }
    }
  }
}
