/*
 * Saves incoming content and turns it into a contact after clearing stale and overlapping stored
 * content. saveContent holds the instance lock while it runs a TTL clean, reads the group data for
 * the content's cvid, runs a squash clean for that cvid, and merges the group's numbers into
 * aNumbers. createOrUpdateContact stores metadata and content, asks the contact component to
 * process them, and records the resulting contact id.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.EventStoreContract
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.service.analytics.CleanReason
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.log.Logger

class SaveContentUseCase(
    private val contentRepo: EventStoreContract,
    private val compRepo: ComponentRepository,
    private val cleanContentUseCase: CleanContentUseCase,
    private val analytics: AnalyticsTracker,
) : BaseAsyncUseCase<SaveContentUseCase.SaveContentParams, Unit?>(AppExecutors.executor) {


    data class SaveContentParams(
        val context: Context,
        val engageContent: EngageContent,
    )

    fun createOrUpdateContact(
        context: Context,
        engageContent: EngageContent,
    ) {
        /**
         * Stays null unless processContent returns, so every failure path records -1 in the
         * finally block.
         */
        var contactId: Long? = null
        try {
            contentRepo.storeMetadata(engageContent.metadata)
            // always save the content and its metadata
            // and only then publish values to the contacts manager!
            contentRepo.storeContent(engageContent)
            if (engageContent.contactInfo != null) {
                Logger.debug("Creating contact")
                // Missing contact info only logs a warning. An uninitialized component throws, and
                // the catch below turns that into a log line.
                if (compRepo.isComponentInitialized()) {
                    val engageContactComponent = compRepo.getComponent()!!
                    val (id, resolved) = engageContactComponent.processContent(
                        context,
                        engageContent,
                        analytics,
                    )

                    analytics.flush()
                    analytics.refresh(context)

                    contactId = id

                    // For each resolved tid, the component is queried and the tid's contact id is
                    // then removed from the content store.
                    resolved.forEach { tid ->
                        engageContactComponent.isContactBlocked(context, tid)
                        contentRepo.removeContactId(tid)
                    }
                } else {
                    throw Exception("Contact Component is not initialized")
                }
            } else {
                Logger.warn("Contact info doesn't exist and won't be created")
            }
        } catch (e: Exception) {
            Logger.error("Contact couldn't be created, reason: ${e.message}")
        } finally {
            // Runs after success, failure or a skipped contact, so the stored content always gets
            // a contact id, with -1 meaning none.
            contentRepo.updateContactId(engageContent, contactId ?: -1L)
        }
    }

    override fun doInBackground(params: SaveContentParams) {
        saveContent(params)
    }

    fun saveContent(params: SaveContentParams) {
        val t0 = System.currentTimeMillis()
        val applicationContext = params.context.applicationContext
        val input = params.engageContent
        // Saves on the same instance run one at a time, so the clean, squash and contact steps of
        // two contents cannot interleave. The logged duration includes any wait for this lock.
        synchronized(this) {
            // phase 1: global clean up
            cleanContentUseCase.execute(
                CleanContentUseCase.CleanParams(
                    applicationContext,
                    null,
                    CleanReason.TTL
                )
            )
            // phase 2: content squashing
            val groupMetadata = contentRepo.getGroupContents(input.metadata.cvid)
            // pre-clean the group
            val contentKey = input.metadata.cvid
            // The group data is read above, before this squash clean for the same cvid is started.
            cleanContentUseCase.execute(
                CleanContentUseCase.CleanParams(
                    applicationContext,
                    contentKey,
                    CleanReason.Squash
                )
            )
            // The group's numbers are added to aNumbers, and distinct() drops
            // duplicates.
            val squashedContent = EngageContent(
                metadata = input.metadata,
                content = input.content,
                variables = input.variables,
                aNumbers = input.aNumbers.plus(groupMetadata).distinct()
            )
            createOrUpdateContact(applicationContext, squashedContent)
        }
        Logger.debug("Saving content took ${System.currentTimeMillis() - t0} ms" )
    }
}
