/*
 * Extension functions that derive facts about a User and convert REST response objects into the
 * model's User, RealtimeSettings and TypingSettings. toUser builds each conversation and both
 * settings objects through the smaller mappers here, passing the app user's id as the user id of
 * the realtime settings.
 */
package zendesk.conversationkit.android.model

import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.model.RealtimeSettingsDto
import zendesk.conversationkit.android.internal.rest.model.TypingSettingsDto

/**
 * Picks the conversation with the latest lastUpdatedAt and compares its status to Company.ACTIVE;
 * a null user or an empty conversation list yields null, which is not equal, so the result is
 * false.
 */
fun User?.hasActiveConversation(): Boolean = this?.conversations()
    ?.sortedWith(compareByDescending { it.lastUpdatedAt() })
    ?.firstOrNull()
    ?.status() == Company.ACTIVE

/**
 * True only when the author's id differs from this user's id.
 */
fun User.isFromOtherUser(author: Author): Boolean =
    author.id() != this.id()

fun RealtimeSettingsDto.toRealtimeSettings(appId: String, userId: String): RealtimeSettings =
    RealtimeSettings(
        enabled(),
        pollingInterval(),
        timeout(),
        retryLimit(),
        pingInterval(),
        appId = appId,
        userId = userId
    )

fun TypingSettingsDto.toTypingSettings(): TypingSettings =
    TypingSettings(
        enabled()
    )

/**
 * The default authentication type is LoadingState when the response carries a token, else
 * EmptyState; token is filled only for LoadingState and jwtToken only for IdleState, so the
 * default never sets jwtToken.
 */
fun AppUserResponseDto.toUser(
    appId: String,
    authenticationType: AuthenticationType = token()?.let { AuthenticationType.LoadingState(it) }
        ?: AuthenticationType.EmptyState,
): User =
    User(
        id = appUser().id(),
        givenName = appUser().givenName(),
        externalId = appUser().externalId(),
        surname = appUser().surname(),
        email = appUser().email(),
        locale = appUser().locale(),
        avatarUrl = appUser().avatarUrl(),
        conversations = conversations().map {
            // Each conversation gets the app user's id and the response's userId.
            it.toConversation(appUser().id(), userId())
        },
        realtimeSettings = settings().realtime().toRealtimeSettings(appId, appUser().id()),
        typingSettings = settings().typing().toTypingSettings(),
        token = (authenticationType as? AuthenticationType.LoadingState)?.token(),
        jwtToken = (authenticationType as? AuthenticationType.IdleState)?.token(),
        messagingDisabled = features().isEnabled()
    )
