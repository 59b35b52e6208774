package com.melrivo.loyalty.repos

/**
 * Where an error is rendered; HomeScreenError starts at Log.
 */
enum class ErrorScreenType {
    FullScreen, // shown full screen
    ProfileLayer, // profile layer
    OffersLayer, // offers layer
    Dialogue, // dialogue error showing
    Toast, // small toast showing
    Log // log and ignore to showing
}
