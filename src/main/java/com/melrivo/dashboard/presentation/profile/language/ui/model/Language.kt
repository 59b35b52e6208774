package com.melrivo.dashboard.presentation.profile.language.ui.model

/**
 * Represents a language in the application
 * @param name The name of the language
 * @param nativeName The native name of the language
 * @param code The code of the language
 * @param isSelected Whether this language is currently selected
 */
data class Language(
    val name: String,
    val nativeName: String,
    val code: String,
    var isSelected: Boolean
)
