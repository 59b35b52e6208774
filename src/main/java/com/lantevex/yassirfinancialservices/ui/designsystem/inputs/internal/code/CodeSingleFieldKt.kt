/*
 * Draws one cell of a PIN or OTP code input and connects it to its parent through a `CodeField`
 * model and callbacks. The model supplies the displayed text and the `isFocused` flag, and that
 * flag, with the error, enabled and read-only flags, selects the elevation and colours. Focus
 * flows both ways: `codeField.isFocused` pushes focus into the text field after each
 * recomposition, and the field's real focus goes back out through `onFocusChange`. Edits go out
 * through `onValueChanged` and `onBackspaceClick`, while taps and long presses are caught by an
 * invisible overlay stacked above the field.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.resolveElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInputType
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.resolveColors
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.resolveInputState
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.resolveTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputFieldColors
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TextStyleResolver.resolve

/**
 * Single cell of a code input: a [BasicTextField] decorated with
 * [TextFieldDefaults.OutlinedTextFieldDecorationBox], inside a centred [Box].
 *
 * Shape, surface colour, outline colour, and typography all come from [InputStyle]
 * and [InputFieldColors].
 * PIN cells get a rounded border with focus elevation and masked digits; OTP cells
 * get lines drawn along the bottom edge.
 *
 * A transparent [ClickableBox] on top of the text field fires [onInputClick] / [onLongPress].
 */
@Composable
internal fun CodeSingleField(
    typography: TypographyStyles = MelrivoTheme2.getTypography(),
    codeField: CodeField,
    enabled: Boolean = true,
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    inputType: CodeInputType = CodeInputType.PIN_CODE,
    singleFieldSize: Dp,
    onInputClick: () -> Unit,
    onLongPress: () -> Unit,
    onValueChanged: (String) -> Unit,
    onBackspaceClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    colorPalette: ColorPalette = MelrivoTheme2.getColors()
) {
    // The input type picks both the style tokens here and the masking and cell decoration below,
    // so PIN and OTP cells differ in typography and sizes as well as looks.
    val style = when (inputType) {
        CodeInputType.PIN_CODE -> InputStyles.regularStyle
        CodeInputType.OTP_CODE -> InputStyles.boldStyle
    }
    // One shape is used for the background and, for PIN cells, the border and focus elevation, so
    // these three outlines always match.
    val initialShape = RoundedCornerShape(style.sizes.roundedCornerRadius)
    val isFocused = codeField.isFocused
    // Keyed on both flags, so the elevation is looked up again only when focus or error changes.
    val size = remember(isFocused, isError) {
        resolveElevation(codeField.isFocused, isError)
    }
    // Converts by enum name; `valueOf` throws `IllegalArgumentException` if `FocusElevationState`
    // has no constant with the same name as the resolved value.
    val elevation = FocusElevationState.valueOf(size.name)

    // PIN cells mask each character with the given symbol, while OTP cells show the digits as
    // typed; the same transformation is passed to the decoration box so both agree.
    val pinSymbol = when (inputType) {
        CodeInputType.PIN_CODE -> PasswordVisualTransformation('\u25cf')
        CodeInputType.OTP_CODE -> VisualTransformation.None
    }

    // One interaction source is shared by the text field and its decoration box, so the focus
    // state collected below reflects the real field.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }

    val focusState = interactionSource.collectIsFocusedAsState()
    // Keyed on the focus value, so `onFocusChange` runs once on first composition with the initial
    // value and again on every change.
    LaunchedEffect(focusState.value) { onFocusChange(focusState.value) }

    // `SideEffect` runs after every successful recomposition, once the `focusRequester` modifier
    // below has been applied. The model's flag therefore keeps pulling focus back to this cell,
    // and nothing here releases focus when the flag is false.
    SideEffect { requestFocusIfActive(codeField, focusRequester) }

    // The state combines enabled, focus, error and read-only flags. Colours below are recomputed
    // only when this resolved state or the palette changes.
    val inputState = resolveInputState(enabled, codeField.isFocused, isError, isReadOnly)
    // The palette is a key as well, so a theme change recolours the cell even when the input state
    // stays the same.
    val colors = remember(inputState, colorPalette) {
        inputState.resolveTokens().resolveColors(colorPalette)
    }

    // Fixed width and style height; both children are centred, so the overlay covers the text
    // field exactly.
    Box(
        modifier = Modifier.width(singleFieldSize).height(style.sizes.height),
        contentAlignment = Alignment.Center
    ) {
        // The raw new string is forwarded unchanged, so limiting the value to one digit is up to
        // the parent. Modifier order matters: the PIN border or OTP lines come first, then the
        // shaped background, then full width.
        BasicTextField(
            value = codeField.toDisplayString(),
            onValueChange = { onValueChanged(it) },
            modifier = Modifier
                .selectByType(
                    inputType = inputType,
                    pinModifier = { cellBorder(initialShape, elevation, colors) },
                    otpModifier = { cellPadding(style, colors) }
                )
                .background(colors.backgroundColor, initialShape)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onKeyEvent { keyEvent ->
                    if (keyEvent.key == Key.Backspace && keyEvent.type == KeyEventType.KeyDown) {
                        // Only key-down events are reported, so a single backspace press calls the
                        // callback once and not again on key-up.
                        onBackspaceClick()
                    }
                    // Returning false leaves the event unconsumed, so the text field still handles
                    // the backspace itself after the callback.
                    false
                },
            enabled = enabled,
            textStyle = typography.resolve(style.typographyKey).copy(
                color = colors.textColor,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            maxLines = 1,
            visualTransformation = pinSymbol,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.textColor),
            decorationBox = { innerTextField ->
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = codeField.toDisplayString(),
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = pinSymbol,
                    interactionSource = interactionSource,
                    contentPadding = PaddingValues(MelrivoTheme2.getSpacing().xs),
                    // Borders are drawn by the text field's modifiers.
                    border = {}
                )
            }
        )

        // Transparent overlay that captures taps and long presses.
        ClickableBox(
            width = singleFieldSize,
            height = style.sizes.height,
            onInputClick = onInputClick,
            onLongPress = onLongPress
        )
    }
}

// ---------------------------------------------------------------------------
// Sub-composables and helpers
// ---------------------------------------------------------------------------

/**
 * Transparent tappable [Box] that sits on top of the text field to capture
 * press and long-press gestures.
 */
@Composable
private fun ClickableBox(
    width: Dp,
    height: Dp,
    onInputClick: () -> Unit,
    onLongPress: () -> Unit
) {
    // `pointerInput(Unit)` never restarts its gesture block, so the callbacks are read through
    // updated state to always call the newest lambdas.
    val currentOnInputClick = rememberUpdatedState(onInputClick)
    val currentOnLongPress = rememberUpdatedState(onLongPress)
    // Zero alpha hides nothing that is drawn (the box has no content) but keeps it in hit testing.
    // As the later child it lies above the text field, so taps land here rather than directly on
    // the field.
    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                // `onPress` fires on every press down, including one that turns into a long press,
                // so a long press calls `onInputClick` first and then `onLongPress`.
                detectTapGestures(
                    onPress = { currentOnInputClick.value() },
                    onLongPress = { currentOnLongPress.value() }
                )
            }
            .alpha(0f)
            .width(width)
            .height(height)
    )
}

/**
 * Draw modifier for the bottom lines of OTP cells.
 * Draws a line of [edgeColor], [edgeSize] thick, along the bottom edge and a line of
 * [strokeColor], [strokeWidth] thick, [edgeSize] below it.
 */
private fun Modifier.drawCellLines(
    edgeSize: Dp,
    edgeColor: Color,
    strokeWidth: Dp,
    strokeColor: Color
): Modifier = drawBehind {
    // The argument order differs from this function's own parameters, because `drawLinesInScope`
    // takes both widths before both colours.
    drawLinesInScope(edgeSize, strokeWidth, strokeColor, edgeColor)
}

/**
 * Draws at and below the bottom edge of the bounds. Example with height 48 px, edge 2 px, stroke 1
 * px: the edge line is centred on y = 48 (47 to 49) and the stroke line on y = 50 (49.5 to 50.5).
 */
private fun DrawScope.drawLinesInScope(
    edgeSize: Dp,
    strokeWidth: Dp,
    strokeColor: Color,
    edgeColor: Color
) {
    val endX = size.width
    val edgePx = edgeSize.toPx()
    val strokePx = strokeWidth.toPx()
    val bottom = size.height
    val outerY = bottom + edgePx
    // The stroke line is drawn first, so where the two lines overlap the edge line paints over it.
    drawLine(strokeColor, Offset(0f, outerY), Offset(endX, outerY), strokePx)
    drawLine(edgeColor, Offset(0f, bottom), Offset(endX, bottom), edgePx)
}

/**
 * Applies the focus elevation and a 1 dp border around a PIN cell.
 */
private fun Modifier.cellBorder(
    shape: RoundedCornerShape,
    elevationLevel: FocusElevationState,
    colors: InputFieldColors
): Modifier = focusElevation(shape, elevationLevel).border(1.dp, colors.innerBorderColor, shape)

/**
 * Draws the bottom lines of an OTP cell and pads the content above them.
 */
private fun Modifier.cellPadding(
    style: InputStyle,
    colors: InputFieldColors
): Modifier = drawCellLines(
    style.sizes.innerBorderStrokeWidth,
    colors.innerBorderColor,
    style.sizes.shadowStrokeWidth,
    colors.shadowColor
).padding(bottom = style.sizes.innerBorderStrokeWidth)

/**
 * Selects the correct modifier lambda based on [inputType].
 * Kept as a top-level function to avoid cluttering the composable body.
 */
private fun Modifier.selectByType(
    inputType: CodeInputType,
    pinModifier: Modifier.() -> Modifier,
    otpModifier: Modifier.() -> Modifier
): Modifier = when (inputType) {
    // Only one of the two lambdas is applied, so a PIN cell never gets the OTP lines and an OTP
    // cell never gets the border or elevation.
    CodeInputType.PIN_CODE -> then(pinModifier(this))
    CodeInputType.OTP_CODE -> then(otpModifier(this))
}

/**
 * Requests focus on [focusRequester] only when the current [codeField] has focus.
 */
private fun requestFocusIfActive(codeField: CodeField, focusRequester: FocusRequester) {
    // A no-op when the model says this cell is not focused, so only the cell the parent marks as
    // focused requests focus on each recomposition.
    if (codeField.isFocused) {
        focusRequester.requestFocus()
    }
}
