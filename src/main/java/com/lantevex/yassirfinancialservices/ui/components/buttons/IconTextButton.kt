package com.lantevex.yassirfinancialservices.ui.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * A text button that displays an icon to the left of the text.
 * It can also show a loading indicator instead of the icon.
 *
 * @param modifier The modifier to be applied to the button.
 * @param text The text to display on the button.
 * @param contentColor The color of the text.
 * @param iconRes The resource ID of the icon to display.
 * @param loading A boolean to indicate if the button is in a loading state.
 * @param outlined Whether the button should have an outline.
 * @param borderColor The color of the outline, if applicable.
 * @param containerColor The background color of the button when it is not outlined.
 * @param iconColor The tint color of the icon and the color of the loading indicator.
 * @param enabled Whether the button takes clicks.
 * @param onClick The callback to be invoked when the button is clicked.
 */
@Composable
fun IconTextButton(
    modifier: Modifier,
    text: String,
    contentColor: Color = Color.White,
    iconRes: Int,
    loading: Boolean = false,
    outlined: Boolean = true,
    borderColor: Color = Color.DarkGray,
    containerColor: Color = Color.Transparent,
    iconColor: Color = Color.White,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Define the shape of the button
    val shape = RoundedCornerShape(CornerSize(25.dp))

    // Set the border style if 'outlined' is true
    val border = if (outlined) BorderStroke(0.5.dp, borderColor) else null

    // Define the button's colors
    val colors = ButtonDefaults.buttonColors(
        // Use a transparent background if outlined, otherwise use the provided container color
        backgroundColor = if (outlined) Color.Transparent else containerColor
    )

    // The main button composable
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        shape = shape,
        colors = colors
    ) {
        // A Row to hold the icon (or loading indicator) and the text
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Modifier for the icon or loading indicator
            val iconModifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp)
                .align(Alignment.CenterVertically)

            // Show a loading indicator if 'loading' is true, otherwise show the icon
            if (loading) {
                // The spinner takes the icon's place with the same iconModifier: 16dp plus 4dp end
                // padding, 20dp in all. The label keeps its position when loading toggles. onClick
                // is still passed to the button while loading, so taps are not blocked here.
                CircularProgressIndicator(
                    // Apply the calculated modifier
                    modifier = iconModifier,
                    // The color of the loading spinner uses the icon color
                    color = iconColor,
                    // The thickness of the spinner's stroke
                    strokeWidth = 2.dp
                )
            } else {
                // iconRes must name a drawable resource that painterResource can load; an unknown
                // id fails at composition. A null contentDescription makes accessibility services
                // skip the icon, so the Text label alone describes the button.
                Icon(
                    // Get the icon painter from its resource ID
                    painter = painterResource(iconRes),
                    // No content description is provided for this icon
                    contentDescription = null,
                    // Apply the calculated modifier to center and size the icon
                    modifier = iconModifier,
                    // Set the icon's tint color
                    tint = iconColor
                )
            }

            // The text label of the button
            Text(
                // The text displayed on the button
                text = text,
                // The color of the text
                color = contentColor,
                // Keep the label on a single line
                maxLines = 1,
                // Use the font style defined in your app's theme
                style = MelrivoTheme2.getTypography().bodyLargeSemiBold
            )
        }
    }
}
