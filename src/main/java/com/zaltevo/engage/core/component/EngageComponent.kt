package com.zaltevo.engage.core.component

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import java.io.IOException

/**
 * Interface implemented by a module to process loaded content and answer queries about
 * the contacts it manages.
 */
interface EngageComponent {

    /**
     * Returns the contact id first and the item ids second, as the inline note says. Declares
     * IOException, so Kotlin callers reached from Java must handle it.
     */
    @Throws(IOException::class)
    fun processContent(
        context: Context,
        engageContent: EngageContent,
        analyticsManager: AnalyticsTracker?
    ): Pair<Long, List<Long>> /* contact id, item ids */

    /**
     * Each query takes a Context instead of the component holding one.
     */
    fun isContactBlocked(context: Context, contactId: Long): Boolean
    fun getContentItems(context: Context): List<OrphanContactContent>

    /**
     * Resolve the contact ID to the proper ID if necessary.
     */
    fun resolveContact(contactId: Long, context: Context): Long
}
