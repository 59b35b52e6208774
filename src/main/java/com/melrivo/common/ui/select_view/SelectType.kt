/*
 * Chooses whether a tap clears every row first or only toggles itself.
 */
package com.melrivo.common.ui.select_view

enum class SelectType {
    SINGLE_SELECT,
    MULTIPLE_SELECT
}
