package com.melrivo.loyalty.ui.logic_ext

// region small icon
enum class SmallIcons {
    /**
     * Names must equal the icon strings compared in getSmallIcon.
     */
    lock,
    sand_clock,
    none
}
// endregion
