/*
 * Items of a profile section list: either a heading title, or a row with optional icons, a
 * left-icon tint and start/end section flags.
 */
package com.melrivo.account.profile.model

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

sealed class SectionItem {
    abstract val key: String

    data class SectionTitle(val text: String) : SectionItem() {
        override val key: String = text
    }

    data class SectionRow(
        val id: String,
        var title: String,
        var leftIcon: Drawable?,
        var rightIcon: Drawable? = null,
        var leftIconBackgroundTint: ColorStateList? = null,
        var hasStartSection: Boolean = false,
        var hasEndSection: Boolean = false
    ) : SectionItem() {
        /**
         * The key is the row id, so a row whose id matches a title's text shares that title's key.
         */
        override val key: String
            get() = id
    }
}
