/*
 * Chip model: a fixed title plus a selection flag that can change.
 */
package com.melrivo.darkstore.customeView.chipsList

class SubCategoryChip (
    val title: String
) {
    var isSelected = false
}
