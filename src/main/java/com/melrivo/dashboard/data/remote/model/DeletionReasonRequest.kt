/*
 * Question and chosen answer for a deletion reason; @Keep stops shrinking from removing it.
 */
package com.melrivo.dashboard.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeletionReasonRequest(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?
)
