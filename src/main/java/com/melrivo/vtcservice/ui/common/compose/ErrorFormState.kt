/*
 * Holds the four Int ids an error form shows: icon, title, message and button label.
 */
package com.melrivo.vtcservice.ui.common.compose

data class ErrorFormState(
    val iconRes: Int,
    val titleRes: Int,
    val messageRes: Int,
    val buttonLabel: Int,
)
