/*
 * Declares the chat UI palette as Compose Color constants, then adds role names that text fields,
 * the send icon and chat screens use instead of raw shades. Each role is an alias of an earlier
 * constant, and some chain through other roles, so changing one base value changes every role that
 * resolves to it. Most values are internal to the module, while a few palette entries are public.
 */
package com.melrivo.android.chat.ui.base.theme

import androidx.compose.ui.graphics.Color

internal val Purple80 = Color(0xFFD0BCFF)

val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)
val Pink800 = Color(0xFFFFEFE0)

val Purple40 = Color(0xFF6650a4)

val PurpleGrey40 = Color(0xFF625b71)

val Pink40 = Color(0xFF7D5260)

internal val LightPrimaryPurple = Color(0xFF524977)
internal val PrimaryPurple = Color(0xFF6316DB)
internal val DarkPrimaryPurple = Color(0xFF1A0244)
/**
 * Tertiary candidates that getLightColorScheme in Theme.kt picks between by user role.
 */
internal val SuggestMessageContainerOnBlack = Color(0xFFEDF0F7)
internal val SuggestMessageContainerOnPurple = Color(0xFFE4E2FD)
internal val subTextColorOnBlackTheme = Color(0xFF4C4C4C)
internal val subTextColorOnPurpleTheme = Color(0xFF524977)

internal val Orange = Color(0xFFFF7D00)
internal val GrayE5 = Color(0xFFE5E5E5)
internal val GrayED = Color(0xFFEDEAF1)
internal val Gray4c = Color(0xFF4C4C4C)
internal val Gray80 = Color(0xFF808080)
internal val Gray66 = Color(0xFF666666)
internal val Black = Color(0xFF000000)
internal val White = Color(0xFFFFFFFF)


internal val gray300 = Color(0xFFC4C0D3)
internal val gray400 = Color(0xFFAFAAC2)
internal val gray600 = Color(0xFF837C9F)
internal val gray800 = Color(0xFF333333)
internal val gray500 = Color(0xFF808080)

/**
 * The disabled border reuses the unfocused one, so restyling unfocused borders also restyles
 * disabled borders.
 */
internal val unfocusedBorderTextFieldColor = gray300
internal val focusedBorderTextFieldColor = DarkPrimaryPurple
internal val disabledBorderTextFieldColor = unfocusedBorderTextFieldColor

internal val containerTextFieldColor = White
internal val disabledContainerTextFieldColor = GrayED
internal val unfocusedPlaceHolderTextFieldColor = gray400
internal val focusedPlaceHolderTextFieldColor = gray500
internal val disabledPlaceHolderTextFieldColor = gray600

internal val sendIconUnfocused = GrayE5
/**
 * Borrows the disabled placeholder colour, which is gray600, so the focused send icon and disabled
 * placeholders stay linked.
 */
internal val sendIconFocused = disabledPlaceHolderTextFieldColor

internal val textFieldInputColor = gray800

internal val chatMainBgOrange = Orange
/**
 * Chains through sendIconUnfocused to GrayE5, just as textWhite resolves to White and textSubInfo
 * to Gray80.
 */
internal val chatMainBgGray = sendIconUnfocused
internal val textTime = Gray4c
internal val textSeenGray = Gray80
internal val textBlack = Black
internal val textWhite = containerTextFieldColor
internal val textSubInfo = textSeenGray
