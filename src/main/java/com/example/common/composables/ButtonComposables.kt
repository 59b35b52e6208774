/*
 * Draws the app's circular checkbox and three full-width buttons in Jetpack Compose, each reading
 * its colors, spacing and text style from MelrivoTheme2 as it composes. The buttons share one
 * height and one horizontal padding, so they line up when stacked. They differ in fill, outline
 * and whether they can be pressed. None of these functions keeps state, so the checked or loading
 * look comes only from the arguments given on each recomposition.
 */
package com.example.common.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * The caller owns the checked value and must handle taps on an enclosing element, since no click
 * handling is drawn here.
 */
@Composable
fun CircleCheckbox(checked: Boolean) {
    val spacing = MelrivoTheme2.spacing
    val colors = MelrivoTheme2.colors
    // The outer circle is filled with the outline color, and Box children paint in order, so each
    // Spacer below covers part of it.
    Box(
        modifier = Modifier
            .padding(horizontal = spacing.checkboxPadding, vertical = spacing.indicatorSize)
            .size(spacing.indicatorSize)
            .background(
                colors.outline,
                CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Inset by 1dp, this fill leaves a 1dp outline-colored ring around the checkbox
        // background.
        Spacer(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxSize()
                .background(
                    colors.checkboxBackground,
                    CircleShape
                ),
        )
        // When checked, an accent dot inset by checkedInset is drawn on top; when unchecked, only
        // the ring and background show.
        if (checked)
            Spacer(
                modifier = Modifier
                    .padding(spacing.checkedInset)
                    .fillMaxSize()
                    .background(
                        colors.accent,
                        CircleShape
                    ),
            )
    }
}

/**
 * The theme paddings live in the default modifier, so a caller that passes its own modifier loses
 * them unless it adds them again.
 */
@Composable
fun DisabledButton(
    modifier: Modifier = Modifier
        .padding(horizontal = MelrivoTheme2.spacing.buttonPadding)
        .padding(top = MelrivoTheme2.spacing.buttonPadding),
    // When set, a progress indicator is shown before the text
    enabled:Boolean = false,
    onClick: () -> Unit,
    text: String
) {
    val colors = MelrivoTheme2.colors
    val spacing=MelrivoTheme2.spacing
    // The Material Button is always given enabled = false, so it takes no clicks, and the enabled
    // parameter only decides whether the spinner appears.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(spacing.buttonHeight),
        enabled = false,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.disabledContainer,
        ),
        content = {
            if(enabled){
                // The spinner sits before the label, with buttonPadding of space between them.
                CircularProgressIndicator(modifier = Modifier
                    .padding(end = spacing.buttonPadding)
                    .size(spacing.indicatorSize), color = MelrivoTheme2.colors.primary)
            }
            Text(
                text = text,
                color = colors.onDisabled,
                style = MelrivoTheme2.typography.buttonText
            )
        }
    )
}

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {
    val colors = MelrivoTheme2.colors
    val spacing=MelrivoTheme2.spacing

    // Padding comes after fillMaxWidth and before height, so the drawn button is inset by
    // buttonPadding at the sides and top and still keeps buttonHeight.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.buttonPadding)
            .padding(top = spacing.buttonPadding)
            .height(spacing.buttonHeight),
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
        ),
        content = {
            Text(
                text = text,
                color = colors.onPrimary,
                style = MelrivoTheme2.typography.buttonText
            )
        }
    )
}


/**
 * Text color and border default to the theme accent and outline, and unlike PrimaryButton no top
 * padding is added, so the caller sets the vertical spacing.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    color: Color = MelrivoTheme2.colors.accent,
    border: BorderStroke = BorderStroke(1.dp, MelrivoTheme2.colors.outline)
) {
    val spacing=MelrivoTheme2.spacing
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.buttonPadding)
            .height(spacing.buttonHeight),
        border = border,
        content = {
            Text(
                text = text,
                color = color,
                style = MelrivoTheme2.typography.buttonText
            )
        }
    )
}
