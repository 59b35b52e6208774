/*
 * Fetches the contents the backend still holds, using the stored platform id and API key, and
 * turns each one into a push message. Only content messages are queued on PushContentUseCase,
 * without a callback and tagged with the delivery method "Call Home".
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.repo.ContentRepository2
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.util.log.Logger

class UndeliveredContentsUseCase(
    private val contentRepo: ContentRepository2,
    private val pushActionUseCase: PushActionUseCase,
    private val contentPushUseCase: PushContentUseCase,
    private val prefs: PreferencesRepo
) : BaseUseCase<Any, Unit>() {
    override fun doInBackground(params: Any) {
        // The parameter must be a Context; anything else makes the cast throw.
        val context = params as Context
        try {
            val undeliveredContents: List<Map<String, String?>> = contentRepo.getUndeliveredContents(prefs.getPlatformId(context),
                                                                                                     prefs.getApiKey(context))
            for (undeliveredContentMap in undeliveredContents) {
                // PushActionUseCase runs directly on this thread, not through an executor, and its
                // result must be a PushMessage.
                val message: PushMessage =
                    pushActionUseCase.doInBackground(undeliveredContentMap) as PushMessage
                if (message is PushMessage.ContentMessage) {
                    contentPushUseCase.executeAsync(
                        null,
                        PushContentUseCase.PushParams(
                            context,
                            message,
                            deliveryMethod = "Call Home"
                        )
                    )
                }
            }
        } catch (e: ChallengeException) {
            // Only ChallengeException is caught here. One thrown partway through skips the
            // remaining contents, and exceptions of other types propagate.
            Logger.error(e.message)
        }
    }
}
