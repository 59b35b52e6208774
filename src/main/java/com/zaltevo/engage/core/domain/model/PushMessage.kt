/*
 * Represents parsed push payloads as a sealed hierarchy of three subtypes that share a nullable
 * messageType, so a when over PushMessage can be exhaustive. ContentMessage holds the notification
 * fields and defines equals and hashCode over the same twelve of them, while PairMessage and
 * PlainMessage keep default reference equality.
 */
package com.zaltevo.engage.core.domain.model

import org.json.JSONObject

sealed class PushMessage(
    val messageType: String?,
) {
    /**
     * @suppress
     */
    class ContentMessage(
        messageType: String?,
        // Notification Title
        val contentTitle: String?,
        // Notification Body
        val contentBody: String?,
        // IMAGE URL
        val imageUrl: String?,
        // App link
        val actionUrl: String?,
        // Button label
        val ctaLabel: String?,
        // Deep link, may be null
        val deepLink: String?,
        // Notification icon image
        val iconUrl: String?,
        // Notification channel id
        val channelId: String?,
        // Silent notification
        val silent: Boolean,
        // Sent at
        val sentAt: Long,
        // Expires  at
        val expiresAt: Long,
        // Template variables
        val variables: JSONObject,
        // Notification priority
        val priority: Int,
    ) : PushMessage(messageType) {

        // Message type and variables take no part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An exact class match rejects null and the other PushMessage subtypes before the cast
            // below.
            if (javaClass != other?.javaClass) return false

            other as ContentMessage

            // Nullable strings compare with ==, so two null titles count as equal.
            if (contentTitle != other.contentTitle) return false
            if (contentBody != other.contentBody) return false
            if (imageUrl != other.imageUrl) return false
            if (actionUrl != other.actionUrl) return false
            if (ctaLabel != other.ctaLabel) return false
            if (deepLink != other.deepLink) return false
            if (iconUrl != other.iconUrl) return false
            if (channelId != other.channelId) return false
            if (silent != other.silent) return false
            if (sentAt != other.sentAt) return false
            if (expiresAt != other.expiresAt) return false
            return priority == other.priority
        }

        override fun hashCode(): Int {
            // Each null field contributes 0, matching equals, where null equals null.
            var result = contentTitle?.hashCode() ?: 0
            result = 31 * result + (contentBody?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (actionUrl?.hashCode() ?: 0)
            result = 31 * result + (ctaLabel?.hashCode() ?: 0)
            result = 31 * result + (deepLink?.hashCode() ?: 0)
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + (channelId?.hashCode() ?: 0)
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            result = 31 * result + silent.hashCode()
            result = 31 * result + sentAt.hashCode()
            result = 31 * result + expiresAt.hashCode()
            // Priority adds its raw Int, so two messages that differ only by a priority of one
            // hash exactly one apart. Any field added to equals must also join this chain, so that
            // equal objects keep hashing alike.
            result = 31 * result + priority
            return result
        }
    }

    /**
     * @suppress
     */
    class PairMessage(
        messageType: String?,
        val primaryText: String?,
        val secondaryText: String?,
    ) : PushMessage(messageType)

    /**
     * @suppress
     */
    class PlainMessage(messageType: String?) : PushMessage(messageType)
}
