package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.repo.EventStoreContract
import com.zaltevo.engage.core.util.exception.EngageInternalException

/**
 * Thin wrapper over LocalDatabase with no validation or caching. Each call goes straight to the
 * database.
 */
internal class EventStore(private val db: LocalDatabase) : EventStoreContract {

    override fun getEventsForCvid(cvid: String): List<String> =
        db.loadEventsForCvid(cvid)


    override fun saveContent(content: EngageContent, timestamp: Long) =
        db.saveContent(content, timestamp)

    @Throws(EngageInternalException::class)
    override fun saveMetadata(metadata: EngageContentMetadata): Boolean =
        db.saveMetadata(metadata)

    @Throws(EngageInternalException::class)
    override fun deleteOlderThan(cutoff: Long) =
        db.deleteOlderThan(cutoff)

    @Throws(EngageInternalException::class)
    override fun deleteContent(content: EngageContent) = db.deleteContent(content)
}
