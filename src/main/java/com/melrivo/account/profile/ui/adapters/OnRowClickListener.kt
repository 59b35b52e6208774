/*
 * Declares a single callback that receives a Context and the SectionRow it concerns.
 */
package com.melrivo.account.profile.ui.adapters

import android.content.Context
import com.melrivo.account.profile.model.SectionItem

interface OnRowClickListener {
    fun onRowClick(context: Context, row: SectionItem.SectionRow)
}
