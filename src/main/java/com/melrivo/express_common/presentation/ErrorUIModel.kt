/*
 * Error for display: optional Int resource value and optional text, both defaulting to null.
 */
package com.melrivo.express_common.presentation

data class ErrorUIModel(
    val errorResourceMessage: Int? = null,
    val errorMessage: String? = null,
)
