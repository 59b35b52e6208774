/*
 * JSON body that reports a download status code under the key "code".
 */
package com.zaltevo.engage.core.network.pushcontent

import com.google.gson.annotations.SerializedName

data class NotifyDownloadedPayload(
    @SerializedName("code") private val code: String
)
