/*
 * Streams one driver's live position over a socket: each collection of the returned flow connects
 * the socket, joins the room named by the driver id, and turns every drivers.locations event into
 * a DriverLocationDTO parsed with Gson. The inherited driverId property holds the socket URL
 * passed to IO.socket, while the method parameter names the room to join.
 */
package com.melrivo.vtcservice.data.network.socket

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.network.model.DriverLocationDTO
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

internal class DriverLocationSocketDataSource(melrivoVTC: MelrivoVtc, gson: Gson, authenticationDataHandler: AuthenticationDataHandler) : BaseSocketDataSource(gson, authenticationDataHandler) {
    override val role: String = "DRIVER"
    override val driverId: String = melrivoVTC.driversSocketUrl
    fun observeDriverLocation(driverId: String): Flow<DriverLocationDTO> {
        val callbackFlow: Flow<DriverLocationDTO> = callbackFlow {
            connectSocket()
            socket.emitEvent(EVENT_ROOM_JOIN, driverId)
            socket.subscribe(EVENT_DRIVERS_LOCATIONS) { args ->
                logMessage("event: $EVENT_DRIVERS_LOCATIONS")
                // Only the first event argument is read; if it is not a JSONObject the cast yields
                // null, toString() gives "null", Gson parses that to null, and nothing is sent.
                val eventData = args[0]
                val message = (eventData as? JSONObject).toString()
                logMessage(message)
                try {
                    val data = gson.fromJson(message, DriverLocationDTO::class.java)
                    if (data != null) {
                        trySend(data)
                    }
                } catch (e: JsonParseException) {
                    logMessage("Failed to parse ${DriverLocationDTO::class}")
                }
            }
            // Suspends until the collector cancels or the channel closes, keeping the listener
            // above active.
            awaitClose()
        }
        return callbackFlow.onEach { driverLocation ->
            logMessage("Driver location: $driverLocation")
        }
    }
}
