/*
 * One account menu row; its icon may be null and hasEndSection defaults to false.
 */
package com.melrivo.account.model

import android.graphics.drawable.Drawable

data class AccountMenuRow(
    var id: String,
    var title: String,
    var icon: Drawable?,
    internal var hasEndSection: Boolean = false
)
