/*
 * Renders a rounded row with one chip per entry in methodItems and reports taps through
 * onSelection. It keeps no selection itself. The caller supplies selectedMethod and must pass the
 * chosen method back for the highlight to move.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun MethodPicker(
    modifier: Modifier = Modifier,
    onSelection: (CodeInputMethod) -> Unit,
    selectedMethod: CodeInputMethod
) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(40.dp))
            .background(color = MelrivoTheme2.getColors().surfaceNeutralDefault)
    ) {
        // Each chip is highlighted by comparing its method with selectedMethod for equality. If no
        // item matches, no chip is highlighted.
        methodItems.forEach { methodItem ->
            val interactionSource = remember { MutableInteractionSource() }
            MethodOptionChip(
                title = stringResource(methodItem.titleId),
                selected = methodItem.method == selectedMethod,
                modifier = Modifier.fillMaxWidth().weight(1f).clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = { onSelection(methodItem.method) })
            )
        }
    }
}
