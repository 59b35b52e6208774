/*
 * Shows a heading followed by a scrolling list of top-up methods, one MethodItem per entry, and
 * reports which entry the user tapped. Each TopUpMethod is mapped to its display model with
 * toTopUpMethodUi only for drawing, while a click hands the original TopUpMethod to
 * onMethodSelection. With an empty list only the heading is shown.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun MethodList(
    modifier: Modifier = Modifier,
    onMethodSelection: (TopUpMethod) -> Unit,
    methods: List<TopUpMethod>
) {
    // The caller's modifier comes first, so the l top padding is added after whatever the caller
    // already set.
    Column(
        modifier = modifier.padding(top = MelrivoTheme2.getSpacing().l),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringResourceIds.top_up_payment_method_not_specified_des),
            modifier = Modifier
                .padding(start = MelrivoTheme2.getSpacing().xs),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
        // The list fills the width and is inset by l on every side, with l gaps between items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().l,
                    vertical = MelrivoTheme2.getSpacing().l
                ),
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.getSpacing().l),
        ) {
            // No key is given, so items are tracked by position; contentType returns null for
            // every entry, which puts all rows in one reuse group since they share the same
            // layout.
            items(
                items = methods,
                contentType = { null }
            ) { method ->
                MethodItem(
                    modifier = Modifier.clickable(
                        role = Role.Button,
                        onClick = { onMethodSelection(method) }
                    ),
                    methodUi = method.toTopUpMethodUi()
                )
            }
        }
    }
}
