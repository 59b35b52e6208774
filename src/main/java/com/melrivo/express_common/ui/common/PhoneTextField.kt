/*
 * Renders a phone number input: a tappable country chip showing a flag, a dial code and a dropdown
 * arrow, then a single-line text field, all inside a bordered surface. An optional error icon sits
 * at the end of the row, and an error message appears under it. PhoneTextField either keeps the
 * text and focus requester itself or takes them from the caller. It works out the border colour
 * and elevation from focus and error state. CountryCode only draws the chip and forwards clicks to
 * onCountry.
 */
package com.melrivo.express_common.ui.common

import unnamed.clearFocusOnKeyboardDismiss
import unnamed.clickableSingle
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.blongho.country_data.World
import com.melrivo.express_common.domain.models.CountryItem
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws the chip for the selected country, finding the flag drawable by country.code. Clipping
 * comes before background so the fill gets rounded corners. Padding comes after the click
 * modifier, so the padded area is clickable too.
 */
@Composable
private fun CountryCode(
    country: CountryItem,
    onCountryClick: () -> Unit
) {
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(ExpressTheme.colors.chipBackground)
            .clickableSingle(onClick = onCountryClick)
            .padding(6.dp)
    ) {
        Image(
            painter = painterResource(id = World.getFlagOf(country.code)),
            contentDescription = null,
            modifier = Modifier.size(width = 24.dp, height = 16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = country.dialCode,
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.labelText,
        )
        // The 16 dp box minus 4 dp padding on each side and 6 dp top and bottom leaves the arrow
        // an 8 by 4 dp drawing area.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .padding(horizontal = 4.dp, vertical = 6.dp),
            painter = painterResource(id = DrawableResources.ic_arrow_drop_down),
            contentDescription = null,
            tint = ExpressTheme.colors.textPrimary,
        )
    }
}

/**
 * The default phoneState is saveable, so text and selection survive recreation; pass your own to
 * read or set the number from outside. Pass focusRequester to move focus into the field from
 * elsewhere.
 */
@Composable
fun PhoneTextField(
    placeholder: String = "",
    country: CountryItem,
    phoneState: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    },
    errorMessage: MessageWithIcon? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    alwaysShowPlaceholder: Boolean = true,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onCountry: () -> Unit,
    onDone: ((String) -> Unit)? = null
) {
    val scope = rememberCoroutineScope()
    val bringIntoView = remember { BringIntoViewRequester() }
    // This same source is handed to BasicTextField, so focused tracks that field's focus and
    // recomposes the border, elevation and placeholder when it changes.
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState().value

    val focusManager = LocalFocusManager.current

    // An error takes priority over focus, so an errored field keeps the error border even while
    // focused.
    val borderColor = animateColorAsState(
        targetValue = when {
            errorMessage != null -> ExpressTheme.colors.errorBorder
            focused -> ExpressTheme.colors.focusedBorder
            phoneState.value.text.isNotBlank() -> ExpressTheme.colors.unfocusedBorder
            else -> ExpressTheme.colors.unfocusedBorder
        }
    ).value

    // This value drives the Surface elevation, not the border, whose width stays fixed at 2 dp.
    // Elevation animates from 0 to 3 dp on focus and back when focus is lost.
    val borderWidth = animateFloatAsState(targetValue = if (focused) 3f else 0f).value

    Column {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .bringIntoViewRequester(bringIntoView),
            shape = RoundedCornerShape(8.dp),
            color = ExpressTheme.colors.fieldBackground,
            border = BorderStroke(2.dp, color = borderColor),
            elevation = borderWidth.dp,
        ) {
            // IntrinsicSize.Min makes the row only as tall as its tallest child needs, so the
            // chip, field and icon share one height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(ExpressTheme.colors.fieldBackground)
                    .padding(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CountryCode(country = country, onCountryClick = { onCountry() })
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) gives the field whatever width is left after the chip, the spacer and
                // any error icon. Any IME action, not only Done, first clears focus and then
                // passes the plain text to onDone. The placeholder shows only while the text is
                // empty, and then when alwaysShowPlaceholder is true or the field is unfocused.
                // With alwaysShowPlaceholder false, an empty focused field shows no placeholder.
                BasicTextField(
                    value = phoneState.value,
                    onValueChange = { phoneState.value = it },
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged {
                            // The caller is told of every focus event, both gains and losses.
                            onFocusChange?.invoke(it.isFocused)
                            if (it.isFocused) {
                                // Each gain of focus starts a coroutine in the composition's
                                // scope. It waits 250 ms and then asks the enclosing scrollable
                                // parents to bring the whole Surface into view, not just the text.
                                scope.launch {
                                    delay(250)
                                    bringIntoView.bringIntoView()
                                }
                            }
                        }
                        .focusRequester(focusRequester = focusRequester)
                        .clearFocusOnKeyboardDismiss(),
                    singleLine = true,
                    maxLines = 1,
                    textStyle = ExpressTheme.typography.inputText,
                    cursorBrush = SolidColor(ExpressTheme.colors.cursor),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = {
                            focusManager.clearFocus()
                            onDone?.invoke(phoneState.value.text)
                        }
                    ),
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        if ((alwaysShowPlaceholder || !focused)
                            && phoneState.value.text.isEmpty()
                        ) Text(
                            text = placeholder,
                            color = ExpressTheme.colors.placeholder,
                            style = ExpressTheme.typography.inputText,
                        )
                        innerTextField()
                    },
                )
                // The icon appears only when there is an error message and that message has an
                // icon.
                errorMessage?.icon?.let { icon ->
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        tint = ExpressTheme.colors.error,
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }
        // The message text appears below the surface whenever errorMessage is set, even if it has
        // no icon.
        errorMessage?.let { error ->
            Text(
                text = error.message,
                color = ExpressTheme.colors.error,
                style = ExpressTheme.typography.helperText
            )
        }
    }
}
