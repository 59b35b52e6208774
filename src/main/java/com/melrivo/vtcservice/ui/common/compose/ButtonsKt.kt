/*
 * Wraps the Material 3 filled and outlined buttons so screens get one consistent look: each is
 * 48dp tall, fills the available width, is inset 8dp on both sides, has 8dp rounded corners and
 * shows its label as a single Text. Callers may swap the text style, colors and shape; the
 * outlined variant also takes a border, and only the filled variant sets a test tag.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.foundation.BorderStroke
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.utils.bodyStyle

/**
 * The default colors are read from brand_600_p and just_white during composition, and the test tag
 * defaults to Common_button, so UI tests can find any filled button that keeps it.
 */
@Composable
fun CommonFilledButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = MelrivoTheme.typography.buttonStyle(),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(ColorRes.brand_600_p),
        contentColor = colorResource(ColorRes.just_white)
    ),
    shape: Shape = RoundedCornerShape(8.dp),
    testTag: String = "Common_button"
) {
    // The caller's modifier comes first, so any size constraints it sets sit outside and take
    // precedence over the fixed 48dp height and full width added after it.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .testTag(testTag),
        shape = shape,
        colors = colors
    ) {
        Text(
            text = buttonText,
            style = style,
        )
    }
}

@Composable
fun CommonOutlinedButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = bodyStyle,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = Color.Transparent,
        contentColor = colorResource(id = ColorRes.negative_600)
    ),
    shape: Shape = RoundedCornerShape(8.dp),
    border: BorderStroke = BorderStroke(2.dp, colorResource(ColorRes.negative_100)),
) {
    // With a transparent container, only the 2dp negative_100 border outlines the shape, and
    // because the padding comes before the button draws, that outline is inset 8dp from each side.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        shape = shape,
        colors = colors,
        border = border
    ) {
        Text(
            text = buttonText,
            style = style,
        )
    }
}
