/*
 * Wraps the active_service DAO from the shared NotificationCenterDatabase in suspend calls that
 * read, clear or bulk replace service rows.
 */
package com.melrivo.storage.activeService

import android.content.Context
import com.melrivo.storage.activeService.dao.ActiveServiceDao
import com.melrivo.storage.activeService.model.ActiveServiceLocal
import com.melrivo.storage.notificationCenter.NotificationCenterDatabase

class ActiveServicesDataHandler(applicationContext: Context) {

    private val database = NotificationCenterDatabase.getDatabase(applicationContext)
    private val dao: ActiveServiceDao = database.activeServiceDao()


    /**
     * Resets the table to its seeded defaults before inserting, so ids in the list overwrite
     * seeded rows and seeded ids absent from the list remain.
     */
    suspend fun replaceAll(activeServices: List<ActiveServiceLocal>) {
        resetServices()
        dao.insertAll(activeServices)
    }

    suspend fun getActiveServiceById(serviceId: Int): ActiveServiceLocal? {
        return dao.getActiveServiceById(serviceId)
    }

    suspend fun getActiveServices(): MutableList<ActiveServiceLocal> {
        return dao.getActiveServices()
    }

    suspend fun clearServices() {
        dao.clear()
    }

    suspend fun resetServices() {
        dao.resetTable()

    }
}
