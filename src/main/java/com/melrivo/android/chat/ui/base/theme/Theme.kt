/*
 * Builds the Material 3 theme for chat screens and also styles the status bar. MelrivoChatTheme
 * picks a colour scheme from dynamic-colour support, dark mode and the user role. It sets the
 * status bar in a SideEffect after each successful composition and then wraps the content in
 * MaterialTheme with Typography. isBlackTheme drives both the light scheme's colours and the
 * status bar, so DRIVER and EXPRESS_COURIER get black styling and other roles get purple on white.
 */
package com.melrivo.android.chat.ui.base.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatUser

/**
 * Used only in dark mode when dynamic colour does not apply, and it ignores the user role.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    onPrimary = Color.White,
    secondary = PurpleGrey80,
    onSecondary = Color.White,
    surface = Color.White.copy(alpha = 0.85f),
)


@Composable
fun MelrivoChatTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDynamicColor: Boolean = true,
    userType: ChatUser.ChatUserRole = ChatUser.ChatUserRole.DRIVER,
    content: @Composable () -> Unit
) {
    // Branch order matters: dynamic colour wins on Android 12 (S) and later, so with the default
    // isDynamicColor=true a DRIVER in light mode on API 33 gets the wallpaper-based scheme, not
    // the role colours.
    val colorScheme = when {
        isDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (isDarkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        isDarkTheme -> DarkColorScheme
        else -> getLightColorScheme(userType)
    }
    val view = LocalView.current
    // Skipped in edit mode such as previews, so the context is never cast to Activity there.
    if (!view.isInEditMode) {
        // The status bar follows the role rather than colorScheme, so a DRIVER gets a black bar
        // with light icons even under dynamic or dark colour.
        SideEffect {
            (view.context as Activity).window.statusBarColor = ContextCompat.getColor(
                view.context,
                if (userType.isBlackTheme()) R.color.black
                else R.color.white,
            )
            WindowCompat.getInsetsController(
                (view.context as Activity).window,
                view
            ).isAppearanceLightStatusBars = !userType.isBlackTheme()
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

/**
 * Black-theme roles get Black primary and surface with White on surface, while others get
 * PrimaryPurple and White with DarkPrimaryPurple.
 */
private fun getLightColorScheme(userType: ChatUser.ChatUserRole = ChatUser.ChatUserRole.DRIVER): ColorScheme =
    lightColorScheme(
        primary = if (userType.isBlackTheme()) Black else PrimaryPurple,
        onPrimary = Color.White,
        secondary = GrayED,
        onSecondary = DarkPrimaryPurple,
        tertiary = if (userType.isBlackTheme()) SuggestMessageContainerOnBlack else SuggestMessageContainerOnPurple,
        background = White,
        onBackground = if (userType.isBlackTheme()) subTextColorOnBlackTheme else subTextColorOnPurpleTheme,
        surface = if (userType.isBlackTheme()) Black else White,
        onSurface = if (userType.isBlackTheme()) White else DarkPrimaryPurple
    )

/**
 * True only for DRIVER and EXPRESS_COURIER, and every other role gets the purple variant.
 */
fun ChatUser.ChatUserRole.isBlackTheme(): Boolean =
    this == ChatUser.ChatUserRole.DRIVER || this == ChatUser.ChatUserRole.EXPRESS_COURIER
