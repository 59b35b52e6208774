/*
 * Renders an outlined text input as a single row. The inner text field reports focus into local
 * state. That focus, together with the enabled and error flags, goes to resolveStyle and
 * resolveElevation, which choose the theme color keys and the elevation style. The resolved colors
 * paint the border, background, text, placeholder and error icon. The row holds optional leading
 * content, the text field stretched over the remaining width, and then either trailing content or
 * an error icon.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.resolveColor
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.resolveElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.resolveStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

// Marker meaning "no leading or trailing content".
private val EmptyComponent: @Composable RowScope.() -> Unit = {}

@Composable
fun GenericOutlinedContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    placeholder: String = "",
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    showErrorIcon: Boolean = true,
    textAlign: TextAlign = TextAlign.Start,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    height: Dp? = null,
    elevation: Dp = 4.dp,
    leadingComponent: @Composable RowScope.() -> Unit = EmptyComponent,
    trailingComponent: @Composable RowScope.() -> Unit = EmptyComponent,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Only the text field's onFocusChanged callback writes this flag. Each change recomputes the
    // style and elevation below.
    var isFocused by remember { mutableStateOf(false) }

    val shape = RoundedCornerShape(8.dp)
    // The style is remembered per combination of the three flags, so resolveStyle runs again only
    // when one of them changes.
    val style = remember(isFocused, enabled, isError) {
        resolveStyle(enabled, isFocused, isError)
    }

    // The elevation depends only on focus and error, so a disabled field gets the same elevation
    // as an enabled one in the same state.
    val elevationStyle = remember(isFocused, isError) {
        resolveElevation(isFocused, isError)
    }

    // The order matters here. heightIn comes first, so the minimum height covers the whole
    // outlined box including padding. The border and background come before padding, so the
    // padding insets only the content inside the outline. With height = 48.dp the box is at least
    // 48dp tall, and with null there is no minimum.
    val shadowModifier = modifier
        .then(if (height != null) Modifier.heightIn(min = height) else Modifier)
        .focusElevation(shape, elevationStyle, elevation)
        .border(1.dp, resolveColor(MelrivoTheme2.getColors(), style.borderColorKey), shape)
        .background(resolveColor(MelrivoTheme2.getColors(), style.backgroundColorKey), shape)
        .padding(
            horizontal = MelrivoTheme2.getSpacing().m,
            vertical = MelrivoTheme2.getSpacing().s
        )

    Row(
        modifier = shadowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeadingComponent(leadingComponent)

        // The weight of 1f lets the field take whatever width the leading and trailing parts
        // leave. The interactive flag is enabled && !readOnly, so enabled = true with readOnly =
        // true still gives false.
        TextFieldWithString(
            Modifier
                .onFocusChanged { isFocused = it.isFocused }
                .weight(1f),
            value,
            onValueChange,
            enabled && !readOnly,
            keyboardOptions,
            keyboardActions,
            visualTransformation,
            MelrivoTheme2.getTypography().bodyLargeRegular.copy(
                color = resolveColor(MelrivoTheme2.getColors(), style.textColorKey),
                textAlign = textAlign,
            ),
            placeholder,
            resolveColor(MelrivoTheme2.getColors(), style.placeholderColorKey),
            if (singleLine) 1 else maxLines,
        )

        // The icon is requested only when both flags are set, for example showErrorIcon = true and
        // isError = false shows nothing.
        TrailingComponent(
            trailingComponent,
            showErrorIcon && isError,
            resolveColor(MelrivoTheme2.getColors(), style.errorIconColorKey)
        )
    }
}

@Composable
internal fun RowScope.LeadingComponent(component: @Composable RowScope.() -> Unit) {
    // The check compares against the shared default lambda by object identity. A caller's own
    // empty lambda is a different object, so the 8dp spacer still appears for it.
    if (component != EmptyComponent) {
        component()
        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable
internal fun RowScope.TrailingComponent(
    component: @Composable RowScope.() -> Unit,
    showErrorIcon: Boolean,
    iconTint: Color,
) {
    // Caller-supplied trailing content takes precedence, so the error icon is drawn only when no
    // trailing component was passed.
    if (component != EmptyComponent) {
        Spacer(modifier = Modifier.width(8.dp))
        component()
    } else if (showErrorIcon) {
        Spacer(modifier = Modifier.width(8.dp))
        // With a null contentDescription, accessibility services do not announce this icon.
        Icon(
            painter = painterResource(IconResources.system_alert_circle),
            contentDescription = null,
            tint = iconTint
        )
    }
}
