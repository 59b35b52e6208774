package com.melrivo.vtcservice.data.network.socket

import com.google.gson.Gson
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import io.socket.client.IO
import io.socket.emitter.Emitter
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.Collections

/**
 * Defines an API to connect to a socket, should be extended to add typed methods.
 */
internal abstract class BaseSocketDataSource(protected val gson: Gson, private val authenticationDataHandler: AuthenticationDataHandler) {
    protected abstract val role: String
    /**
     * In subclasses this holds the socket URL that is passed to IO.socket, not the id of a driver.
     */
    protected abstract val driverId: String

    protected fun logMessage(message: String) {
        Timber.d("Socket $role: $message")
    }

    /**
     * Blocks the calling thread until the token is read. A null token is sent as an empty string.
     */
    private fun fetchAuthMap() = runBlocking {
        val token = authenticationDataHandler.getToken() ?: ""
        Collections.singletonMap("token", token)
    }

    /**
     * initiate connection to the socket.
     */
    fun connectSocket() {
        logMessage("initSocketIfNeeded")
        socket.apply {
            bindListener(EVENT_CONNECT) {
                logMessage("connected")
            }
            bindListener(EVENT_CONNECT_ERROR) { args ->
                logMessage("connect error $args")
            }
            bindListener(EVENT_DISCONNECT) {
                logMessage("disconnect")
            }
            connect()
        }
    }

    /**
     * Removes an existing listener, before adding a new one
     * @receiver the wrapped socket stream
     * @param event the name of the event to listen
     * @param listener the listener to run when an event with the [event] name is received
     */
    private fun SocketApi.bindListener(event: String, listener: Emitter.Listener) {
        // connectSocket runs again for every new observer. Clearing first keeps one handler per
        // event, so each log line is not repeated.
        removeListeners(event)
        addListener(event, listener)
    }

    /**
     * Disconnects and closes the socket.
     */
    fun forceClose() {
        logMessage("Force closing...")
        socket.apply {
            disconnect()
            close()
        }
        logMessage("released")
    }

    /**
     * Built once, so the token is read only on first use. Later token changes never reach this
     * socket.
     */
    private val socketOptions: IO.Options by lazy {
        IO.Options.builder()
            .setReconnectionDelay(2000)
            .setForceNew(true)
            .setReconnection(true)
            .setTimeout(5000)
            .setAuth(fetchAuthMap())
            .build()
    }

    /**
     * One socket per data source instance, created on first access. forceClose does not reset it.
     */
    val socket: SocketApi by lazy {
        val socketFromIoLibrary = IO.socket(driverId, socketOptions)
        SocketIoWrapper(socketFromIoLibrary)
    }

    companion object {
        const val EVENT_CONNECT = "connect"
        const val EVENT_CONNECT_ERROR = "connect_error"
        const val EVENT_DISCONNECT = "disconnect"
        const val EVENT_ROOM_JOIN = "room.join"
        const val EVENT_DRIVERS_LOCATIONS = "drivers.locations"
    }
}
