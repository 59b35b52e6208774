/*
 * Wraps a single Smack TCP connection as a process-wide singleton. It tracks the connection's
 * lifecycle in a ConnectionState field and republishes each change on a shared flow. Smack calls
 * the connection listener, which sets that field and emits it; connect and login drive the
 * connection, and login connects first when needed. On failure, connect sets ERROR and login
 * notifies the login listener. connect, disconnect and login then pass the exception to
 * onConnectionError, which logs four known exception kinds and rethrows anything else.
 */
package com.melrivo.android.chat.xmpp_lib.connection

import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.connection.models.ConnectionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.ping.PingManager
import timber.log.Timber
import java.io.IOException

/**
 * The constructor is private, so instances come only from getInstance, which keeps the first
 * config and ignores any later one.
 */
class XmppConnection private constructor(private var config: XMPPTCPConnectionConfiguration) :
    IXMPPConnection {

    private var userLoginListener: UserLoginListener? = null

    private var connection: XMPPTCPConnection = XMPPTCPConnection(config)

    private var state: ConnectionState = ConnectionState.DISCONNECTED
    /**
     * The PingManager is bound to this connection object, so this property must be declared after
     * connection.
     */
    private val pingManager: PingManager = PingManager.getInstanceFor(connection)

    /**
     * With no replay or buffer, a state emitted while nobody collects is dropped, and late
     * subscribers see only later changes.
     */
    private val _stateFlow = MutableSharedFlow<ConnectionState>()
    val stateFlow: SharedFlow<ConnectionState> = _stateFlow


    init {
        Timber.d("init...")
        connection.setUseStreamManagement(true)
        // The reply timeout is in milliseconds, so 10000 means Smack waits 10 s for each reply.
        connection.replyTimeout = TIME_OUT

        setupReconnectionManager()

        // The ping interval is in seconds, so 120 means a server ping every two minutes.
        pingManager.setPingInterval(120)
    }


    /**
     * Each callback writes state before emitting, so getConnectionState already returns the new
     * value while updateState blocks; authenticated calls onSuccess for both fresh and resumed
     * streams.
     */
    private val connectionListener = object : ConnectionListener {
        override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
            state = ConnectionState.AUTHENTICATED
            updateState(state)
            userLoginListener?.onSuccess()
        }

        override fun connected(connection: XMPPConnection?) {
            state = ConnectionState.CONNECTED
            updateState(state)
        }

        override fun connecting(connection: XMPPConnection?) {
            state = ConnectionState.CONNECTING
            updateState(state)
        }

        override fun connectionClosed() {
            state = ConnectionState.DISCONNECTED
            updateState(state)
        }

        override fun connectionClosedOnError(e: Exception?) {
            state = ConnectionState.ERROR
            updateState(state)
        }

    }


    // Logs known connection errors; any other exception is rethrown
    private fun onConnectionError(e: Exception?) {
        // A null e matches no type and reaches the else branch, where e!! throws a
        // NullPointerException.
        when (e) {
            is XMPPException -> {
                Timber.d(" XMPPException ${e.message}")
            }
            is SmackException -> {
                Timber.d(" SmackException  ${e.message}")
            }

            is IOException -> {
                Timber.d(" IOException  ${e.message}")
            }

            is InterruptedException -> {
                Timber.d(" InterruptedException  ${e.message}")
            }

            else -> {
                Timber.d(" onConnectionError --> THROWS->  ${e?.message}")
                // A rethrown exception leaves connect, disconnect or login and reaches their
                // caller.
                throw e!!
            }
        }
    }

    override fun addUserLoginListener(userLoginListener: UserLoginListener) {
        this.userLoginListener = userLoginListener
    }

    override fun connect() {
        Timber.d("connect...")

        try {
            if (connection.isConnected) {
                disconnect()
            }
            connection.addConnectionListener(connectionListener) // add connection listners
            connection.connect()// Start a connection to the server
        } catch (e: Exception) {
            // ERROR is set and emitted before onConnectionError, so subscribers see it even when
            // the exception is rethrown.
            state = ConnectionState.ERROR
            updateState(state)
            onConnectionError(e)
        }
    }

    override fun disconnect() {
        Timber.d("disconnect ...")
        try {
            connection.disconnect()
        } catch (e: Exception) {
            onConnectionError(e)
        }
    }

    override fun getConnection(): XMPPTCPConnection {
        return connection
    }

    override fun getConnectionState(): ConnectionState {
        return state
    }

    fun getFrom():String?{
        return connection.user?.toString()
    }

    fun isServerConnected(): Boolean {
        return try {
            // Waits up to 1500 ms for a reply, and false keeps ping-failure listeners from being
            // called; a missing reply or any exception shuts the connection down at once.
            val isServerConnected = pingManager.pingMyServer(false, 1500)
            if (!isServerConnected) {
                connection.instantShutdown()
            }
            isServerConnected
        } catch (e: Exception) {
            connection.instantShutdown()
            false
        }
    }


    private fun setupReconnectionManager() {
        // FIXED_DELAY with 5 retries every 5 seconds; setEnabledPerDefault affects connections
        // created later, which is why this one is enabled explicitly.
        val manager = ReconnectionManager.getInstanceFor(connection)
        manager.enableAutomaticReconnection()
        manager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
        manager.setFixedDelay(5)
        ReconnectionManager.setEnabledPerDefault(true)
    }

    override fun login(userId: String, userPassword: String) {
        Timber.d("login...")
        try {
            // When already authenticated, success is reported at once without a new login.
            if (connection.isAuthenticated) {
                userLoginListener?.onSuccess()
            } else {
                // connect() only logs known errors, so a failed connect surfaces as the exception
                // from connection.login; on success, onSuccess comes from the authenticated
                // callback.
                if (!connection.isConnected) connect()
                connection.login(userId, userPassword)
            }
        } catch (e: Exception) {
            // onFailure runs before onConnectionError, so the listener hears of every failure,
            // including rethrown ones.
            userLoginListener?.onFailure(e)
            onConnectionError(e)
        }
    }

    fun removeUserLoginListener() {
        userLoginListener = null
    }

    fun updateState(state: ConnectionState) {
        // runBlocking holds the calling thread, often Smack's callback thread, until every active
        // collector has taken the state.
        runBlocking {
            _stateFlow.emit(state)
        }
    }

    companion object {
        const val TIME_OUT: Long = 10000


        private var instance: XmppConnection? = null

        /**
         * Synchronized so concurrent first calls cannot create two instances.
         */
        @Synchronized
        fun getInstance(config: XMPPTCPConnectionConfiguration): XmppConnection {
            if (instance == null) {
                Timber.d("getInstance...")
                instance = XmppConnection(config)
            }
            return instance!!
        }
    }
}
