package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.CvidTid
import com.zaltevo.engage.core.domain.repo.EventsRepositoryContract
import com.zaltevo.engage.core.util.exception.EngageInternalException

/**
 * Direct pass-through to LocalDatabase for CvidTid records. No filtering or caching happens here,
 * so every call reaches the database.
 */
internal class EventsRepository(
    private val db: LocalDatabase
) : EventsRepositoryContract {

    @Throws(EngageInternalException::class)
    override fun getEventsForCvid(cvid: String): List<CvidTid> =
        db.getCvidTidsForCvid(cvid)

    @Throws(EngageInternalException::class)
    override fun getPendingEvents(): List<CvidTid> =
        db.getPendingCvidTids()

    @Throws(EngageInternalException::class)
    override fun getEventsByCvids(cvids: ArrayList<String>): List<CvidTid> =
        db.getCvidTidsByCvids(cvids)

    @Throws(EngageInternalException::class)
    override fun getAllEvents(): List<CvidTid> =
        db.getAllCvidTids()

    @Throws(EngageInternalException::class)
    override fun deleteEvents(cvids: ArrayList<String>) =
        db.deleteCvidTids(cvids)
}
