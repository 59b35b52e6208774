/*
 * Draws a rounded, bordered currency amount field with the user's current balance inside the box
 * and a tappable hint row below it. The outer CurrencyInput tracks focus itself. It feeds the
 * focus, enabled and error flags into resolvers that choose the border and background colours, the
 * elevation and the hint colour. Text entry itself is handed to another CurrencyInput overload
 * that takes onDone and placeholder.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.currency

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.AnimatedHint
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.resolveElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.resolveStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Puts the balance string into the current-balance string resource and shows it on one line in the
 * neutral label colour.
 */
@Composable
fun balanceLabel(balance: String) {
    Text(
        stringResource(StringResourceIds.top_up_current_balance, balance),
        style = MelrivoTheme2.getTypography().bodyLargeRegular,
        maxLines = 1,
        color = MelrivoTheme2.getColors().labelNeutralDefault

    )
}

@Composable
internal fun CurrencyInput(
    value: String,
    onValueChange: (String) -> Unit,
    regionCode: String,
    currencySymbol: String,
    formattedBalance: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    hint: String = "",
    annotatedHint: AnnotatedString = AnnotatedString(""),
    onAction: () -> Unit = {},
    enabled: Boolean = true,
    isError: Boolean = false,
    imeAction: ImeAction = ImeAction.Default
) {
    // Starts false, so the first frame uses the unfocused style. It is updated only by the
    // onFocusChanged callback on the inner Column.
    var isFocused by remember { mutableStateOf(false) }

    // Keyed on all three flags, so the style is resolved again only when one of them changes.
    val style = remember(isFocused, enabled, isError) {
        resolveStyle(enabled, isFocused, isError)
    }
    val shape = RoundedCornerShape(8.dp)

    // Elevation depends only on focus and error; a disabled field gets the same elevation as an
    // enabled one.
    val elevation = remember(isFocused, isError) {
        resolveElevation(isFocused, isError)
    }

    val labelColor = remember(enabled, isError) {
        // The negative colour needs both flags. For example, isError=true with enabled=false still
        // gives the neutral alternative colour.
        if (isError && enabled) {
            ColorToken.LabelNegative
        } else {
            ColorToken.LabelNeutralAlternative
        }
    }


    Column(modifier) {
        Column(
            modifier = Modifier

                .onFocusChanged {
                    // This sits on the wrapping Column, so it reports focus held by the focusable
                    // entry field inside, which then restyles the whole box.
                    isFocused = it.isFocused

                }
                .focusElevation(shape, elevation, 4.dp)
                .border(
                    width = 1.dp,
                    color = MelrivoTheme2.getColors().resolve(style.borderColorKey),
                    shape = shape
                )
                .background(
                    color = MelrivoTheme2.getColors().resolve(style.backgroundColorKey),
                    shape
                )
                .padding(horizontal = MelrivoTheme2.getSpacing().xs)
        ) {
            Spacer(Modifier.height(MelrivoTheme2.getSpacing().xs))
            // The named arguments onDone and placeholder match no parameter here, so this resolves
            // to a different overload. The hint becomes the placeholder and onClick runs on done,
            // while annotatedHint and onAction reach only the hint row below.
            CurrencyInput(
                value = value,
                onValueChange = onValueChange,
                regionCode = regionCode,
                currencySymbol = currencySymbol,
                onDone = onClick,
                placeholder = hint,
                enabled = enabled,
                imeAction = imeAction,
            )
            Spacer(Modifier.height(MelrivoTheme2.getSpacing().m))
            balanceLabel(formattedBalance)
            Spacer(Modifier.height(MelrivoTheme2.getSpacing().xs))
        }
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().m))
        Row {
            // The plain text is empty, so what is shown comes from annotatedHint. Tapping it calls
            // onAction.
            AnimatedHint(
                text = "",
                annotatedText = annotatedHint,
                onClick = onAction,
                color = MelrivoTheme2.getColors().resolve(labelColor),
            )
        }
    }
}
