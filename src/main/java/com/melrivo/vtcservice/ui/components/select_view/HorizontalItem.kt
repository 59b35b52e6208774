package com.melrivo.vtcservice.ui.components.select_view

/** One entry of the horizontal selection list: its key, the text shown, and whether it is selected. */
data class HorizontalItem(
    val key: String,
    val value: String,
    var selected: Boolean,
)
