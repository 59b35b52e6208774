/*
 * Groups the chat UI's color roles into one value. Each default comes from a palette constant, and
 * copy() overrides single roles.
 */
package com.melrivo.android.chat.ui.base.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class MelrivoColors(
    val unfocusedTextFieldColor: Color = gray300,
    val focusedTextFieldColor: Color = gray800,
    val containerTextFieldColor: Color = White,
    val placeHolderTextFieldColor: Color = gray500,
    val sendIconUnfocused: Color = GrayE5,
    val sendIconFocused: Color = gray800,
    val textHintColor: Color = gray300,
    val textFieldInputColor: Color = gray800,
    val chatMainBgOrange: Color = Orange,
    val chatMainBgGray: Color = GrayE5,
    val textTime: Color = Gray4c,
    val textSeenGray: Color = Gray80,
    val textBlack: Color = Black,
    val textWhite: Color = White,
    val textSubInfo: Color = Gray80,
)
