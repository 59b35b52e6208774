/*
 * Holds the comment field's state; show defaults to null, not false.
 */
package com.melrivo.express_rating.presentation.uimodel

data class CommentData(
    val show: Boolean? = null,
    val enable: Boolean = false,
    val focused: Boolean = false,
    val comment: String = ""
)
