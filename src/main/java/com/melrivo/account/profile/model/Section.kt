/*
 * Groups list items under a heading: construction appends a SectionTitle built from title to rows,
 * and addRow appends each later row after it.
 */
package com.melrivo.account.profile.model

import com.melrivo.account.profile.model.SectionItem.SectionRow
import com.melrivo.account.profile.model.SectionItem.SectionTitle

data class Section(
    val title: String = "",
    var rows: ArrayList<SectionItem> = arrayListOf()
) {
    init {
        rows.add(SectionTitle(title))
    }

    fun addRow(row: SectionRow) {
        this.rows.add(row)
    }
}
