/*
 * Holds one question-and-answer entry parsed by Gson, with both texts as MLString values.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class Question(

    @SerializedName("_id")
    val id: String?,

    @SerializedName("question")
    val question: MLString?,

    @SerializedName("answer")
    val answer: MLString?

)
