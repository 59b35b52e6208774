/*
 * Holds fixed composable content for list item slots, each typed as a RowScope lambda so a
 * Row-based list item can call it directly; that scope is what lets the button slots use weight.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

internal object ListItemSlots {
    /**
     * Draws nothing, so the slot adds no width to the row.
     */
    val emptySlot: @Composable RowScope.() -> Unit = {
        // Nothing
    }
    val blankSlot: @Composable RowScope.() -> Unit = {
        // Nothing
    }
    /**
     * A null contentDescription makes accessibility services skip the icon; the tint is read from
     * the theme at composition.
     */
    val iconSlot: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(IconResources.communication_hand),
            contentDescription = null,
            tint = MelrivoTheme2.getColors().labelNeutralDefault,
        )
    }
    val chevronSlot: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = {},
            icon = IconResources.system_chevron_right,
        )
    }
    /**
     * weight(1f) splits the row's leftover width among weighted children, so this and
     * secondaryButtonSlot side by side each get half.
     */
    val buttonSlot: @Composable RowScope.() -> Unit = {
        Button(
            modifier = Modifier.weight(1f),
            onClick = {},
            text = "Button",
        )
    }
    val secondaryButtonSlot: @Composable RowScope.() -> Unit = {
        Button(
            modifier = Modifier.weight(1f),
            onClick = {},
            text = "Button",
        )
    }
}
