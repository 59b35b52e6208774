package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

/**
 * Color variant of a tag.
 */
enum class TagVariant {
    Neutral,
    Primary,
    Secondary,
    Positive,
    Negative,
    Warning,
    Informative,
}
