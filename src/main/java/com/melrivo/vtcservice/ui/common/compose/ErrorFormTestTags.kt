/*
 * Holds one test tag string for each of an error form's icon, title, message and button.
 */
package com.melrivo.vtcservice.ui.common.compose

data class ErrorFormTestTags(
    val iconTestTag: String,
    val titleTestTag: String,
    val messageTestTag: String,
    val buttonTestTag: String,
)
