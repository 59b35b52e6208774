/*
 * Holds the texts a confirmation dialog shows, with an optional body.
 */
package com.melrivo.express_common.ui.common

class ConfirmationDialogContent(
    val title: String,
    val cancelButtonText: String,
    val confirmButtonText: String,
    val body: String? = null
)
