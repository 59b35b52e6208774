/*
 * Builds a UserMerge from the REST data's user id, external id and merge id.
 */
package zendesk.conversationkit.android.model

import zendesk.conversationkit.android.internal.rest.model.UserMergeDataDTO

fun UserMergeDataDTO.toUserMerge(): UserMerge =
    UserMerge(
        id = user().id(),
        externalId = user().externalId(),
        mergeId = mergeId()
    )
