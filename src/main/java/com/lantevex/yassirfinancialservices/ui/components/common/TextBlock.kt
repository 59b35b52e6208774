package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.AppTheme

/**
 * Stacks the title above the content, both start-aligned, with no gap between them. The title uses
 * the primary text colour and the content the secondary one. The modifier applies only to the
 * outer column.
 */
@Composable
fun TitleAndContent(
    title: String,
    content: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = AppTheme.typography.sectionTitle,
            color = AppTheme.colors.textPrimary
        )
        Text(
            text = content,
            style = AppTheme.typography.sectionBody,
            color = AppTheme.colors.textSecondary
        )
    }
}
