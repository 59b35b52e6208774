package com.melrivo.vtcservice.data.network.socket

import io.socket.emitter.Emitter

/**
 * Represents the required API For socket.
 */
internal interface SocketApi {
    /**
     * Emit string event via socket channel.
     * @param event string of event name.
     * @param data string of event data.
     */
    fun emitEvent(event: String, data: String)

    /**
     * Subscribe to a specific event with an [event] name, and listen to messages on [listener].
     * @param event the name of the event to subscribe for.
     * @param listener the listener that will be notified.
     */
    fun subscribe(event: String, listener: (List<Any?>) -> Unit)

    /**
     * Removes the listeners linked to [event].
     * @param event the name of the event to listen for.
     */
    fun removeListeners(event: String)

    /**
     * Connects the socket.
     */
    fun connect()

    /**
     * Register the given listener for [event].
     * @param event the name of the event to listen for.
     * @param listener the listener
     */
    fun addListener(event: String, listener: Emitter.Listener)

    /**
     * Disconnects the socket.
     */
    fun disconnect()

    /**
     * Closes the underlying socket.
     */
    fun close()
}
