/*
 * Keeps the paste menu item's content, a Text with the paste-code string, as one composable lambda
 * in an object, so every use shares the same instance.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

internal object PasteMenuSingletons {
    /** Content of the dropdown menu item that pastes a code. */
    val dropDownContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringResourceIds.otp_paste_code))
    }
}
