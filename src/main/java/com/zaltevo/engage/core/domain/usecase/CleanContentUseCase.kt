/*
 * Removes stored content for sets of cvid/tid pairs and reports each removal to analytics.
 * cleanContents gathers up to three batches from the events repository and hands each to
 * cleanPairs: pairs for one cvid when a cvid is given, then expired pairs, then pairs without A
 * numbers. cleanPairs first records one reason event per pair, then one result event per contact,
 * and then deletes the metadata for the pairs' cvids. doInBackground wraps the whole run and
 * flushes analytics only when it finishes without throwing.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.CvidTid
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.DeviceInfoContract
import com.zaltevo.engage.core.domain.repo.EventsRepositoryContract
import com.zaltevo.engage.core.service.analytics.AnalyticsEntry
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.service.analytics.CleanContactResult
import com.zaltevo.engage.core.service.analytics.CleanReason
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.Logger

class CleanContentUseCase(
    private val cleanRepo: EventsRepositoryContract,
    private val permissionRepo: DeviceInfoContract,
    private val compRepo: ComponentRepository,
    private val analytics: AnalyticsTracker
) : BaseAsyncUseCase<CleanContentUseCase.CleanParams, Unit?>(AppExecutors.executor) {
    /**
     * cvid selects the extra batch that is cleaned with cleanReason and kid; when cvid is null,
     * only the expired and no-A-number batches run.
     */
    data class CleanParams(
        val context: Context,
        val cvid: String?,
        val cleanReason: CleanReason?,
        val kid: String? = null
    )

    /**
     * Duplicate cvids in pairs stay in cids as they are. An empty list tracks nothing and passes
     * empty lists to both repository calls.
     */
    fun cleanPairs(context: Context, cleanReason: CleanReason?, cleanKid: String?, pairs: List<CvidTid>) {
        val cids = ArrayList<String>(pairs.size)
        pairs.forEach { pair ->
            cids.add(pair.cvid)
        }

        /**
         * A null reason falls back to Clean.None. InitAfterSeizure is the one reason mapped to an
         * Init event rather than a Clean event.
         */
        val cleanEvt = cleanReason?.let {
            when (cleanReason) {
                CleanReason.None -> AnalyticsEvent.Clean.None()
                CleanReason.TTL -> AnalyticsEvent.Clean.Ttl()
                CleanReason.NoANumbers -> AnalyticsEvent.Clean.NoANumbers()
                CleanReason.LostPermission -> AnalyticsEvent.Clean.LostPermission()
                CleanReason.LostAccount -> AnalyticsEvent.Clean.LostAccount()
                CleanReason.Squash -> AnalyticsEvent.Clean.Squash()
                CleanReason.InitAfterSeizure -> AnalyticsEvent.Init.AfterSeizure()
                CleanReason.LostReadContact -> AnalyticsEvent.Clean.LostReadContact()
                CleanReason.LostWriteContact -> AnalyticsEvent.Clean.LostWriteContact()
                CleanReason.InvalidKey -> AnalyticsEvent.Clean.InvalidKey()
                CleanReason.NetworkError -> AnalyticsEvent.Clean.NetworkError()
            }
        } ?: AnalyticsEvent.Clean.None()

        /**
         * Each pair gets one entry, keyed by its tid and cleanKid, and all of these entries share
         * the same event object.
         */
        pairs.forEach { eventTidPair ->
            analytics.track(AnalyticsEntry(eventTidPair.tid, cleanKid, cleanEvt))
        }

        try {
            cleanRepo.getContactIds(cids).forEach { cleanPairItem ->
                val contactId = cleanPairItem.contactId
                val tid = cleanPairItem.tid
                // A result other than NoPermission needs both contact permissions. With them, Ok
                // is chosen when the component is initialized and isContactBlocked returns true
                // for the contact id, and NonExistent otherwise, which includes an uninitialized
                // component. The reason, which may be null, is passed into toEvent.
                val cleanContactResult: AnalyticsEvent.Clean =
                    if (permissionRepo.hasReadContactsPermission(context) &&
                        permissionRepo.hasWriteContactsPermission(context)
                    ) {
                        val userExists =
                            if (compRepo.isComponentInitialized()) compRepo.getComponent()!!.isContactBlocked(
                                context,
                                contactId
                            ) else false
                        if (userExists) {
                            CleanContactResult.Ok.toEvent(cleanReason)
                        } else {
                            CleanContactResult.NonExistent.toEvent(cleanReason)
                        }
                    } else {
                        CleanContactResult.NoPermission.toEvent(cleanReason)
                    }
                analytics.track(AnalyticsEntry(tid, cleanKid, cleanContactResult))
            }
        } catch (e: EngageInternalException) {
            Logger.error("Error while deleting contacts", e)
        }
        /**
         * The two steps have separate catches, so an EngageInternalException while reporting
         * contacts still lets the metadata deletion run. Any other exception leaves cleanPairs.
         */
        try {
            cleanRepo.deleteMetadata(cids)
        } catch (e: EngageInternalException) {
            Logger.error("Error while deleting metadata", e)
        }
    }

    /**
     * Any Throwable from cleaning is logged and swallowed, and flush is then skipped, so entries
     * tracked before the failure are not flushed here.
     */
    override fun doInBackground(params: CleanParams) {
        try {
            cleanContents(params)
            analytics.flush()
        } catch (t: Throwable) {
            Logger.error("Error cleaning content", t)
        }
    }

    fun cleanContents(params: CleanParams) {
        // For normal content we require cvid
        params.cvid?.also { cvid ->
            cleanPairs(
                params.context,
                params.cleanReason,
                params.kid,
                cleanRepo.getPairsByCvid(cvid)
            )
        }
        // These two batches run on every call, whatever cvid and reason were passed, each with a
        // fixed reason and no kid.
        cleanPairs(params.context, CleanReason.TTL, null, cleanRepo.getExpiredPairs())

        cleanPairs(params.context, CleanReason.NoANumbers, null, cleanRepo.getPairsWithoutANumbers())
    }
}
