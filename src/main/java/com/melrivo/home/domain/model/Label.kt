/*
 * Holds a selectable label whose mutable isSelected flag starts false and counts toward equality.
 */
package com.melrivo.home.domain.model

data class Label(
    val id: String,
    val title: String,
    val type: String,
    var isSelected: Boolean = false
)
