/*
 * Carries one country code, which is written and read under the JSON key country_code.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class GetCountryInfoRequest(
  @Json(name = "country_code")
  val countryCode: String
)
