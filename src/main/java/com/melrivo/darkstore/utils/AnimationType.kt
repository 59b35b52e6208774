package com.melrivo.darkstore.utils

/**
 * The entrance animations that View.playAnimation plays.
 */
enum class AnimationType {
    FADE_BOUNCE,
    FADE_X_SCALE,
    FADE_Y_SCALE,
    FADE,
}
