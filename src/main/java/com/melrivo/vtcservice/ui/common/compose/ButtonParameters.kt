/*
 * Groups a button's label resource, primary flag and click callback.
 */
package com.melrivo.vtcservice.ui.common.compose

data class ButtonParameters(
    val titleRes: Int,
    val isPrimary: Boolean,
    val onClickAction: (() -> Unit)
)
