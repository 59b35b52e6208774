package com.melrivo.vtcservice.ui.common.compose.rateDriver

/** The rate-driver submit button: clickable once a rating is valid, a spinner while the review is sent. */
enum class ButtonState(val isEnabled: Boolean, val isLoading: Boolean) {
    Enabled(isEnabled = true, isLoading = false),
    Disabled(isEnabled = false, isLoading = false),
    Loading(isEnabled = false, isLoading = true),
}
