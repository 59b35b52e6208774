package com.melrivo.android.chat.ui.base.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class MelrivoColors(
    val unfocusedTextFieldColor: Color = gray300,
    val focusedTextFieldColor: Color = gray800,
    val containerTextFieldColor: Color = white,
    val placeHolderTextFieldColor: Color = gray500,
    val sendIconUnfocused: Color = grayE5,
    val sendIconFocused: Color = gray800,
    val textHintColor: Color = gray300,
    val textFieldInputColor: Color = gray800,
    val chatMainBgOrange: Color = orange,
    val chatMainBgGray: Color = grayE5,
    val textTime: Color = gray4c,
    val textSeenGray: Color = gray80,
    val textBlack: Color = black,
    val textWhite: Color = white,
    val textSubInfo: Color = gray80,
)
