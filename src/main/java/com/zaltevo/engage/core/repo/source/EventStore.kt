/*
 * Saves and reads engage content, metadata and number mappings by passing each call straight to
 * LocalDatabase. Nothing is caught, so database exceptions reach the caller. updateContactId
 * writes through insertContent, and storeContent writes through saveNumberMappings.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.repo.EventStoreContract
import com.zaltevo.engage.core.util.exception.EngageInternalException

internal class EventStore(private val db: LocalDatabase) : EventStoreContract {

    /**
     * Returns the number list that LocalDatabase holds for this cvid.
     */
    override fun getGroupContents(cvid: String): List<String> =
        db.getANumbers(cvid)


    override fun updateContactId(content: EngageContent, contactId: Long) =
        db.insertContent(content, contactId)

    @Throws(EngageInternalException::class)
    override fun storeMetadata(metadata: EngageContentMetadata): Boolean =
        db.insertMetadata(metadata)

    @Throws(EngageInternalException::class)
    override fun removeContactId(contactId: Long) =
        db.deleteMetadataByContactId(contactId)

    @Throws(EngageInternalException::class)
    override fun storeContent(content: EngageContent) = db.saveNumberMappings(content)
}
