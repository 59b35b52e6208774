/*
 * Runs one chat room session over XMPP and exposes it to the UI as SealedChatState plus one-off
 * ChatEffect values. connectToChat posts SetupRoom and SetupUserAndLogin intents, processIntents
 * routes them, login opens the session, and joinRoom attaches the three listeners that feed
 * messages, joins and user status back into this class. Outgoing text goes through sendMessage,
 * which caches the message in chatRepo, refreshes the view, reconnects if needed, then sends and
 * notifies over push. chatUser and serviceData are lateinit and must be set before any path that
 * reads them. END_CHAT and end-of-room-session events end the session through leaveRoom.
 */
package com.melrivo.android.chat.ui.chat_mvi

import androidx.lifecycle.viewModelScope
import com.melrivo.android.chat.R
import com.melrivo.android.chat.analytics.AnalyticsManager
import com.melrivo.android.chat.analytics.AnalyticsProvider
import com.melrivo.android.chat.data.entity.ChatMessage.MessageViewState
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.entity.ChatUser.ChatUserRole
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.ServiceData
import com.melrivo.android.chat.data.repository.ChatRepository
import com.melrivo.android.chat.data.repository.IUserRepository
import com.melrivo.android.chat.data.repository.XmppRepository
import com.melrivo.android.chat.notification.PushNotificationManager
import com.melrivo.android.chat.ui.base.BaseViewModel
import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage
import com.melrivo.android.chat.ui.chat_mvi.data.ChatEffect
import com.melrivo.android.chat.ui.chat_mvi.data.ChatIntent
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.ui.chat_mvi.data.DataMapper
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorModel
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorType
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.util.PerformanceManager
import com.melrivo.android.chat.util.Util
import com.melrivo.android.chat.util.bus.ChatGlobalEvents
import com.melrivo.android.chat.util.bus.ChatGlobalEventsHandler
import com.melrivo.android.chat.util.bus.EndRoomSessionEventHandler
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import timber.log.Timber
import java.util.Date

class ChatViewModel(
    internal val userRepo: IUserRepository,
    internal val chatRepo: ChatRepository,
    internal val xmppRepo: XmppRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val analyticsManager: AnalyticsManager,
    private val performanceManager: PerformanceManager,
    private val dataMapper: DataMapper,
) : BaseViewModel<SealedChatState, ChatIntent, ChatEffect>(SealedChatState.Loading(true, null)) {

    /**
     * Assigned first thing in setupUserAndLogin; joinRoom, leaveRoom, sendMessage and the token
     * and room cleanup paths read it and throw if it was never set.
     */
    lateinit var chatUser: ChatUser
    /**
     * Reset to false by each successful login and set to true by handleIfLastMessageOrElse when
     * the blank-body history-end message arrives.
     */
    internal var isChatHistoryLoaded = false
    /**
     * Holds only the latest marker; each addLastMsgChatMarker call replaces it.
     */
    internal var lastMsgChatMarkersBuffer: ChatIntent.SendMarkerStates? = null
    /**
     * Set by setServiceData; sendMessage's success path and deleteAllNotificationTokens read its
     * FCM services and device ID.
     */
    private lateinit var serviceData: ServiceData
    /**
     * Used as the peer ID in the first-message analytics events and cleared back to an empty
     * string by clearSessionData.
     */
    internal var contactedUserId = ""

    //Listeners
    private val joiningListener: JoinListener by lazy { JoiningListenerImpl(this) }
    /**
     * Lazy so each listener is built once and the same instance is passed to joinRoom and later
     * removed in clearSessionData.
     */
    private val messagesReceiverListener: ReceivedMessageListener by lazy { ReceivedMessageListenerImpl(this) }
    private val chatUserStatusListener: ChatUserStatusListener by lazy { ChatUserStatusListenerImpl(this) }

    init {
        // Started before the bus subscriptions so connection changes are tracked for the whole
        // scope lifetime.
        collectConnectionState()

        // Collect global events
        ChatGlobalEventsHandler.subscribeChatEvent(viewModelScope) {
            when (it) {
                ChatGlobalEvents.END_CHAT -> {
                    Timber.d("ChatGlobalEventsHandler -> END_CHAT -> $it")
                    // Tokens are deleted before leaving, which needs both chatUser and serviceData
                    // to be set.
                    deleteAllNotificationTokens()
                    leaveRoom()
                }
                else -> {}
            }
        }

        EndRoomSessionEventHandler.subscribeChatEvent(viewModelScope) {
            Timber.d("EndRoomSessionEventEventHandler -> $it")
            // Unregisters from the room named by the event, not necessarily chatUser.roomId, then
            // runs the same leave flow as END_CHAT.
            unregisterUserFromRoom(it.getRoomId())
            leaveRoom()
        }
    }

    internal fun cacheLastReceivedState(state: MessageViewState, messageId: String) {
        viewModelScope.launch {
            // Runs in its own coroutine, so the caller does not wait for the cache write.
            chatRepo.cacheLastMessageState(state, messageId)
        }
    }

    private fun clearSessionData() {
        // Called at the end of leaveRoom on both branches, so cached messages and listeners never
        // outlive a left room.
        chatRepo.clearAll()
        xmppRepo.removeReceivedMessageListener(messagesReceiverListener)
        xmppRepo.removeChatUserStatusListener()
        contactedUserId = ""
    }

    /**
     * Collects the connection state for as long as the view model scope is alive.
     */
    private fun collectConnectionState() = viewModelScope.launch {
        // Each emitted connection state is handled by the collector object, which receives this
        // view model.
        xmppRepo.connectionStateFlow.collect(CollectConnectionStateCollector(this@ChatViewModel))
    }

    private fun deleteAllNotificationTokens() {
        Timber.d("deleteAllUsersRooms")
        // Uses the user's password together with the device ID and FCM services from serviceData.
        pushNotificationManager.deleteAllNotificationTokens(
            chatUser.userPassword,
            serviceData.deviceID,
            serviceData.fcmServices
        )
    }

    private suspend fun exceptionHandle() {
        // Shows a retryable error while keeping the current connectivity flag and room date, so
        // those survive the switch away from Loading or Success.
        setState {
            SealedChatState.Error(
                errorModel = ErrorModel(isTryAgainEnabled = true),
                hasConnection = state.value.hasConnection,
                roomCreatedDate = state.value.roomCreatedDate
            )
        }
    }

    internal fun handleIfLastMessageOrElse(wrapper: SmackMessageWrapper, orElse: () -> Unit) {
        // A blank-body message for which from.isEntityBareJid() holds ends history loading. The last cached
        // message is acknowledged as RECEIVED, the view refreshes, and isChatHistoryLoaded becomes
        // true. Any other message goes to orElse.
        if (wrapper.message.body.isNullOrBlank() && wrapper.message.from.isEntityBareJid()) {
            val rMessages = chatRepo.messages
            if (rMessages.isNotEmpty()) {
                // stanzaElementId may be null, in which case sendReceivedState sends nothing.
                sendReceivedState(rMessages.last().stanzaElementId)
            }
            updateMessagesView()
            isChatHistoryLoaded = true
        } else {
            orElse()
        }
    }

    /**
     * Connection state
     */
    private fun hasConnectionError(): Boolean {
        // Derived purely from UI state, so it reflects whatever the connectivity collector or
        // setConnectivityState last stored.
        return !state.value.hasConnection
    }

    private fun isChatInitialized() = xmppRepo.isChatInitialized()

    private fun isFirstMessage(): Boolean {
        return chatRepo.messages.isEmpty()
    }

    /**
     * Join room
     */
    internal fun joinRoom(roomId: String, roomPassword: String) {
        Timber.i(" VM-> joinRoom-> roomId-> $roomId")
        Timber.d("ViewModel- joining...")
        // Runs on IO; the join and push registration happen after this method has returned.
        viewModelScope.launch(Dispatchers.IO) {
            val trace = performanceManager.startTrace("joining_room")
            val preferences = userRepo.getCachedData()
            Timber.d("joinRoom() called")
            // A stored time of 0, which setupRoom writes when the room changes, is passed on as a
            // null date below.
            Timber.d("join: lastMessageTime ${preferences.lastMessageTime}")

            try {
                xmppRepo.joinRoom(
                    roomId = roomId,
                    roomPassword = roomPassword,
                    lastMessageTime = if (preferences.lastMessageTime != 0L)
                        Date(preferences.lastMessageTime)
                    else null,
                    joiningListener = joiningListener,
                    messagesListener = messagesReceiverListener,
                    chatUserStatusListener = chatUserStatusListener
                )

                // Register user for FCM
                pushNotificationManager.registerUserToRoom(
                    chatUser.userPassword, roomId
                )
            } catch (e: Exception) {
                Timber.d("Exception --> $e")
                // Any exception from the join or the push registration moves the UI to the join
                // error state.
                setState(JoinRoomErrorUpdate(this@ChatViewModel))
            }
            // Outside the try, so the trace is stopped on success and on failure alike.
            performanceManager.stopTrace(trace)
        }
    }

    private fun reConnectIfNeeded(
        onCompleted: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // When offline, onCompleted is never called.
            if (hasConnectionError()) return@launch

            val isConnected = xmppRepo.isServerConnected()

            Timber.i(" VM-> reConnectIfNeeded->   \"isConnected-> $isConnected \" +\n                    \"init-> ${isChatInitialized()}\"")

            // Reconnect and re-login are tried only when the chat was initialized but the server
            // link is down; if either throws, onCompleted is skipped.
            if (isChatInitialized() && !isConnected) {
                try {
                    xmppRepo.testConnect()
                    xmppRepo.testlogin()
                } catch (e: Exception) {
                    Timber.i("* couldn't retry due an exception ${e.message}")
                    return@launch
                }
            }
            onCompleted()
        }

    }

    private fun sendFcmMessage(
        userPassword: String,
        roomId: String,
        body: String,
        services: FCMServices
    ) {
        Timber.d("sending notification to :${services.name}")
        // Only the service's name is forwarded, not the enum value itself.
        pushNotificationManager.sendMessageNotification(
            userPassword, roomId, body, services.name
        )
    }

    internal fun sendMarkerState(state: MessageViewState, stanzaElementId: String) {
        xmppRepo.updateChatMarkerState(state, stanzaElementId)
    }

    internal fun sendReceivedState(stanzaElementId: String?) {
        // A null ID is ignored, so no RECEIVED marker goes out.
        stanzaElementId?.let {
            sendMarkerState(MessageViewState.RECEIVED, stanzaElementId)
        }
    }

    private fun sendTrackerEvent() {
        Timber.d("sendTrackerEvent: chatUser.role ${chatUser.role}")
        // Only the four listed roles produce an analytics event; any other role sends nothing.
        when (chatUser.role) {
            ChatUserRole.RIDER -> analyticsManager.trackEvent(
                AnalyticsProvider.getRiderSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            ChatUserRole.DRIVER -> analyticsManager.trackEvent(
                AnalyticsProvider.getDriverSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            ChatUserRole.EXPRESS_COURIER -> analyticsManager.trackEvent(
                AnalyticsProvider.getCourierSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            ChatUserRole.EXPRESS_CLIENT -> analyticsManager.trackEvent(
                AnalyticsProvider.getClientSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            else -> {}
        }
    }

    private fun setRoomCreationDate(date: Date) {
        val currentState = state.value
        // The date is written into the existing state object before the reducer runs with that
        // same object.
        currentState.roomCreatedDate = date
        viewModelScope.launch {
            setState(SetRoomCreationDateUpdate(currentState))
        }
    }

    private fun setupRoom(userId: String, roomId: String) {
        Timber.i("VM-> setupRoom-> user-> $userId  roomId-> $roomId")
        viewModelScope.launch {
            // Preferences are read once, so both checks compare against the values stored before
            // any of the writes below.
            val prefs = userRepo.getCachedData()
            if (userId != prefs.lastUser) {
                // A different user wipes the cached store before the new user is recorded.
                userRepo.clearDataStore()
                userRepo.setLastConnectedUser(userId)
            }
            if (roomId != prefs.lastRoom) {
                userRepo.setLastConnectedRoom(roomId)
                // Resetting to 0 makes the next joinRoom pass a null last-message time, so history
                // is not limited by a time from another room.
                chatRepo.setLastMessageTime(0)
            }
        }
    }

    private suspend fun setupUserAndLogin(user: ChatUser) {
        // Assigned before any branch, so chatUser is set even when login is skipped for lack of a
        // connection.
        chatUser = user
        if (hasConnectionError()) {
            // Offline with nothing cached shows a full-screen network error; offline with cached
            // messages leaves them visible and only updates a Success state.
            if (chatRepo.messages.isEmpty()) {
                setState {
                    SealedChatState.Error(
                        ErrorModel(
                            errorMessageBold = R.string.facing_internet_issue,
                            errorMessagedescription = R.string.make_sure_of_your_connection,
                            image = R.drawable.ic_connection_lost,
                            type = ErrorType.NETWORK
                        ),
                        hasConnection = state.value.hasConnection,
                        roomCreatedDate = state.value.roomCreatedDate
                    )
                }
                return
            } else {
                val currentState = state.value

                if (currentState is SealedChatState.Success) {
                    setState(SetupUserAndLoginReducer(currentState, this))
                }
            }
        } else {
            setState {
                SealedChatState.Loading(
                    hasConnection = state.value.hasConnection,
                    roomCreatedDate = state.value.roomCreatedDate
                )
            }
            // Only reached when connected; login then triggers joinRoom.
            login(user.userId, user.userPassword)
        }
    }

    private fun unregisterUserFromRoom(roomId: String) {
        pushNotificationManager.unregisterUserFromRoom(chatUser.userPassword, roomId)
    }

    private fun updateChatState(state: ChatState) {
        xmppRepo.updateChatMessageState(state)
    }

    private fun updateLastMessageTime(time: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            chatRepo.setLastMessageTime(time)
        }
    }

    /**
     * runBlocking blocks the calling thread until the cached state is read. If the cache holds ID
     * m1 with READ and message.messageId is m1, a copy with READ is returned; any other ID returns
     * the message unchanged.
     */
    internal fun updateMessageStateSync(message: ChatUserMessage) = runBlocking {
        val cachedData = chatRepo.getCachedLastMessageState()
        if (message.messageId == cachedData.msgId) {
            message.copy(
                messageState = cachedData.msgState
            )
        } else {
            message
        }
    }

    internal fun updateRoomInfoView() {
        viewModelScope.launch {
            // A stored date is reused; on first visit the current time is saved for this room and
            // shown.
            chatRepo.getRoomCreatedDate(chatUser.roomId)?.let { durationInMills ->
                setRoomCreationDate(Date(durationInMills))
            } ?: kotlin.run {
                chatRepo.saveRoomCreatedDate(chatUser.roomId, Date().time)
                setRoomCreationDate(Date())
            }
        }
    }

    internal fun updateTypingIndicator(isTyping: Boolean) = viewModelScope.launch {
        val currentState = state.value

        // Typing updates are dropped unless the screen is already in Success.
        if (currentState is SealedChatState.Success) {
            setState(UpdateTypingIndicatorReducer(isTyping, currentState))
        }
    }

    /*** Public functions ***/
    /**
     * Marks a message as READ in the room and keeps the marker, so it is sent again when the peer
     * becomes active.
     */
    fun sendReadReceipt(stanzaElementId: String) {
        val readMarkerIntent = ChatIntent.SendMarkerStates(MessageViewState.READ, stanzaElementId)
        sendAction(readMarkerIntent)
        // Sent first as an intent, then buffered.
        addLastMsgChatMarker(readMarkerIntent)
    }

    fun addLastMsgChatMarker(state: ChatIntent.SendMarkerStates) {
        // Overwrites any earlier buffered marker.
        lastMsgChatMarkersBuffer = state
    }

    fun connectToChat(chatUser: ChatUser) {
        // SetupRoom is posted before SetupUserAndLogin; setupRoom's data store writes run in a
        // separately launched coroutine that processIntents does not wait for.
        sendAction(ChatIntent.SetupRoom(chatUser.userId, chatUser.roomId))
        sendAction(ChatIntent.SetupUserAndLogin(chatUser))
    }

    fun getMessageViewState(markerState: ChatMarkersState): MessageViewState {
        return xmppRepo.getMessageViewState(markerState)
    }

    fun leaveRoom() {
        // The effect is set before the IO work starts, and the finished log below runs before that
        // work has completed.
        setEffect(LeaveRoomEffect)
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("leaveRoom... ${chatUser.roomId}")
            // With a live, initialized chat the peer is told the user is inactive before leaving;
            // otherwise only the joining listener is removed.
            if (!hasConnectionError() && isChatInitialized()) {
                Timber.i("leaveRoom -> updateChatState(paused)")
                updateChatState(ChatState.inactive)
                Timber.i("xmppRepo.leaveRoom()")
                xmppRepo.leaveRoom()
            } else {
                Timber.i("leaveRoom -> else-> left")
                xmppRepo.removeJoiningListener()
            }
            clearSessionData()
            Timber.i("leaveRoom -> clearSessionData")
        }
        Timber.i("leaveRoom -> finished")
    }

    suspend fun login(userId: String, userPassword: String) {
        Timber.d("try to login...")
        // The whole login runs on IO and this suspend call returns once the login outcome is
        // handled; the room join itself runs in the coroutine joinRoom launches.
        withContext(Dispatchers.IO) {
            try {
                val isLoggedIn = xmppRepo.login(userId, userPassword)
                // A false result from login shows the same retryable error as an exception.
                if (isLoggedIn) {
                    Timber.d("connect onSuccess -> OK")
                    viewModelScope.launch(Dispatchers.IO) {
                        // Recording the last connected user runs in its own coroutine and is not
                        // awaited.
                        LastConnectedUserUpdate(this@ChatViewModel, userId).invoke()
                    }
                    if (chatRepo.messages.isNotEmpty() || chatRepo.pendingMessages
                            .isNotEmpty()
                    ) {
                        // Any messages or pending messages left from an earlier session are
                        // cleared before rejoining, so the rejoin's history is not duplicated.
                        chatRepo.clearAll()
                    }
                    // Cleared here so the history-end message from the new join can set it again.
                    isChatHistoryLoaded = false
                    joinRoom(
                        roomId = chatUser.roomId,
                        roomPassword = chatUser.roomPassword
                    )
                } else {
                    exceptionHandle()
                }
            } catch (e: Exception) {
                // Exceptions from the login call itself end in the same retryable error as a false
                // result.
                Timber.d("connect onFailure: ${e.stackTrace}")
                Timber.d("connect onFailure: ${e.message}")
                exceptionHandle()
            }
        }
    }

    override fun onCleared() {
        // Called before the base class clears the scope.
        pushNotificationManager.clear()
        super.onCleared()
    }

    fun resendMessage(chatUserMessage: ChatUserMessage) {
        if (!hasConnectionError()) {
            // Does nothing offline; otherwise the failed copy is dropped from the cache and the
            // text is sent through sendMessage again.
            chatRepo.removeCashedFailedMessage(chatUserMessage)
            sendMessage(chatUserMessage.content)
        }
    }

    fun saveLastRoom(roomId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Written on IO in a coroutine the caller does not wait for.
            userRepo.setLastConnectedRoom(roomId)
        }
    }

    fun sendMessage(body: String): ChatUserMessage {
        Timber.d("sendMessage: ")
        Timber.d(
            "sendMessage() hasNetworkError->${
                hasConnectionError()
            }"
        )
        // The return value is always this built message; in the offline branch the cached copy is
        // marked FAILED while the returned one keeps its built state.
        var message = xmppRepo.buildUserMessageToSend(body)
        if (hasConnectionError()) {
            val failedMessage = message.copy(
                messageState = MessageViewState.FAILED
            )
            // Offline messages are cached as failed and added to the pending list so the view can
            // show them with a retry option.
            chatRepo.cashFailedMessage(failedMessage)
            chatRepo.appendPendingMessages()
            updateMessagesView()
        } else {
            // Checked before addMessage, so the analytics event fires only when the repo held no
            // messages at all.
            if (isFirstMessage()) {
                sendTrackerEvent()
            }
            chatRepo.addMessage(message)
            updateMessagesView()
            // The message is already shown before sending; if reconnecting fails the block below
            // never runs and its state is not updated.
            reConnectIfNeeded {
                val isMessageSent = xmppRepo.sendMessage(message.toSmackMessage())
                if (isMessageSent) {
                    // The push notification goes out only after the XMPP send reports success.
                    with(chatUser) {
                        sendFcmMessage(
                            userPassword, roomId, body, serviceData.fcmServices
                        )
                    }
                }
                // The state is set in place, then the view is refreshed again.
                message.messageState =
                    if (isMessageSent)
                        MessageViewState.SENT
                    else
                        MessageViewState.FAILED
                updateMessagesView()
                // update the last msg time
                message.createdDateInMillis?.let {
                    updateLastMessageTime(it)
                }
                Timber.d(
                    "sendMessage() sending msg -> $message"
                )
            }
        }
        return message
    }

    fun setServiceData(serviceData: ServiceData) {
        this.serviceData = serviceData
    }

    fun setConnectivityState(hasConnection: Boolean) = viewModelScope.launch {
        // The updater receives this view model and runs in its own coroutine.
        ConnectivityStateUpdater(hasConnection, this@ChatViewModel).invoke()
    }

    fun setToolTipAsShown() = viewModelScope.launch {
        // The flag is saved before the UI state changes, and the UI changes only if it is in
        // Success.
        userRepo.setTooltipAsShown()
        val currentState = state.value

        if (currentState is SealedChatState.Success) {
            setState(SetToolTipAsShownUpdate(currentState))
        }
    }

    fun testConnect() = viewModelScope.launch(Dispatchers.IO) {
        // The test helpers each run a single repository call on IO with no state update or error
        // handling.
        xmppRepo.testConnect()
    }

    fun testShutDown() = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testInstantShutDown()
    }

    fun testjoin(pass: String) = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testjoin(pass)
    }

    fun testleave() = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testleave()
    }

    fun testlogin() = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testlogin()
    }

    fun togglePreDefinedMessageSelection(clickedMessage: PreDefineMessage) {
        (state.value as? SealedChatState.Success)?.let { currentState ->
            val preDefinedMessages =
                currentState.preDefinedMessages.map {
                    // Selection is exclusive: the clicked item flips and every other item is
                    // cleared. With A selected, clicking B leaves only B selected; clicking A
                    // again leaves none selected.
                    if (it == clickedMessage) {
                        it.copy(isSelected = !clickedMessage.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                }
            // Nothing happens unless the current state is Success.
            viewModelScope.launch {
                setState(ToggleSelectionReducer(currentState, preDefinedMessages))
            }
        }
    }

    fun updateMessagesView() {
        // The list is copied before launching, so later changes to the repo do not affect this
        // refresh.
        val cashedMessages = chatRepo.messages.toList()
        viewModelScope.launch {
            val messages = dataMapper.mapChatUserMessageToUiModel(cashedMessages)
            val toolTipState = userRepo.getToolTipState()

            // The reducer gets the mapped messages, the tooltip state and this view model.
            setState(UpdateMessagesViewReducer(this@ChatViewModel, messages, toolTipState))
        }
    }

    /**
     * processes intents from the user
     */
    override suspend fun processIntents(intent: ChatIntent) {
        // Intents not listed here are ignored.
        when (intent) {
            is ChatIntent.SetupUserAndLogin -> setupUserAndLogin(intent.chatUser)
            is ChatIntent.SetupRoom -> setupRoom(intent.userId, intent.roomId)
            is ChatIntent.SendMarkerStates ->
                sendMarkerState(intent.newState, intent.stanzaElementId)
            is ChatIntent.SendChatState -> updateChatState(intent.chatState)
            else -> {}
        }
    }
}
