/*
 * Draws one contact entry: a circular avatar holding the contact's initials, followed by a column
 * with the optional name and the international phone number. ContactItem places InitialsAvatar and
 * renderContactDetails side by side in a row and passes taps to its caller's handler. All spacing,
 * colours and text styles come from MelrivoTheme2.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun renderContactDetails(contact:ContactUiModel) {
    // End padding is zero, so the details run to the row's edge; top and bottom use the m spacing.
    Column(
        modifier = Modifier.padding(
            start = MelrivoTheme2.getSpacing().xs,
            top = MelrivoTheme2.getSpacing().m,
            end = 0.dp,
            bottom = MelrivoTheme2.getSpacing().m,
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // A contact with an empty name shows only the phone number. The name is held to one line
        // with an ellipsis, while the number below has no line limit.
        if (contact.name.isNotEmpty()) {
            Text(
                text = contact.name,
                style = MelrivoTheme2.getTypography().bodySmallRegular,
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Text(
            text = contact.phoneNumber.international,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralAlternative
        )
    }
}

@Composable
fun ContactItem(
    contact: ContactUiModel,
    onClick: () -> Unit = {}
) {
    // Padding comes before clickable, so the top m gap lies outside the tap area. onClick does
    // nothing by default.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme2.getSpacing().m)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        InitialsAvatar(contact.initials)
        renderContactDetails(contact)
    }
}

@Composable
fun InitialsAvatar(contactInitials: String) {
    // Padding comes before size, so the 40dp circle has an extra m gap above and below it. Clip
    // must come before background, or the fill would be drawn as a square.
    Box(
        modifier = Modifier
            .padding(vertical = MelrivoTheme2.getSpacing().m)
            .size(40.dp)
            .clip(CircleShape)
            .background(color = MelrivoTheme2.getColors().surfaceNeutralAlternative),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = contactInitials,
            style = MelrivoTheme2.getTypography().captionLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )
    }
}
