package com.zaltevo.engage.core.domain.usecase

import com.zaltevo.engage.core.domain.model.PushMessage
import org.json.JSONObject

/**
 * Reads the data of an Engage push ("cyd.*" keys) into a PushMessage: content to download, the
 * finishing push of a registration challenge, or a plain message of another type.
 */
class PushActionUseCase : BaseUseCase<Map<String, String?>, PushMessage>() {
    override fun execute(params: Map<String, String?>): PushMessage {
        val type = params["cyd.type"]
        return when (type) {
            "content" -> PushMessage.ContentMessage(
                type,
                params["cyd.jwt"],
                params["cyd.getUrl"],
                params["cyd.doneUrl"],
                params["cyd.callingNumber"],
                params["cyd.id"],
                params["cyd.cid"],
                params["cyd.cvid"],
                params["cyd.spid"],
                params["cyd.keep"].let { it == "true" || it == "1" },
                params["cyd.nbf"]?.toLongOrNull() ?: 0L,
                params["cyd.exp"]?.toLongOrNull() ?: 0L,
                JSONObject(params["cyd.variables"] ?: "{}"),
                params["cyd.version"]?.toIntOrNull() ?: 0
            )
            "pair" -> PushMessage.PairMessage(type, params["cyd.version"], params["cyd.code"])
            else -> PushMessage.PlainMessage(type)
        }
    }
}
