package com.melrivo.android.melrivo_design_system.designsystem.components.tags

/**
 * Size of a tag.
 */
enum class TagSize {
    Small,
    Medium,
    Large,
    ExtraLarge,
}
