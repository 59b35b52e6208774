/*
 * Reports completion to a done URL and downloads content through JwtNetwork, mapping failures onto
 * ChallengeException subtypes. Both methods pass an EngageHttpException through as it is, so its
 * HTTP details reach the caller. Socket timeouts become EngageTimeoutException, and everything
 * else is wrapped as EngageContentException.
 */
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
    override fun notifyDone(context: Context, doneUrl: String, jwt: String, responseCode: String) {
        try {
            network.notifyDownloaded(context, doneUrl, jwt, responseCode)
        } catch (t: SocketTimeoutException) {
            throw EngageTimeoutException(t.message)
        } catch (t: EngageHttpException) {
            throw t
        } catch (t: Throwable) {
            // Only notifyDone logs and prints unexpected failures before wrapping them, and the
            // wrapper keeps the message but not the cause.
            Logger.logException(t)
            t.printStackTrace()
            throw EngageContentException(t.message)
        }
    }

    @Throws(ChallengeException::class)
    override fun downloadContent(getUrl: String, jwt: String, dpi: Int): String? {
        // Same mapping as notifyDone, but other failures are wrapped without being logged.
        try {
            // A null result from the network is returned unchanged instead of being treated as an
            // error.
            return network.downloadContent(getUrl, jwt, dpi)
        } catch (t: SocketTimeoutException) {
            throw EngageTimeoutException(t.message)
        } catch (t: EngageHttpException) {
            throw t
        } catch (t: Throwable) {
            throw EngageContentException(t.message)
        }
    }
}
