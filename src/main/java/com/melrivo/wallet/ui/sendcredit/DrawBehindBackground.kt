/*
 * Paints a black rectangle with a 40 px corner radius over the whole draw area, used as the pill
 * behind ContactItem's select label.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawBehindBackground : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRoundRect(
            color = Color.Black,
            cornerRadius = CornerRadius(40f),
        )
    }
}
