package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

/**
 * Size of an avatar.
 */
enum class AvatarSize {
    Small,
    Medium,
    Large,
}
