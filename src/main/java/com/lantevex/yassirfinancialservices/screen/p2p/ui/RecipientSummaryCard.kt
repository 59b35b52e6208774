/*
 * Shows a full-width header that stacks a back button, pinned to the leading edge below the status
 * bar, above a centered recipient entry built from the given name and phone number.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.recipient.RecipientItem
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun RecipientSummary(
    userName: String,
    phoneNumber: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two padding calls add up: each horizontal side gets spacing m plus xs, and top and
        // bottom get only xs. align(Start) overrides the Column's center alignment for this child
        // alone.
        BackButton(
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = MelrivoTheme2.getSpacing().m)
                .padding(MelrivoTheme2.getSpacing().xs)
                .align(Alignment.Start),
            onClick = onBackClick
        )
        // Puts a gap of spacing l between the back button and the recipient entry.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
        RecipientItem(
            name = userName,
            phone = phoneNumber
        )
    }
}
