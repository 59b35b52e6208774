/*
 * Provides shared Compose UI pieces: a round avatar showing one capital letter, a filled text
 * field, and a colour set for outlined text fields. The pieces share no state and call no one
 * another. Their colours come from constants in the theme package, and the cursor colour comes
 * from the active MaterialTheme.
 */
package com.melrivo.android.chat.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.containerTextFieldColor
import com.melrivo.android.chat.ui.base.theme.disabledBorderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.disabledContainerTextFieldColor
import com.melrivo.android.chat.ui.base.theme.disabledPlaceHolderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.focusedBorderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.focusedPlaceHolderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.LightPrimaryPurple
import com.melrivo.android.chat.ui.base.theme.textBlack
import com.melrivo.android.chat.ui.base.theme.textFieldInputColor
import com.melrivo.android.chat.ui.base.theme.unfocusedBorderTextFieldColor
import com.melrivo.android.chat.ui.base.theme.unfocusedPlaceHolderTextFieldColor

/**
 * Draws a circle whose size comes from the caller's modifier. With no size given, the circle only
 * covers the letter's own bounds.
 */
@Composable
fun CreateCharAvatar(
    modifier: Modifier = Modifier,
    char: Char,
    backGroundColor: Color = LightPrimaryPurple,
    contentColor: Color = Color.White
) {
    // The caller's modifier comes before background, so padding passed in sits outside the circle
    // rather than inside it.
    Box(
        modifier = modifier
            .background(backGroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Upper-cases the letter using the device locale, so the result can differ by language.
        // For example, 'i' becomes 'İ' under a Turkish locale.
        Text(
            text = char.toString().toUpperCase(Locale.current),
            color = contentColor
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TextFieldPreview() {
    MelrivoChatTheme {}
}

/**
 * A stateless field: it shows textDisplayed and reports edits through onTextChange. The caller
 * must store the new text and pass it back, or the typing never appears.
 */
@Composable
fun YTextField(
    textDisplayed: String,
    onTextChange: (String) -> Unit,
    label: String
) {
    // The colours are given by position, so they set the focused, unfocused and disabled text
    // colours in that order. All other colours keep the library defaults.
    TextField(
        value = textDisplayed,
        onValueChange = onTextChange,
        label = { Text(label) },
        colors = TextFieldDefaults.colors(textBlack, textBlack, Color.Black)
    )
}

@Composable
fun getTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = textFieldInputColor,
    unfocusedTextColor = textFieldInputColor,
    focusedContainerColor = containerTextFieldColor,
    unfocusedContainerColor = containerTextFieldColor,
    disabledContainerColor = disabledContainerTextFieldColor,
    cursorColor = MaterialTheme.colorScheme.primary,
    focusedBorderColor = focusedBorderTextFieldColor,
    unfocusedBorderColor = unfocusedBorderTextFieldColor,
    disabledBorderColor = disabledBorderTextFieldColor,
    focusedPlaceholderColor = focusedPlaceHolderTextFieldColor,
    unfocusedPlaceholderColor = unfocusedPlaceHolderTextFieldColor,
    disabledPlaceholderColor = disabledPlaceHolderTextFieldColor
)
