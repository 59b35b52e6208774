package com.melrivo.home.domain.model

/** Why the home content could not be shown (UiState.Error, HomeContentFragment.showErrorState). */
enum class ErrorType2 { NO_INTERNET_ERROR, SERVER_ERROR }
