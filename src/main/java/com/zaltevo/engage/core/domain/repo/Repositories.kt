/*
 * Contracts the domain use cases depend on. The DI module binds each one to a single
 * implementation: AnalyticsRepository, CommandsRepository, DoneUrlRepository, ContentSource,
 * TokenSource, DeviceInfoRepository, EventStore, EventsRepository, OrphanRepository,
 * PushMessageSource and RegistrationSource. Use cases therefore never touch the network clients or
 * the SQLite store directly.
 */
package com.zaltevo.engage.core.domain.repo

import android.content.Context
import com.zaltevo.engage.core.domain.model.Command
import com.zaltevo.engage.core.domain.model.ContactIdAndTid
import com.zaltevo.engage.core.domain.model.CvidTid
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.domain.model.PushMessage.ContentMessage
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent

/** What the use cases read and write; the repo.source classes implement them. */
interface AnalyticsRepositoryContract {
    fun storeFailedEvents(failedEvents: List<AnalyticsEvent>)
    fun sendEvents(context: Context, chunkedEvents: List<AnalyticsEvent>)
    fun sendEventsWithRetry(context: Context, chunkedEvents: List<AnalyticsEvent>)
    fun sendChunkedEvents(context: Context, chunkedEvents: ArrayList<AnalyticsEvent>)
}

interface CommandsRepositoryContract {
    /**
     * The result uses the Command enum, so only RefreshToken, Restart and UndeliveredContent can
     * be requested.
     */
    fun getCommands(token: String, apiKey: String): List<Command>
}

interface ContentRepository {
    fun notifyDone(context: Context, doneUrl: String, jwt: String, responseCode: String)
    /**
     * dpi is passed with the request; a null result means no body was returned.
     */
    fun downloadContent(getUrl: String, jwt: String, dpi: Int): String?
}

interface ContentRepository2 {
    /**
     * Each map is one undelivered content item as string pairs; phone and token may both be null.
     */
    fun getUndeliveredContents(phone: String?, token: String?): ArrayList<HashMap<String, String>>
}

interface CustomTokenRepository {
    fun getToken(context: Context): String
    fun getSavedToken(context: Context): String
    fun saveToken(context: Context, token: String)
    fun refreshToken(
        context: Context,
        token: String,
        hasPermissions: Boolean,
        permissionDetails: Int,
        apiKey: String,
        carrierInfo: String?,
        forceSend: Boolean,
        persist: Boolean
    )
}

/**
 * Bound to DeviceInfoRepository, which takes no dependencies; each check asks about the given
 * context.
 */
interface DeviceInfoContract {
    fun hasWriteContactsPermission(context: Context): Boolean
    fun hasReadCallLogPermission(context: Context): Boolean
    fun canDrawOverlays(context: Context): Boolean
    fun hasReadContactsPermission(context: Context): Boolean
    fun hasReadPhoneStatePermission(context: Context): Boolean
}

interface EventStoreContract {
    fun getGroupContents(cvid: String): List<String>
    fun updateContactId(content: EngageContent, contactId: Long)
    fun storeMetadata(metadata: EngageContentMetadata): Boolean
    fun removeContactId(contactId: Long)
    fun storeContent(content: EngageContent)
}

interface EventsRepositoryContract {
    fun getPairsByCvid(cvid: String): List<CvidTid>
    fun getExpiredPairs(): List<CvidTid>
    fun getContactIds(cvids: ArrayList<String>): List<ContactIdAndTid>
    fun getPairsWithoutANumbers(): List<CvidTid>
    fun deleteMetadata(cvids: ArrayList<String>)
}

interface OrphanContract {
    fun processOrphans(orphans: List<OrphanContactContent>)
}

interface PushMessageRepository {
    fun clear()
    /**
     * Holds at most one ContentMessage, the same type LocalDatabase keeps as its retry record;
     * null means nothing is saved.
     */
    fun getPushMessage(): ContentMessage?
    fun savePushMessage(pushMessage: ContentMessage)
}

interface RegistrationRepo {
    fun printRegistrations(context: Context)
    fun getRegistrations(context: Context): List<RegistrationStatus>
    fun removeRegistration(context: Context, number: String)
    fun unregister(status: RegistrationStatus, deviceId: String)
    /**
     * updateStatus and unregister both take a whole RegistrationStatus, while removeRegistration
     * takes only the number.
     */
    fun updateStatus(status: RegistrationStatus)
}
