/*
 * Holds a suggestions reply: a required status flag plus two optional lists of SuggestionResponse
 * items, read from the cobrands_list and suggested_list JSON keys.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class SuggestionsResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "cobrands_list")
    val cobrandsList: List<SuggestionResponse>?,
    @Json(name = "suggested_list")
    val suggestedList: List<SuggestionResponse>?,
)
