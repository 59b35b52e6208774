package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

/**
 * Represents information about an illustration resource.
 *
 * This data class encapsulates details about an illustration,
 * including its resource ID, a message, and a description.
 *
 * @property resId The resource ID of the illustration.
 * @property message The message associated with the illustration.
 * @property description A description of the illustration.
 */
data class IllustrationInfo(
    val resId: Int,
    val message: String,
    val description: String
)
