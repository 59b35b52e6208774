/*
 * Logs the current user into the chat service and connects, then enables push notifications and
 * joins the active trip's room. It reports the outcome as a ChatStatus. The user profile and
 * active trip id come from injected use cases, and the push token comes from MelrivoVtc. A missing
 * user id, a login error or any thrown exception all end as CHAT_CONNECTION_FAILED.
 */
package com.melrivo.vtcservice.domain.usecases.chat

import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.login.LoginResult
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.enums.ChatStatus
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import timber.log.Timber

class ChatConnectionUseCase(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val melrivoChat: MelrivoChat,
    private val melrivoVTC: MelrivoVtc,
    private val getActiveTripIdUseCase: ActiveTripIdUseCase
) {
    /**
     * Logs the current user into the chat and connects it.
     */
    public suspend operator fun invoke() = try {
        // The profile is read twice, once for the id and once for the full name. A null profile or
        // id skips login and yields failure, while a missing name sends an empty string.
        getUserProfileUseCase()?.userID?.let { userId ->
            when (val result = melrivoChat.loginAndConnect(userId,
                getUserProfileUseCase()?.fullName ?: "")) {
                is LoginResult.Error -> {
                    Timber.tag("chat connection").i("connect Error: %s", result.ex.message)
                    ChatStatus.CHAT_CONNECTION_FAILED
                }

                is LoginResult.Success -> {
                    Timber.tag("chat connection").i("connect onSuccess -> OK")
                    // Push enabling and room registration both need a token. Without one the login
                    // still reports success.
                    melrivoVTC.token?.let { token ->
                        melrivoChat.enablePushNotification(token)
                        // A room is joined only when an active trip exists, keyed by that trip's
                        // id.
                        getActiveTripIdUseCase()?.let { activeTripId ->
                            melrivoChat.registerToRoom(activeTripId)
                        }

                    }

                    ChatStatus.CHAT_CONNECTION_SUCCESS
                }

            }

        } ?: ChatStatus.CHAT_CONNECTION_FAILED
    } catch (e: Exception) {
        // Exceptions from any step land here, including push or room registration after a
        // successful login, and the result becomes failure.
        Timber.tag("chat connection").e("connect onFailure: %s", e.message)
        ChatStatus.CHAT_CONNECTION_FAILED
    }
}
