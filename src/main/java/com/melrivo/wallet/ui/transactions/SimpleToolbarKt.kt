/*
 * Draws a one-row toolbar on a white background, with a back icon followed by a bold title. The
 * caller supplies the title text and the callback to run when the back icon is tapped.
 */
package com.melrivo.wallet.ui.transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.ui.designsystem.theme.ThemeValues
import com.melrivo.wallet.ui.home.BackIcon

/**
 * Holds no state of its own, so the caller must pass a new title to change the text. The caller
 * also owns what onBack does, such as popping navigation.
 */
@Composable
fun SimpleToolBar(title: String, onBack: () -> Unit) {

    // Only horizontal padding of ThemeValues.spacing.m is applied here. The bar's height comes
    // from the icon and the title's 8dp top and bottom padding.
    Column(
        modifier = Modifier
            .background(colorResource(id = ColorRes.just_white))
            .padding(
                horizontal = ThemeValues.spacing.m,
                vertical = 0.dp
            ),
        Arrangement.Top,
        Alignment.Start
    ) {

        // Filling the maximum width widens the Column, so its white background spans the available
        // width. In the Text, the explicit color and 16sp size take precedence over those in
        // titleLarge.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            //back Icon
            BackIcon { onBack() }

            //Text view
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = 12.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 8.dp
                    ),
                color = colorResource(ColorRes.just_black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}
