/*
 * Gives fixed Compose dp values one name each, from 0dp to 312dp, in an internal object;
 * SizeTokens builds its size tokens from these constants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.constants

import androidx.compose.ui.unit.dp

/**
 * Internal scale of raw dp values (0dp..312dp).
 */
internal object DpScale {
    // ── Dp scale constants (0dp to 312dp) ──────────────────────────────────
    val Dp0 = 0.dp
    val Dp1 = 1.dp
    val Dp2 = 2.dp
    val Dp3 = 3.dp
    val Dp4 = 4.dp
    /**
     * Steps are uneven from here: 5dp, 64dp and 100dp, for example, have no constant, so a missing
     * value must be added here before use.
     */
    val Dp6 = 6.dp
    val Dp8 = 8.dp
    val Dp10 = 10.dp
    val Dp12 = 12.dp
    val Dp14 = 14.dp
    val Dp16 = 16.dp
    val Dp18 = 18.dp
    val Dp20 = 20.dp
    val Dp24 = 24.dp
    val Dp28 = 28.dp
    val Dp32 = 32.dp
    val Dp34 = 34.dp
    val Dp36 = 36.dp
    val Dp40 = 40.dp
    val Dp48 = 48.dp
    val Dp50 = 50.dp
    val Dp56 = 56.dp
    val Dp72 = 72.dp
    val Dp80 = 80.dp
    val Dp96 = 96.dp
    val Dp120 = 120.dp
    val Dp160 = 160.dp
    val Dp172 = 172.dp
    val Dp176 = 176.dp
    val Dp312 = 312.dp
}
