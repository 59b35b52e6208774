package com.melrivo.dashboard.domain.model

// --- App State ---
data class AppState(
    val isAppDataReady: Boolean,
    val isUserLoggedIn: Boolean,
    val isProfileCompleted: Boolean
)
