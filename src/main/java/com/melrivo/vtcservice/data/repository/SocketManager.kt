/*
 * Keeps two Socket.IO connections open, one for a trip and one for a driver, and passes their
 * events on to listener callbacks. Each init method first checks that its listener is set. It then
 * stores the room id, builds a socket from an app-level URL with the shared options, registers
 * handlers and connects. On connect or reconnect, the handlers emit "room.join" with the stored
 * id. Trip status payloads become TripStatus values, and driver location payloads are parsed with
 * Gson into DriverLocation. The clear methods remove the same handlers and close the socket, but
 * only for sockets whose init has run.
 */
package com.melrivo.vtcservice.data.repository

import com.google.gson.Gson
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.DriverLocation
import com.melrivo.vtcservice.model.TripStatus
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SocketManager() {

    private lateinit var tripID: String
    private lateinit var driverID: String
    private lateinit var socketDriver: Socket
    private lateinit var socketTrips: Socket
    var listenerTrips: EventListener? = null
    var listenerDriverLocations: DriverLocationsListener? = null

    /**
     * Both sockets share these options: forceNew gives each IO.socket call its own Manager,
     * reconnection tries up to 15 times 2000 ms apart, and connecting times out after 5000 ms.
     */
    private val opts = IO.Options().also {
        it.reconnectionAttempts = 15
        it.reconnectionDelay = 2000
        it.forceNew = true
        it.reconnection = true
        it.timeout = 5000
    }

    private val onConnectErrorTrips = Emitter.Listener {
        Timber.d("EVENT_CONNECT_ERROR...")
        listenerTrips?.onError()
    }

    /**
     * Trips
     * */

    private val onConnectTrips = Emitter.Listener {
        Timber.d("Socket.EVENT_CONNECT...$tripID")
        // Joining the room here and again on reconnect scopes "trips.status" events to this trip;
        // tripID is assigned before connect(), so it is set by now.
        socketTrips.emit("room.join", tripID)
    }

    private val onReconnectTrips = Emitter.Listener {
        Timber.d("EVENT RECONNECT...")
        socketTrips.emit("room.join", tripID)
    }

    private val onTripStatusTrips = Emitter.Listener {
        Timber.d("EVENT trips.status...")
        val data = it[0] as JSONObject
        Timber.d(data.toString())
        try {
            val status = data.getString("status")
            // valueOf needs the exact enum constant name; an unmatched value throws
            // IllegalArgumentException, which is logged below, and a missing "status" key throws
            // JSONException, which is dropped silently.
            listenerTrips?.onTripStatusUpdate(TripStatus.valueOf(status))
            Timber.d("status : $status")
        } catch (e: JSONException) {
        } catch (e: IllegalArgumentException) {
            Timber.d("unknown status in $data")
        }
    }

    private val onTimeoutTrips = Emitter.Listener {
        Timber.d("EVENT_CONNECT_TIMEOUT...")
        listenerTrips?.onError()
    }

    private val onDisconnectTrips = Emitter.Listener {
        Timber.d("EVENT_DISCONNECT...")
    }


    /**
     * Drivers
     * */

    private val onConnectErrorDrivers = Emitter.Listener {
        Timber.d("dd EVENT_CONNECT_ERROR DRIVER...")

        // Connect errors on the driver socket go to listenerTrips, so no error reaches a caller
        // that set only listenerDriverLocations.
        listenerTrips?.onError()
    }

    private val onConnectDrivers = Emitter.Listener {
        socketDriver.emit("room.join", driverID)
    }

    private val onReconnectDrivers = Emitter.Listener {
        socketDriver.emit("room.join", driverID)
    }

    private val onDriverStatusLocation = Emitter.Listener {
        val data = it[0] as JSONObject
        Timber.d("#DB onDriverStatusLocation  $data")
        // The payload is turned back into a string so Gson can map its JSON fields onto
        // DriverLocation.
        val location: DriverLocation = Gson().fromJson(data.toString(), DriverLocation::class.java)

        listenerDriverLocations?.onLocationUpdated(location)
        Timber.d("#DB driver loc ${location.location.lat}")
    }

    fun initSocketDriver(driverID: String) {
        // Throws before any socket is built, so socketDriver stays uninitialized and
        // clearDriverSockets will skip it.
        if (listenerDriverLocations == null)
            throw IllegalStateException("To init sockets, the EventListener must be initialized")

        this.driverID = driverID
        socketDriver = IO.socket(MelrivoVtc.instance.driversSocketUrl, opts)
        with(socketDriver) {
            // All handlers are attached before connect(), so the first connect event already
            // triggers the room join.
            on(Socket.EVENT_CONNECT, onConnectDrivers)
            on(Socket.EVENT_CONNECT_ERROR, onConnectErrorDrivers)
            io().on(Manager.EVENT_RECONNECT, onReconnectDrivers)
            on("drivers.locations", onDriverStatusLocation)
            connect()
        }
    }

    fun initSocketTrips(tripID: String) {
        if (listenerTrips == null)
            throw IllegalStateException("To init sockets, the EventListener must be initialized")

        this.tripID = tripID
        socketTrips = IO.socket(MelrivoVtc.instance.tripsSocketUrl, opts)
        with(socketTrips) {

            on(Socket.EVENT_CONNECT, onConnectTrips)
            on(Socket.EVENT_CONNECT_ERROR, onConnectErrorTrips)
            io().on(Manager.EVENT_RECONNECT, onReconnectTrips)
            on(Socket.EVENT_DISCONNECT, onDisconnectTrips)
            // Manager-level errors use the same onError callback as connect errors.
            io().on(Manager.EVENT_ERROR, onTimeoutTrips)
            on("trips.status", onTripStatusTrips)
            connect()
        }
    }

    fun clearTripsSockets() {
        Timber.d("clearSockets trips...")

        // This guard lets callers clear before init without hitting an uninitialized lateinit
        // property.
        if (::socketTrips.isInitialized) {
            socketTrips.let {
                it.off(Socket.EVENT_CONNECT, onConnectTrips)
                it.off(Socket.EVENT_CONNECT_ERROR, onConnectErrorTrips)
                it.io().off(Manager.EVENT_RECONNECT, onReconnectTrips)
                it.off(Socket.EVENT_DISCONNECT, onDisconnectTrips)
                it.io().off(Manager.EVENT_ERROR, onTimeoutTrips)
                it.off("trips.status", onTripStatusTrips)
                // Handlers are removed first, so the disconnect triggered here does not reach
                // onDisconnectTrips.
                it.disconnect()
                it.close()
            }
        }
    }

    fun clearDriverSockets() {
        if (::socketDriver.isInitialized) {
            socketDriver.let {
                it.off(Socket.EVENT_CONNECT, onConnectDrivers)
                it.off(Socket.EVENT_CONNECT_ERROR, onConnectErrorDrivers)
                it.io().off(Manager.EVENT_RECONNECT, onReconnectDrivers)
                it.off("drivers.locations", onDriverStatusLocation)
                it.disconnect()
                it.close()
            }
        }
    }

    /**
     * The driver socket is cleared before the trip socket; either one is skipped if it was never
     * initialized.
     */
    fun clearSockets() {
        clearDriverSockets()
        clearTripsSockets()
    }
}
