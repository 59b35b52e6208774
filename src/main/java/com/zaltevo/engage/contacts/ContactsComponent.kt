/*
 * Adapts contact handling to the EngageComponent interface. Processing content creates a contact
 * through the EngageContacts instance this class owns. Contact lookup, the blocked check and
 * listing are static-style calls on EngageContacts.
 */
package com.zaltevo.engage.contacts

import android.content.Context
import com.zaltevo.engage.core.component.EngageComponent
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import java.io.IOException

class ContactsComponent : EngageComponent {
    private val contactsHelper: EngageContacts = EngageContacts()

    override fun resolveContact(contactId: Long, context: Context): Long {
        return EngageContacts.getRawContactId(contactId, context)
    }

    override fun isContactBlocked(context: Context, contentId: Long): Boolean {
        return EngageContacts.deleteContact(context, contentId)
    }

    /**
     * Returns the result of createContact; an IOException from it reaches the caller, and
     * analyticsManager may be null.
     */
    @Throws(IOException::class)
    override fun processContent(context: Context, engageContent: EngageContent, analyticsManager: AnalyticsTracker?): Pair<Long, List<Long>> {
        return contactsHelper.createContact(context, engageContent, analyticsManager)
    }

    override fun getContentItems(context: Context): List<OrphanContactContent> {
        return EngageContacts.getEngageContacts(context)
    }
}
