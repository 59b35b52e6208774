/*
 * Factories that wrap a resource id with its arguments, a plural id with a quantity, or a raw
 * string as UiText, plus a composable that resolves any UiText using the current LocalContext.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions

import androidx.annotation.AnyRes
import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiText

fun stringText(@AnyRes resId: Int, vararg formatArgs: Any): UiText.StringText = UiText.StringText(resId, formatArgs)

fun pluralText(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): UiText.PluralText =
    UiText.PluralText(resId, quantity, formatArgs)

fun plainText(s: String): UiText.PlainText = UiText.PlainText(s)

/**
 * Read-only composable, since it only reads the LocalContext composition local and emits no UI.
 */
@Composable
@ReadOnlyComposable
fun UiText.resolveText(): String = this.resolve(context = LocalContext.current)
