package com.melrivo.android.melrivo_design_system.designsystem.components.flags.model

/**
 * Size of a flag.
 */
enum class FlagSize {
    Small,
    Medium,
    Large,
}
