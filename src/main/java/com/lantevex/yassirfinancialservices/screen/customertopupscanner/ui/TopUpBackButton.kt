/*
 * Draws a left chevron icon as the back control, with a spoken back description and the Button
 * role for accessibility.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
public fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is kept and clickable is appended after it, so any padding passed in
    // lies outside the tap area.
    Icon(
        painter = painterResource(IconResources.system_chevron_left),
        contentDescription = stringResource(StringResourceIds.content_description_back),
        modifier = modifier.clickable(role = Role.Button, onClick = onClick)
    )
}
