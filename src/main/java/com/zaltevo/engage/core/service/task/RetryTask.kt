/*
 * One-off job that re-runs content delivery for the push message stored in the retry repository.
 * It marks the attempt as not the first try, with delivery method "retry", and always reports
 * success.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.usecase.PushContentUseCase
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RetryTask(context: Context, params: WorkerParameters) : Worker(context, params),
    KoinComponent {

    @Throws(EngageInternalException::class)
    override fun doWork(): Result {
        val useCase: PushContentUseCase = get();
        // The message is read outside the try, so a failure while reading it propagates out of
        // doWork.
        val messageFromRepo: PushMessage.ContentMessage? = useCase.retryContentDownloadRepo.getPushMessage()

        try {
            val useCase: PushContentUseCase = get()
            // When no message is stored, the !! throws NullPointerException. The catch logs it,
            // and success is still returned, so WorkManager does not reschedule the job.
            useCase.executeAsync(
                params = PushContentUseCase.PushParams(applicationContext, messageFromRepo!!, isFirstTry = false, deliveryMethod = "retry")
            )
        } catch (e: Throwable) {
            Logger.error("Encountered an error while doing background task.", e)
        }
        return Result.success()
    }
}
