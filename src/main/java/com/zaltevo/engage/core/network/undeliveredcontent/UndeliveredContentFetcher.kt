/*
 * Fetches undelivered push contents for an app over HTTP, decodes each one from Base64 and gunzips
 * it into a UTF-8 string. getUndeliveredContents builds a bearer token from the API key and runs
 * the dto call synchronously. It parses the body as a JSON array and returns one string per
 * element, in array order. A failed request or HTTP error throws, while a bad gzip payload only
 * produces an empty entry.
 */
package com.zaltevo.engage.core.network.undeliveredcontent

import android.util.Base64
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageContentException
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageHttpException
import com.zaltevo.engage.core.network.ApiClient
import com.zaltevo.engage.core.repo.UndeliveredContentRepository
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.log.Logger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import org.json.JSONArray

/**
 * Fetcher class to hit the undelivered content service
 */
class UndeliveredContentFetcher(private val dto: UndeliveredContentDTO) :
    UndeliveredContentRepository {

    @Throws(EngageHttpException::class, EngageContentException::class)
    override fun getUndeliveredContents(appId: String?, apiKey: String?): List<String> {
        // A null API key returns an empty list without making a request, but a null appId is still
        // passed to the call.
        val token = apiKey?.let {
            ApiClient.bearerToken(it)
        } ?: kotlin.run {
            Logger.e("Api key is null, can't get undelivered contents")
            return listOf()
        }
        // execute() blocks the calling thread, and any throwable it raises is printed and then
        // rethrown unchanged.
        val response = try {
            dto.getUndeliveredContents(appId, token).execute()
        } catch (t: Throwable) {
            t.printStackTrace()
            throw t
        }

        if (response.isSuccessful) {
            response.body()?.string()?.let {
                val undeliveredArr = JSONArray(it)
                val contents = ArrayList<String>()
                for (index in 0 until undeliveredArr.length()) {
                    undeliveredArr.getJSONObject(index).let { json ->
                        Logger.log(
                            json.toString(4),
                            shouldWriteToFile = true
                        )
                        // The Base64 decoding and the pushPayload lookup sit outside the inner
                        // try, so a missing key or bad Base64 aborts the whole fetch instead of
                        // adding an empty entry.
                        val byteArray = Base64.decode(
                            json.getString("pushPayload"),
                            Base64.DEFAULT
                        )
                        val content = try {
                            val byteStream = ByteArrayInputStream(byteArray)
                            val gzipStream = GZIPInputStream(byteStream)
                            val buffer = ByteArrayOutputStream()

                            val data = ByteArray(1024 * 4)
                            try {
                                // Each call reads at most 4096 bytes and appends that chunk, so a
                                // payload that inflates to 10,000 bytes needs at least three
                                // reads.
                                var bytesRead = gzipStream.read(data)
                                while (bytesRead > 0) {
                                    buffer.write(data, 0, bytesRead)
                                    bytesRead = gzipStream.read(data)
                                }
                            } finally {
                                gzipStream.close()
                            }

                            // here's the decompressed data
                            String(buffer.toByteArray(), AppExecutors.utf8Charset).also {
                                byteStream.close()
                                buffer.close()
                            }
                        } catch (t: Throwable) {
                            // A decompression or decoding failure is logged and stored as an empty
                            // string, so the result still has one entry per array element.
                            Logger.e(t.message, t)
                            ""
                        }
                        contents.add(content)
                    }
                }
                return contents
            } ?: throw EngageContentException("Null undelivered content")
        } else {
            val code = response.code()
            val errMessage = response.errorBody()?.string()

            Logger.e("($code) Undelivered Contents could not be downloaded.\n $errMessage")
            Logger.e(response.message())
            throw EngageHttpException(response.message(), code)
        }
    }
}
