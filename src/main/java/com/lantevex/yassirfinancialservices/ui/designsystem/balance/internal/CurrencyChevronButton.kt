/*
 * Draws a tappable chevron-down icon for changing the balance currency, and each tap calls onClick
 * directly. The icon uses the default label colour only when isActive is true, and the alternative
 * colour when isActive is false or null.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Internal chevron icon for currency selection.
 */
@Composable
internal fun ChangeCurrencyIcon(onClick: () -> Unit, isActive: Boolean? = null) {
  val chevronColor = if (isActive == true) {
    MelrivoTheme2.getColors().labelNeutralDefault
  } else {
    MelrivoTheme2.getColors().labelNeutralAlternative
  }
  // Remembering the source keeps one instance across recompositions. Passing it with a null
  // indication makes the icon clickable without a visual ripple.
  val interactionSource = remember { MutableInteractionSource() }
  // Role.Button makes accessibility services announce the icon as a button, using the string
  // resource as its label.
  val modifier = Modifier.clickable(
    interactionSource = interactionSource,
    indication = null,
    role = Role.Button,
    onClick = onClick
  )
  Icon(
    painter = painterResource(IconResources.system_chevron_down),
    contentDescription = stringResource(StringResourceIds.content_description_change_balance_currency),
    modifier = modifier,
    tint = chevronColor
  )
}
