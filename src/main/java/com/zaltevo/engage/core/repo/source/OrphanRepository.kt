/*
 * Restores orphaned contacts into LocalDatabase. For each orphan it writes the metadata first,
 * then its numbers under the metadata's cvid, then a minimal content record tied to the orphan's
 * contactId. That content is built locally from the display name alone and has empty variables.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.domain.repo.OrphanContract
import org.json.JSONObject

internal class OrphanRepository(
    private val db: LocalDatabase
) : OrphanContract {

    override fun processOrphans(orphans: List<OrphanContactContent>) {
        orphans.forEach {
            db.insertMetadata(it.ecm)
            db.insertNumberMappings(it.ecm.cvid, it.aNumbers)
            db.insertContent(it.toContent(), it.contactId)
        }
    }

    private fun OrphanContactContent.toContent(): EngageContent {
        // The name is quoted and escaped so that it cannot break the JSON structure
        val engageJson = """
            {
                "contact": {
                    "contactInfo": {
                        "givenName": ${JSONObject.quote("$displayName")}
                    }
                }
            }
        """.trimIndent()
        return EngageContent(
            metadata = ecm,
            content = JSONObject(engageJson),
            variables = JSONObject("{}"),
            aNumbers = aNumbers,
            contactId = contactId
        )
    }
}
