/*
 * Backs push message storage with the local database's retry queue: saving inserts a record,
 * reading returns the stored retry record or null, and clear empties the queue.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.PushMessage.ContentMessage
import com.zaltevo.engage.core.domain.repo.PushMessageRepository
import com.zaltevo.engage.core.util.exception.EngageInternalException

internal class PushMessageSource(val db: LocalDatabase) : PushMessageRepository {

    override fun clear() {
        db.clearRetryQueue()
    }

    @Throws(EngageInternalException::class)
    override fun getPushMessage() : ContentMessage? {
        return db.retryRecord
    }

    override fun savePushMessage(pushMessage: ContentMessage) {
        db.insertRetryRecord(pushMessage)
    }
}
