/*
 * Turns trip status events from a socket into a Flow of TripDto for one trip. Each collection
 * connects, listens to "trips.status", parses each JSON payload with Gson and sends it downstream.
 * It then joins the trip's room and stays open until the collector cancels.
 */
package com.melrivo.vtcservice.data.network.socket

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.network.model.TripDto
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

internal class TripSocketDataSource(melrivoVTC: MelrivoVtc,
                                    gson: Gson,
                                    authenticationDataHandler: AuthenticationDataHandler,
) : BaseSocketDataSource(gson, authenticationDataHandler) {

    override val role = "TRIP"

    private val socketUrl = melrivoVTC.tripsSocketUrl

    fun observeTripDetails(tripId: String): Flow<TripDto> =
        callbackFlow {
            connectSocket()

            socket.subscribe("trips.status") { args ->
                logMessage("event: trips.status")
                // A payload that is not a JSONObject becomes the text "null", which Gson parses to
                // null, so the let below sends nothing for it.
                val message = (args[0] as? JSONObject).toString()

                logMessage(message)
                // parse json string
                try {
                    val tripDto = gson.fromJson(message, TripDto::class.java)
                    // trySend does not suspend the socket callback, and a value the channel cannot
                    // take at that moment is dropped.
                    tripDto?.let { trip -> trySend(trip) }
                } catch (e: JsonParseException) {
                    // A malformed payload is only logged, and the flow waits for the next event.
                    logMessage("Failed to parse ${TripDto::class}")
                }
            }
            // Join the trip's room once its status is listened to: the server may answer the join at once
            socket.emitEvent("room.join", tripId)
            // Suspends until the collector cancels or the channel closes.
            awaitClose()
        }.onEach { tripDto -> logMessage("Trip details: ${tripDto.status}") }

    override val driverId: String get() = socketUrl

}
