/*
 * Draws a row of one-character code fields whose contents come from a remembered CodeFieldState,
 * with a clickable caption and an optional paste menu below the row. The state's flow is collected
 * and drawn as a left-to-right LazyRow. Each field reports typing, backspace and focus changes
 * back to that state with its index, the error flag, the input type and the caller's callbacks.
 * For OTP_CODE inputs, a long press opens a dropdown whose Paste item reads the clipboard and
 * passes the text to CodeFieldState.fillFromPaste. The caption shows value in the error or neutral
 * colour and calls onPasteRequest on tap, with no ripple.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeField
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeFieldState
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeSingleField
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import kotlinx.coroutines.delay

/**
 * Keeps nothing but the open or closed state of the paste menu; all field contents, focus and
 * completion handling go through CodeFieldState, and onCodeFilled is called from there.
 */
@Composable
fun CodeInput(
    modifier: Modifier,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    isFocusedOnStart: Boolean = false,
    isFocusRequested: Boolean = true,
    codeLength: Int = 4,
    spacing: Dp = MelrivoTheme2.getSpacing().xs,
    value: AnnotatedString = AnnotatedString(""),
    onPasteRequest: () -> Unit = {},
    type: CodeInputType = CodeInputType.PIN_CODE,
    onDismissMenu: (() -> Unit)? = null,
    onCodeFilled: (String) -> Unit,
    colors: ColorPalette = MelrivoTheme2.getColors()
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current

    // Wrapped so that the long-press lambda and the effect below read the latest isEnabled rather
    // than the value captured when they were created.
    val isCodeInputEnabled by rememberUpdatedState(isEnabled)

    var isContextMenuVisible by remember { mutableStateOf(false) }
    // Remembered without keys, so the map is built once with keys 0 until codeLength; a later
    // change to codeLength does not add or drop fields, and a codeLength of 0 gives an empty row.
    val presenter = remember { CodeFieldState((0 until codeLength).associateWith { CodeField() }) }

    // The paste menu is closed as soon as the input gets disabled
    LaunchedEffect(isCodeInputEnabled) {
        if (!isCodeInputEnabled) isContextMenuVisible = false
    }

    // Each new map emitted by the presenter triggers recomposition of the row.
    val pinCode by presenter.state.collectAsState()

    // Runs during composition rather than in an effect, so focusFirst is called again on every
    // recomposition while a PIN_CODE input is in error.
    if (isError && type == CodeInputType.PIN_CODE) {
        presenter.focusFirst()
    }

    // Like the error case, this repeats on every recomposition while the flag is true, not only on
    // the first one.
    if (isFocusedOnStart) presenter.focusFirst()

    // Passes the current enabled flag to the presenter on every composition.
    presenter.onFocusChanged(isEnabled)

    if (isFocusRequested) {
        // Keyed on Unit, so this runs once each time the block enters composition; after 300 ms it
        // sets focus on field 0.
        LaunchedEffect(Unit) {
            delay(300)
            presenter.setFocused(0, true)
        }
    }

    val style: InputStyle = if (type == CodeInputType.PIN_CODE) {
        InputStyles.regularStyle
    } else {
        InputStyles.boldStyle
    }

    // The usable width is the screen width less the m spacing on both sides; for example, 360dp
    // with an m of 16dp leaves 328dp for the fields.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val horizontalPadding = MelrivoTheme2.getSpacing().m * 2

    val textStyle = MelrivoTheme2.getTypography().bodyLargeRegular

    // Computed once so that all fields fit into the screen width
    // (the fields' width: the style's, or narrower where codeLength of them and their gaps don't fit)
    val fieldSpacing = remember {
        // Remembered without keys, so it is worked out from the values at first composition, and
        // later changes to spacing, style or screen width leave it unchanged.
        presenter.calculateSpacing(
            spaceTotal = screenWidth - horizontalPadding,
            maxSpacing = style.sizes.width,
            spaceUsedByBox = 0.dp,
            gapWidth = spacing,
            boxCount = codeLength
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme2.getSpacing().xs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The fields keep their left-to-right order in RTL layouts
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            LazyRow(
                contentPadding = PaddingValues(),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index that is handed to the presenter is each field's position in this list
                // of map values.
                val codeFields = pinCode.values.toList()
                itemsIndexed(codeFields) { index, item ->
                    CodeSingleField(
                        codeField = item,
                        enabled = isEnabled,
                        isError = isError,
                        inputType = type,
                        singleFieldSize = fieldSpacing,
                        onInputClick = {
                            presenter.focusFirst()
                            keyboardController?.show()
                        },
                        onLongPress = {
                            if (type == CodeInputType.OTP_CODE && isCodeInputEnabled) isContextMenuVisible =
                                true
                        },
                        onValueChanged = { newValue: String ->
                            presenter.onInput(
                                newValue,
                                index,
                                isError,
                                type,
                                onDismissMenu,
                                onCodeFilled
                            )
                        },
                        onBackspaceClick = {
                            presenter.onDelete(
                                index,
                                isError,
                                type,
                                onDismissMenu
                            )
                        },
                        onFocusChange = { isSelected ->
                            presenter.setFocused(index, isSelected)
                        }
                    )
                }
            }
        }

        // The dropdown is anchored to this full-width box, so it opens relative to the caption
        // area.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The menu is closed before the clipboard is read. When the clipboard holds no text,
            // getText gives null and nothing is pasted.
            PasteContextMenu(
                expanded = isContextMenuVisible,
                onDismissRequest = { isContextMenuVisible = false },
                onPasteTextClick = {
                    isContextMenuVisible = false
                    clipboardManager.getText()?.text?.let { pasteValue ->
                        presenter.fillFromPaste(pasteValue, onCodeFilled)
                    }
                }
            )

            Text(
                text = value,
                modifier = Modifier.noRippleClickable(onPasteRequest),
                color = if (isError) colors.labelNegative else colors.labelNeutralDefault,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}

/**
 * Has no state of its own: the caller owns expanded and must set it to false in both callbacks to
 * close the menu.
 */
@Composable
fun PasteContextMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onPasteTextClick: () -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {
        DropdownMenuItem(onClick = onPasteTextClick) {
            Text(text = "Paste")
        }
    }
}

/**
 * Uses composed so that remember can run for each element the modifier is applied to, giving each
 * one its own interaction source. A null indication removes the ripple while keeping the click
 * handling.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}
