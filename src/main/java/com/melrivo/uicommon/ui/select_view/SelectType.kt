/*
 * Chooses whether one item or several can be selected at once.
 */
package com.melrivo.uicommon.ui.select_view

enum class SelectType {
    SINGLE_SELECT,
    MULTIPLE_SELECT;
}
