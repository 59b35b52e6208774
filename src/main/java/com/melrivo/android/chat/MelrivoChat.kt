/*
 * Connects a host app to the chat module. Construction builds the module's dependencies through
 * Koin and subscribes to chat-screen lifecycle events. loginAndConnect gets an access token from
 * the login use case, parses it and stores it, then logs into XMPP with the user ID and password
 * taken from that token. registerToRoom, startChatActivity, endChat and endRoomSession all read
 * that stored token, so login must come first. startChatActivity sets userData, and from then on
 * only lifecycle events for that room update the foreground and destroyed flags. endChat and
 * endRoomSession use those flags to choose between posting a bus event to the open screen and
 * doing the teardown here.
 */
package com.melrivo.android.chat

import android.content.Context
import android.content.Intent
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.model.ChatConnectionConfig
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.ServiceData
import com.melrivo.android.chat.data.model.UserType
import com.melrivo.android.chat.data.model.login.LoginListener
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResult
import com.melrivo.android.chat.data.repository.XmppRepository
import com.melrivo.android.chat.di.ChatKoin
import com.melrivo.android.chat.domian.LoginUseCase
import com.melrivo.android.chat.ui.chat_mvi.ChatActivity
import com.melrivo.android.chat.util.CrashesManager
import com.melrivo.android.chat.util.LoginJwt
import com.melrivo.android.chat.util.PerformanceManager
import com.melrivo.android.chat.util.bus.ChatGlobalEvents
import com.melrivo.android.chat.util.bus.ChatGlobalEventsHandler
import com.melrivo.android.chat.util.bus.ChatLifeCycle
import com.melrivo.android.chat.util.bus.ChatLifeCycleHandler
import com.melrivo.android.chat.util.bus.EndRoomSessionEvent
import com.melrivo.android.chat.util.bus.EndRoomSessionEventHandler
import com.melrivo.android.chat.util.connection.DoesNetworkHaveInternet
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapper
import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.notification.PushNotificationManager as PushManager
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.koinApplication

/**
 * Both defaults are evaluated at construction: the connection config is built from appContext, and
 * chatBaseUrl takes whatever the companion's baseUrl holds at that moment, so a later change to
 * baseUrl does not affect an instance that already exists.
 */
class MelrivoChat(
    private val appContext: Context,
    internal val fcmService: FCMServices,
    private val userType: UserType,
    connectionConfig: XMPPTCPConnectionConfigurationWrapper =
        ChatConnectionConfig
            .defaultConnectionConfig(appContext)
            .getXMPPTCPConnectionConfigurationWrapper(),
    chatBaseUrl: String = baseUrl
) {
    /**
     * These five fields have no initializer; init assigns them from melrivoKoin, and the secondary
     * constructor may replace them afterwards.
     */
    private var performanceManager: PerformanceManager
    internal var xmppRepo: XmppRepository
    private var loginUseCase: LoginUseCase
    internal var pushNotificationManager: PushManager
    private var crashesManager: CrashesManager


    /**
     * Both flags start false and change only through handleVisibilityEvents, so before any
     * lifecycle event for the current room the chat counts as neither destroyed nor in the
     * foreground.
     */
    private var isChatDestroyed: Boolean = false
    private var isChatInForeground: Boolean = false

    private var userData: ChatUser? = null
    internal var userLoginParsedToken: LoginParsedToken? = null
    /**
     * deviceID is the same value sent with every push token registration and deletion, and it is
     * passed to ChatActivity inside ServiceData.
     */
    internal val deviceID = connectionConfig.deviceId

    /**
     * Login, disconnect and bus posts all run in this scope. clearChatResources cancels only its
     * children, so the scope itself can still launch new work afterwards.
     */
    internal val melrivoChatScope = CoroutineScope(Dispatchers.IO)

    constructor(
        appContext: Context,
        fcmService: FCMServices,
        userType: UserType,
        connectionConfig: XMPPTCPConnectionConfigurationWrapper,
        chatBaseUrl: String,
        performanceManager: PerformanceManager,
        xmppRepo: XmppRepository,
        loginUseCase: LoginUseCase,
        pushNotificationManager: PushManager,
        crashesManager: CrashesManager
    ) : this(appContext, fcmService, userType, connectionConfig, chatBaseUrl) {
        // By the time these assignments run, the primary constructor's init has already resolved
        // Koin instances and called enableCrashlyticsCollection, initSentry and
        // performanceManager.init on them. These assignments then replace those instances with the
        // ones passed in.
        this.performanceManager = performanceManager
        this.xmppRepo = xmppRepo
        this.loginUseCase = loginUseCase
        this.pushNotificationManager = pushNotificationManager
        this.crashesManager = crashesManager
    }

    init {
        Timber.d("MelrivoChat init -->>%s", fcmService)
        // melrivoKoin is a companion property, so each new MelrivoChat overwrites the container
        // used by every other instance.
        melrivoKoin = loadKoinModules(connectionConfig, chatBaseUrl, appContext)

        performanceManager = melrivoKoin.get()
        xmppRepo = melrivoKoin.get()
        loginUseCase = melrivoKoin.get()
        pushNotificationManager = melrivoKoin.get()
        crashesManager = melrivoKoin.get()

        crashesManager.enableCrashlyticsCollection()
        crashesManager.initSentry(appContext)
        performanceManager.init()
        handleVisibilityEvents()
    }

    /**
     * Re-called by clearChatResources, because cancelling the scope's children can end this
     * subscription.
     */
    private fun handleVisibilityEvents() {
        ChatLifeCycleHandler.subscribeEvent(melrivoChatScope) { chatLifeCycleEvent ->
            if (userData?.roomId.equals(chatLifeCycleEvent.roomID)) {
                // Both flags come from the same single event. RESUME sets foreground to true and
                // destroyed to false, DESTROY does the opposite, and any other event clears both.
                isChatDestroyed = chatLifeCycleEvent.chatLifeCycle == ChatLifeCycle.DESTROY
                isChatInForeground = chatLifeCycleEvent.chatLifeCycle == ChatLifeCycle.RESUME
                Timber.tag("CHAT-LIFECYCLE").d("Event ${chatLifeCycleEvent.chatLifeCycle.name}")
                Timber.tag("CHAT-LIFECYCLE")
                    .d("NOW in Room-ID=${userData?.roomId} isChatActivityOpen()=${isChatActivityOpen()}  isChatDestroyed=${isChatDestroyed}")
            }
        }
    }

    /**
     * Runs [block] only if the chat is initialized; returns null otherwise.
     */
    private fun ifChatInitialized(block: () -> Unit): Unit? =
        if (xmppRepo.isChatInitialized()) block() else null

    /**
     * connectionConfig and baseUrl reach only the xmpp and network modules. The other modules are
     * fixed objects shared by every instance.
     */
    private fun loadKoinModules(
        connectionConfig: XMPPTCPConnectionConfigurationWrapper,
        baseUrl: String,
        appContext: Context
    ): Koin {
        val melrivoChatModules = listOf(
            ChatKoin.appModule,
            ChatKoin.crashlyticsManager,
            ChatKoin.xmppModule(connectionConfig),
            ChatKoin.networkModule(baseUrl),
            ChatKoin.repositoryModule,
            ChatKoin.viewModelModule,
            ChatKoin.utilsModule,
            ChatKoin.firebaseModule,
            ChatKoin.domainModule,
            ChatKoin.notificationManagerModule,
        )

        // If the host app already started a global Koin, the chat modules go into a separate
        // KoinApplication so they stay apart from the host's definitions. Either way, dependencies
        // are resolved only through melrivoKoin.
        return if (GlobalContext.getOrNull() == null) {
            Timber.d("No preloaded Koin context in the app module -> starting-Koin...")
            // startKoin registers this container as the global one. Any MelrivoChat built later in
            // the same process therefore finds a global context and goes down the koinApplication
            // branch, which gives it its own fresh set of definitions.
            startKoin {
                androidContext(appContext)
                modules(melrivoChatModules)
            }.koin
        } else {
            Timber.d("Koin has been initialized by Host App -> loading dependencies....")
            koinApplication {
                androidContext(appContext)
                modules(melrivoChatModules)
            }.koin
        }
    }

    /**
     * Returns at once. The login runs in melrivoChatScope, and its outcome arrives only through
     * the listener.
     */
    internal fun loginXmpp(
        userId: String,
        userPassword: String,
        listener: UserLoginListener
    ) {
        Timber.i("MelrivoChat -> login To XMPP (userId=$userId")
        melrivoChatScope.launch {
            // If the XMPP login throws, the listener gets onFailure, and the return stops the
            // coroutine before onSuccess is reached.
            try {
                xmppRepo.login(userId, userPassword)
            } catch (exception: Exception) {
                return@launch listener.onFailure(exception)
            }

            // If the listener's own onSuccess throws, onFailure is called next with that
            // exception, so a listener can receive both callbacks. The suspend loginAndConnect
            // guards against this with cont.isActive.
            try {
                listener.onSuccess()
            } catch (exception: Exception) {
                listener.onFailure(exception)
            }
        }
    }

    /**
     * Every validation failure in this class goes through here, so it is both logged and reported
     * to the crash manager instead of being thrown to the caller.
     */
    private fun recordException(msg: String) {
        Timber.d(msg)
        crashesManager.recordException(msg)
    }

    /**
     * Builds a JoinListener that registers the user for the room's push notifications only after
     * the join succeeds. registerToRoom passes the parsed token's userPassword as accessToken.
     */
    private fun registerOnceJoinedListener(
        accessToken: String,
        roomID: String
    ) = object : JoinListener {
        // Runs once per successful join. Joining the same room again registers it again.
        override fun onJoined() {
            pushNotificationManager.registerUserToRoom(accessToken, roomID)
            Timber.d("room $roomID is registered successfully")
        }

        override fun onLeft(reason: String) {
            // do nothing
        }
    }

    internal fun removeLoginListener() {
        xmppRepo.removeLoginListener()
    }

    /**
     * Used as the elvis branch of endChat and endRoomSession when ifChatInitialized returns null,
     * meaning the chat was never initialized.
     */
    private fun sentryLogNoActiveSession() {
        recordException("No active session to terminate")
    }

    /**
     * Clears Chat Resources by cancelling the coroutineScope's running work.
     */
    fun clearChatResources() {
        // Only the scope's running children are cancelled, so the instance (one per host part) can
        // log in again for the next trip; the room's lifecycle events are followed again.
        melrivoChatScope.coroutineContext.cancelChildren()
        handleVisibilityEvents()
    }

    /**
     * Fire-and-forget: the caller returns before the disconnect finishes, and any error stays
     * inside the scope.
     */
    fun disconnect() {
        melrivoChatScope.launch(Dispatchers.IO) {
            xmppRepo.disconnect()
        }
    }

    /**
     * Registers the push notification token of this device to the server
     * @param fcmToken the fcm token
     */
    fun enablePushNotification(fcmToken: String) {
        Timber.d("request to update fcm token...")

        // A user who is not authenticated is only reported. Execution continues, so the token
        // registration below is still attempted.
        if (!xmppRepo.isUserAuthenticated()) {
            recordException("can't update the token because the user is not authenticated")
        }
        Timber.d("registering token for service :$fcmService")
        pushNotificationManager.registerTokenToServer(fcmToken, fcmService, deviceID)
    }

    /**
     * end the chat session without verify any arguments
     */
    fun endChat() {
        // If the chat activity is not destroyed, it is told to end the chat through the event bus.
        // Otherwise the teardown happens here: tokens are deleted, the room is left and the scope's
        // running work is cancelled.
        val shouldDestroy = !isChatDestroyed
        // shouldDestroy was captured above, before the ifChatInitialized check. It is true unless
        // the last lifecycle event for the current room was DESTROY.
        Timber.tag("UPDATING PRESENCE").d("ending chat")
        Timber.tag("CHAT-LIFECYCLE")
            .d("endChat -> roomID=${userData?.roomId}, shouldDestroy=${shouldDestroy}")
        // The block always returns Unit, which is not null, so the elvis fallback runs only when
        // the chat is not initialized.
        ifChatInitialized {
            if (shouldDestroy) {
                Timber.tag("UPDATING PRESENCE").d("chat is in presence")
                Timber.tag("UPDATING PRESENCE")
                    .d("chat is in presence -> Sending END_CHAT by event bus")

                melrivoChatScope.launch {
                    ChatGlobalEventsHandler.postChatEvent(ChatGlobalEvents.END_CHAT)
                }
            } else {
                Timber.tag("UPDATING PRESENCE").d("else -> chat is not in presence")
                Timber.d("chat is NOT in presence...")
                Timber.d("deleteAllNotificationTokens for service ->${fcmService.name} deviceID ->$deviceID")
                Timber.d("leaving recent room")
                // Without a parsed token or password, deleting the tokens is skipped quietly,
                // while leaving the room and clearing resources still happen.
                userLoginParsedToken?.userPassword?.let {
                    pushNotificationManager.deleteAllNotificationTokens(
                        it,
                        deviceID,
                        fcmService
                    )
                }

                // This teardown path runs when the chat screen has already been destroyed, so no
                // screen is left to receive END_CHAT.
                xmppRepo.leaveRoom()
                clearChatResources()
            }

        } ?: sentryLogNoActiveSession()
    }

    /**
     * Ends the room session
     * @param roomID the room ID that want to end its session.
     */
    fun endRoomSession(roomID: String) {
        // The outcome depends on the room. If the screen is still alive and roomID is the room it
        // shows, the end is posted to the screen. Any other room, or a destroyed screen, is
        // unregistered from push here. For example, with userData in room "A", endRoomSession("B")
        // unregisters "B" directly.
        ifChatInitialized {
            val shouldDestroy = !isChatDestroyed
            Timber.tag("CHAT-LIFECYCLE")
                .d("NOW in Room-ID=${userData?.roomId} isChatActivityOpen()=${isChatActivityOpen()}  isChatDestroyed=${isChatDestroyed}")

            Timber.tag("CHAT-LIFECYCLE").d("userData ->${userData.toString()}")

            // The launch is asynchronous, and the return exits only the lambda, so the
            // unregistration below is skipped for this case.
            if (shouldDestroy && roomID == userData?.roomId) {
                melrivoChatScope.launch {
                    EndRoomSessionEventHandler.postEndRoomEvent(EndRoomSessionEvent(roomID))
                }
                return@ifChatInitialized
            }



            // The !! requires a previous successful loginAndConnect. Without a stored password
            // this throws NullPointerException instead of reaching the no-session fallback.
            pushNotificationManager.unregisterUserFromRoom(
                userLoginParsedToken?.userPassword!!,
                roomID
            )
        } ?: sentryLogNoActiveSession()
    }


    /**
     * True only when the last lifecycle event for the current room was RESUME.
     */
    fun isChatActivityOpen() = isChatInForeground

    /**
     * Logs in and connects to the chat server, then returns the result to the caller's context.
     *
     * @param userId the user ID
     * @param displayName the display name
     * @return the login result
     */
    suspend fun loginAndConnect(
        userId: String,
        displayName: String,
    ): LoginResult = run {
        // Wrapping the body in run lets these early checks return LoginResult.Error as the
        // function's value. Failures from the XMPP stage further down are thrown instead of
        // returned.
        if (!DoesNetworkHaveInternet.isOnline(appContext))
            return@run LoginResult.Error(RuntimeException("you don't have internet connection."))

        if (!DoesNetworkHaveInternet.isFairConnection(appContext))
            return@run LoginResult.Error(RuntimeException("You have a poor internet connection."))

        // Returns null or a response whose accessToken is null; both become the "access token not
        // available" error below.
        val response = loginUseCase.login(
            LoginParams(
                "YOUR_LOGIN_APPLICATION_ID",
                userId,
                displayName
            )
        )


        val accessToken = response?.accessToken
            ?: return@run LoginResult.Error(Exception("access token not available"))

        // The parsed token is cached through the use case and stored on this instance before the
        // XMPP login starts. A failed XMPP login therefore still leaves userLoginParsedToken set.
        val parsedToken = LoginJwt.getParsedToken(accessToken)
        loginUseCase.cacheLoginParsedToken(parsedToken)
        userLoginParsedToken = parsedToken
        parsedToken.userId?.let { crashesManager.setSentryUserData(it) }

        withContext(Dispatchers.IO) {
            // Turns the callback-based loginXmpp into a suspension. The !! calls require the token
            // to contain both a userId and a userPassword.
            suspendCancellableCoroutine<LoginResult> { cont ->

                loginXmpp(parsedToken.userId!!, parsedToken.userPassword!!, object : UserLoginListener {

                    // The isActive check makes sure only the first callback resumes the
                    // continuation, so a later onFailure after onSuccess is ignored. The login
                    // listener is removed on every path.
                    override fun onFailure(ex: Exception) {
                        if (cont.isActive)
                            cont.resumeWithException(ex)

                        removeLoginListener()
                    }

                    override fun onSuccess() {
                        if (cont.isActive)
                            cont.resume(LoginResult.Success())

                        removeLoginListener()
                    }

                })
                // Cancelling the caller removes the listener, but the login coroutine already
                // launched in melrivoChatScope keeps running.
                cont.invokeOnCancellation {
                    removeLoginListener()
                }
            }
        }
    }

    /**
     * Joins the room and registers the user to its push notifications once joined
     * @param roomID the room ID
     */
    fun registerToRoom(roomID: String) {
        // Before login, userLoginParsedToken is null, so the call is only recorded and nothing is
        // joined. The return run yields Unit.
        val token = userLoginParsedToken?.userPassword ?: return run {
            recordException("can't register user to this room $roomID, because the user is not authenticated yet")
        }
        // The room password is the room ID plus a fixed suffix, for example room "42" becomes
        // "42acmeiac".
        xmppRepo.joinRoom(
            roomId = roomID,
            roomPassword = "${roomID}acmeiac",
            joiningListener = registerOnceJoinedListener(token, roomID)
        )
    }

    /**
     * Start the Chat Activity
     * @param data the chat passed data
     * @param context the required context to start the activity
     */
    fun startChatActivity(context: Context, data: ChatRoomData) {
        // The returns inside let leave startChatActivity itself, because let is inline. A token
        // whose userId or password is blank is rejected the same way as a missing token.
        userLoginParsedToken?.let {
            if(it.userId.isNullOrBlank() || it.userPassword.isNullOrBlank()) return recordException("you are not authenticated to the chat module successfully, Please call login and connect.")
        } ?: return recordException("you are not authenticated to the chat module successfully, Please call login and connect.")

        if (data.roomId.isBlank()) return recordException("Room ID is required to start the chat.")
        if (data.associatedUserName.isBlank()) return recordException("user name is required to start the chat.")

        // Assigning userData selects the room whose lifecycle events update the flags and that
        // endRoomSession compares against. This happens before the activity starts, so the first
        // events from the new screen already match.
        userData = data.toChatUser(
            userLoginParsedToken?.userId!!,
            userLoginParsedToken?.userPassword!!,
            userType
        )

        Timber.d("startChatActivity -> chatUser $userData")

        // The extra keys are plain string literals, so whatever reads these extras has to use
        // exactly the same strings.
        Intent(context, ChatActivity::class.java).apply {
            putExtra("chatuser", userData)
            putExtra("CHAT_SERVICE_DATA", ServiceData(deviceID, fcmService))
        }.also { context.startActivity(it) }
    }

    /**
     * Logs in and connects to the chat server; the listener is called on the main thread.
     *
     * @param userId the user ID
     * @param displayName the display name
     * @param listener the success/failure result listener
     */
    fun loginAndConnect(
        userId: String,
        displayName: String,
        listener: LoginListener
    ) {
        // These early failures are delivered synchronously on the caller's thread. The
        // missing-token failure below is delivered from the scope's IO thread, and only the XMPP
        // result is switched to the main thread.
        if (!DoesNetworkHaveInternet.isOnline(appContext))
            return listener.onFailure(RuntimeException("you don't have internet connection."))

        if (!DoesNetworkHaveInternet.isFairConnection(appContext))
            return listener.onFailure(RuntimeException("You have a poor internet connection."))

        // The launch returns at once. The parsed token is stored when this coroutine reaches it,
        // not before loginAndConnect returns.
        melrivoChatScope.launch {

            val response = loginUseCase.login(
                LoginParams(
                    "YOUR_LOGIN_APPLICATION_ID",
                    userId,
                    displayName
                )
            )

            val accessToken =
                response?.accessToken ?: return@launch listener.onFailure(Exception("access token not available"))

            val parsedToken = LoginJwt.getParsedToken(accessToken)
            loginUseCase.cacheLoginParsedToken(parsedToken)
            userLoginParsedToken = parsedToken
            parsedToken.userId?.let { crashesManager.setSentryUserData(it) }

            // loginXmpp only launches a coroutine, so this withContext block ends right away, and
            // the result arrives later through the callbacks.
            withContext(Dispatchers.IO) {
                loginXmpp(parsedToken.userId!!, parsedToken.userPassword!!, object : UserLoginListener {
                    override fun onFailure(ex: Exception) {
                        // runBlocking switches the listener call to the main thread and holds the
                        // calling IO thread until the listener returns.
                        runBlocking(Dispatchers.Main) {
                            listener.onFailure(ex)
                        }
                    }

                    override fun onSuccess() {
                        runBlocking(Dispatchers.Main) {
                            listener.onSuccess()
                        }
                    }
                })
            }
        }
    }

    /**
     * State stored here is shared by every MelrivoChat in the process, unlike the per-instance
     * fields above.
     */
    companion object {
        const val applicationID = "YOUR_APPLICATION_ID"
        const val regionCode = "DZA"
        /** The chat backend that a chat built without a base URL uses: a setting the host app gives before it builds a chat. */
        var baseUrl = "https://chat.acme.example"
        /**
         * This is overwritten by every MelrivoChat that is constructed. Reading it before the first
         * construction throws UninitializedPropertyAccessException.
         */
        lateinit var melrivoKoin: Koin
    }
}
