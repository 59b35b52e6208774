package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Standard spacing tokens for use in buttons.
 * These values provide a set of predefined dp values for consistent spacing.
 */

private val ExtraSmall = 6.dp
/**
 * Steps ascend 6, 8, 10, 12, 16 dp. Each padding set takes its vertical value one step below its
 * horizontal one.
 */
private val Small = 8.dp
private val Medium = 10.dp
private val Large = 12.dp
private val ExtraLarge = 16.dp

/**
 * Small spacing token, 8.dp.
 */
internal val small: Dp
    get() = Small

/**
 * Medium spacing token, 10.dp.
 */
internal val medium: Dp
    get() = Medium

/**
 * Large spacing token, 12.dp.
 */
internal val large: Dp
    get() = Large

/**
 * Extra-large spacing token, 16.dp.
 */
internal val extraLarge: Dp
    get() = ExtraLarge

/**
 * Extra-small spacing token, 6.dp.
 */
internal val extraSmall: Dp
    get() = ExtraSmall
