/*
 * Holds one country record as Gson reads it from JSON, with each property bound to the JSON key
 * named in its SerializedName annotation.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Only symbolAr is declared nullable, and createdAt and updatedAt are kept as plain strings rather
 * than date types.
 */
data class Country (

    @SerializedName("id"          ) val id          : String ,
    @SerializedName("name"        ) val name        : String ,
    @SerializedName("isActivated" ) val isActivated : Boolean,
    @SerializedName("currency"    ) val currency    : String ,
    @SerializedName("code"        ) val code        : String ,
    @SerializedName("symbol"      ) val symbol      : String ,
    @SerializedName("symbolAr"    ) val symbolAr    : String?,
    @SerializedName("flag"        ) val flag        : String ,
    @SerializedName("createdAt"   ) val createdAt   : String ,
    @SerializedName("updatedAt"   ) val updatedAt   : String

)
