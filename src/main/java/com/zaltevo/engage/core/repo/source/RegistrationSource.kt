/*
 * Serves registration statuses from the local database and sends unregister requests through the
 * status network, mapping network failures onto challenge exceptions. Reads, deletes and updates
 * go straight to the database; their context parameter is not used here. printRegistrations builds
 * on getRegistrations to log each stored number with its bearer.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageContentException2
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageTimeoutException
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.repo.StatusNetwork
import com.zaltevo.engage.core.util.log.Logger
import java.net.SocketTimeoutException

internal class RegistrationSource(val db: LocalDatabase,
                                  val statusNet: StatusNetwork,
                                  val prefs: PreferencesRepo) : RegistrationRepo {

    override fun printRegistrations(context: Context) {
        Logger.info("--REGISTRATIONS--", forceLog = true)
        // One "number -- bearer" line is built per status, and all the lines are logged together
        // as a single message.
        getRegistrations(context).joinToString(separator = "\n") {
            it.number + " -- " + it.bearer
        }.run {
            Logger.info(this, forceLog = true)
        }
    }

    override fun getRegistrations(context: Context): List<RegistrationStatus> {
        return db.getRegistrationStatuses()
    }

    override fun removeRegistration(context: Context, number: String) {
        db.deleteRegistrationStatus(number)
    }

    override fun unregister(status: RegistrationStatus, deviceId: String) {
        try {
            statusNet.unregister(status, deviceId)
        } catch (e: SocketTimeoutException) {
            // The timeout's own message is dropped and replaced with fixed text.
            throw EngageTimeoutException("unregister error - timeout")
        } catch (e: ChallengeException) {
            // Challenge exceptions are rethrown unchanged so their type and code survive; without
            // this catch the Throwable catch below would rewrap them.
            throw e
        } catch (e: Throwable) {
            // Falls back to a fixed message when the error carries none.
            throw EngageContentException2(e.message ?: "unregister error - unknown error")
        }
    }

    override fun updateStatus(status: RegistrationStatus) {
        db.insertRegistrationStatus(status)
    }

}
