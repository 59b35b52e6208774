/*
 * Adapts a socket.io client Socket to SocketApi, forwarding each call unchanged; only subscribe
 * differs, wrapping the Kotlin lambda in a listener that converts the library's argument array to
 * a List.
 */
package com.melrivo.vtcservice.data.network.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

internal class SocketIoWrapper(private val socket: Socket) : SocketApi {

    override fun emitEvent(event: String, data: String) {
        socket.emit(event, data)
    }

    override fun subscribe(event: String, listener: (List<Any?>) -> Unit) {
        socket.on(event) { args -> dispatchToListener(listener, args) }
    }

    override fun removeListeners(event: String) {
        socket.off(event)
    }

    override fun connect() {
        socket.connect()
    }

    override fun addListener(event: String, listener: Emitter.Listener) {
        socket.on(event, listener)
    }

    override fun disconnect() {
        socket.disconnect()
    }

    override fun close() {
        socket.close()
    }


    /**
     * asList returns a fixed-size view backed by the array, so the listener sees the same
     * arguments without copying.
     */
    private fun dispatchToListener(listener: (List<Any?>) -> Unit, args: Array<out Any?>) {
        val list = args.asList()
        listener(list)
    }
}
