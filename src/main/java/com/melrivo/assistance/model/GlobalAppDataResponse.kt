/*
 * Gson fills this from a JSON object whose facebookPagesLink key holds an array of link entries.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

data class GlobalAppDataResponse(
    @SerializedName("facebookPagesLink")
    val facebookPagesLink: List<FacebookPagesLink>,
)
