/*
 * Holds one reusable composable lambda for button content: bold white 16sp text from
 * StringResources.select, drawn on a transparent background with 4dp vertical padding.
 */
package com.melrivo.wallet.ui.confirmsendcredit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.StringResources

object ConfirmSendCreditButtonSingletons {
    /**
     * The RowScope receiver gives it the shape of a row content slot, such as a Material Button's
     * content. As a val in an object, it is built once and shared.
     */
    val buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            stringResource(StringResources.select),
            modifier = Modifier
                .background(Color.Transparent)
                .padding(vertical = 4.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
