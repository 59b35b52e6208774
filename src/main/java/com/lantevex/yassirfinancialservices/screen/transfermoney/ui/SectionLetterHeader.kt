package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.AppTheme

/**
 * Draws a single letter with a divider beneath it. The divider carries its own top padding, so a
 * gap separates it from the letter as well as from whatever sits above the header.
 */
@Composable
internal fun SectionLetterHeader(letter: Char) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = letter.toString(),
            style = AppTheme.typography.title,
            color = AppTheme.colors.textPrimary
        )
        Divider(
            modifier = Modifier.padding(top = AppTheme.spacing.medium),
            color = AppTheme.colors.divider
        )
    }
}
