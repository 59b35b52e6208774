package com.melrivo.android.melrivo_design_system.designsystem.components.badge

/**
 * Color style of a badge.
 */
enum class BadgeStyle {
    Primary,
    Secondary,
    Positive,
    Negative,
    Warning,
    Contrast,
}
