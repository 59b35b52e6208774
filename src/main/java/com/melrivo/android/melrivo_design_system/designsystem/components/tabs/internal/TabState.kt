package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

/**
 * Interaction state of a tab.
 */
enum class TabState {
    Default,
    Pressed,
    Active,
    Disabled,
}
