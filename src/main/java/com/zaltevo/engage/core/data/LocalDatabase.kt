/*
 * The contract for the SDK's local store, bound in the DI module to one shared
 * SqliteEngageDataSource. Registration statuses, content metadata, content bodies with their
 * A-number mappings, a retry record and backed-up analytics events all live behind it.
 * CallStateHandler reaches content by calling number through getContentByANumber.
 */
package com.zaltevo.engage.core.data

import com.zaltevo.engage.core.domain.model.ContactIdAndTid
import com.zaltevo.engage.core.domain.model.CvidTid
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.PushMessage.ContentMessage
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent

/** The SDK's local store: registrations, content with its metadata and numbers, retries, events. */
interface LocalDatabase {
    fun insertRegistrationStatus(registrationStatus: RegistrationStatus)
    fun getRegistrationStatuses(): ArrayList<RegistrationStatus>
    fun deleteRegistrationStatus(number: String)
    fun backupAnalyticsEvents(events: List<AnalyticsEvent>)
    fun saveNumberMappings(engageContent: EngageContent)
    val expiredMetadata: ArrayList<CvidTid>
    val metadataWithoutMappings: ArrayList<CvidTid>
    /**
     * At most one retry record is exposed at a time; null means none is stored.
     */
    val retryRecord: ContentMessage?
    fun insertRetryRecord(message: ContentMessage)
    fun insertMetadata(engageMetadata: EngageContentMetadata): Boolean
    fun insertContent(engageContent: EngageContent, callingContactId: Long)
    /**
     * clearRetryQueue is the counterpart of insertRetryRecord.
     */
    fun clearRetryQueue()
    fun deleteMetadataByIds(metadataIds: List<String>)
    fun getANumbers(cvid: String): ArrayList<String>
    fun insertNumberMappings(programId: String, aNumbers: List<String>)
    /**
     * CallStateHandler always formats the number to E.164 before calling this. A null result is
     * what makes it treat a call as non-Engage.
     */
    fun getContentByANumber(aNumber: String): EngageContent?
    fun getANumbersBySuffix(postFix: String): ArrayList<String>
    fun getContactsByIds(ids: ArrayList<String>): ArrayList<ContactIdAndTid>
    fun deleteMetadataByContactId(contactId: Long)
    fun getMetadataByCvid(cvid: String): ArrayList<CvidTid>
}
