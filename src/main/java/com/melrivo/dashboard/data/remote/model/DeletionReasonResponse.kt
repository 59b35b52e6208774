/*
 * Deletion question text in ar, en and fr, plus LocalizedString2 answers.
 */
package com.melrivo.dashboard.data.remote.model

import androidx.annotation.Keep

@Keep
data class DeletionReasonResponse(
    val ar: String?,
    val en: String?,
    val fr: String?,
    val answers: List<LocalizedString2>
)
