package com.zaltevo.engage.core.domain.model

import org.json.JSONObject

/** Pushed content: its metadata, body, template variables and the numbers it is shown for. */
data class EngageContent(
    val metadata: EngageContentMetadata,
    val content: JSONObject,
    val variables: JSONObject,
    val aNumbers: List<String?>,
    val contactId: Long = -1L
) {
    /** The contact card that the content carries, if any. */
    val contactInfo: JSONObject?
        get() = content.optJSONObject("contact")?.optJSONObject("contactInfo")

    /** The contact card as a model; null when the content has none. */
    val contact: EngageContact?
        get() = contactInfo?.let {
            EngageContact(
                contactId,
                it.optString("imageData"),
                it.optString("givenName"),
                it.optString("note"),
                it.optString("varMessage")
            )
        }
}
