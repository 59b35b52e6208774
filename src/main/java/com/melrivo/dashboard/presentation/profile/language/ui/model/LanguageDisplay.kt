package com.melrivo.dashboard.presentation.profile.language.ui.model

/**
 * Formats the display name of a language.
 * If the language is selected, it only shows the name.
 * If the language is not selected, it shows both name and native name in a readable format.
 *
 * @receiver Language object to format
 * @return Formatted display name
 */
fun Language.formatDisplayName(): String {
    // Only selected languages drop the native name, e.g. unselected gives "French (Français)".
    return if (isSelected) {
        name
    } else {
        "$name ($nativeName)"
    }
}
