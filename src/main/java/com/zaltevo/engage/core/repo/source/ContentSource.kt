/*
 * Turns the content items fetched by the network repository into a list of string maps, one map
 * per item, filled from that item's "data" object. Any failure while fetching or parsing is
 * rethrown as one of two engage exceptions.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.domain.model.ChallengeException.EngageContentException2
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageTimeoutException
import com.zaltevo.engage.core.domain.repo.ContentRepository2
import com.zaltevo.engage.core.repo.UndeliveredContentRepository
import org.json.JSONObject
import java.net.SocketTimeoutException

internal class ContentSource(val contentNetwork: UndeliveredContentRepository) : ContentRepository2 {

    @Throws(EngageTimeoutException::class, EngageContentException2::class)
    override fun getUndeliveredContents(phone: String?, token: String?): ArrayList<HashMap<String,String>> {
        try {
            val jsonList = contentNetwork.getUndeliveredContents(phone, token)
            // Each string in jsonList is parsed as a JSON object, and the keys of its "data"
            // object are copied, in iteration order, into a LinkedHashMap. For example,
            // {"data":{"a":"1","b":"2"}} yields a=1, b=2. A missing "data" object throws, and the
            // catch below rewraps that error.
            return ArrayList<HashMap<String, String>>(jsonList.map { contentObject ->
                LinkedHashMap<String , String >().also { accumulator ->
                    JSONObject(contentObject).getJSONObject("data").let { data ->
                        data.keys().iterator().forEach { key ->
                            data.getString(key.toString()).let { value ->
                                accumulator[key.toString()] = value
                            }
                        }
                    }
                }
            })
        } catch (e: SocketTimeoutException) {
            // This catch must come before the Throwable catch, or timeouts would be reported as
            // content errors.
            throw(EngageTimeoutException(e.message))
        } catch (e: Throwable) {
            // All other errors, including JSON parse errors, keep only their message; the original
            // exception is not passed on.
            throw(EngageContentException2(e.message))
        }
    }
}
