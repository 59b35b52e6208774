/*
 * Read and delete queries over stored metadata keyed by cvid, each passed to LocalDatabase with no
 * caching. Every call queries the database again, and database exceptions propagate to the caller.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.ContactIdAndTid
import com.zaltevo.engage.core.domain.model.CvidTid
import com.zaltevo.engage.core.domain.repo.EventsRepositoryContract
import com.zaltevo.engage.core.util.exception.EngageInternalException

internal class EventsRepository(
    private val db: LocalDatabase
) : EventsRepositoryContract {

    @Throws(EngageInternalException::class)
    override fun getPairsByCvid(cvid: String): List<CvidTid> =
        db.getMetadataByCvid(cvid)

    @Throws(EngageInternalException::class)
    override fun getExpiredPairs(): List<CvidTid> =
        db.expiredMetadata

    @Throws(EngageInternalException::class)
    override fun getContactIds(cvids: ArrayList<String>): List<ContactIdAndTid> =
        db.getContactsByIds(cvids)

    @Throws(EngageInternalException::class)
    override fun getPairsWithoutANumbers(): List<CvidTid> =
        db.metadataWithoutMappings

    @Throws(EngageInternalException::class)
    override fun deleteMetadata(cvids: ArrayList<String>) =
        db.deleteMetadataByIds(cvids)
}
