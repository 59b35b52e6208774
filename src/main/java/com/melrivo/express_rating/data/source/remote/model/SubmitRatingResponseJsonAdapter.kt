package com.melrivo.express_rating.data.source.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for [SubmitRatingResponse] (the express Retrofit's converter finds it by name): the answer's content is skipped. */
@Suppress("UNUSED_PARAMETER")
class SubmitRatingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitRatingResponse>() {
    override fun fromJson(reader: JsonReader): SubmitRatingResponse {
        reader.skipValue()
        return SubmitRatingResponse()
    }

    override fun toJson(writer: JsonWriter, value: SubmitRatingResponse?) {
        writer.beginObject().endObject()
    }
}
