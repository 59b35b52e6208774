/*
 * Draws a section header: a single letter above a full-width divider. The m spacing sits above the
 * letter and between the letter and the divider. Colours and the heading style come from
 * MelrivoTheme2.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun SectionLetterHeader(letter: Char) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme2.getSpacing().m),
        horizontalAlignment = Alignment.Start
    ) {
        // The Char becomes a one-character string, so exactly one glyph is shown.
        Text(
            text = letter.toString(),
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )
        Divider(
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
            color = MelrivoTheme2.getColors().outlineDefault
        )
    }
}
