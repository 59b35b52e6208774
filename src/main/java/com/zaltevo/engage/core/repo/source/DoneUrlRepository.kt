package com.zaltevo.engage.core.repo.source

import android.content.Context
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageContentException
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageHttpException
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageTimeoutException
import com.zaltevo.engage.core.domain.repo.ContentRepository
import com.zaltevo.engage.core.repo.JwtNetwork
import com.zaltevo.engage.core.util.log.Logger
import java.net.SocketTimeoutException

internal class DoneUrlRepository(
    private val network: JwtNetwork
) : ContentRepository {

    @Throws(ChallengeException::class)
    override fun sendDoneUrl(context: Context, doneUrl: String, jwt: String, responseCode: String) {
        // Catch order matters. Timeouts become EngageTimeoutException, EngageHttpException passes
        // through so its status code survives, and anything else is logged and wrapped as
        // EngageContentException.
        try {
            network.sendDoneUrl(context, doneUrl, jwt, responseCode)
        } catch (t: SocketTimeoutException) {
            throw EngageTimeoutException(t.message)
        } catch (t: EngageHttpException) {
            throw t
        } catch (t: Throwable) {
            Logger.logException(t)
            t.printStackTrace()
            throw EngageContentException(t.message)
        }
    }

    @Throws(ChallengeException::class)
    override fun fetchFromUrl(getUrl: String, jwt: String, retries: Int): String {
        // Same mapping as sendDoneUrl, but other failures are wrapped without being logged.
        try {
            return network.fetchFromUrl(getUrl, jwt, retries)
        } catch (t: SocketTimeoutException) {
            throw EngageTimeoutException(t.message)
        } catch (t: EngageHttpException) {
            throw t
        } catch (t: Throwable) {
            throw EngageContentException(t.message)
        }
    }
}
