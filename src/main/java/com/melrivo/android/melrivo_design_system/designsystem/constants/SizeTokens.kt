package com.melrivo.android.melrivo_design_system.designsystem.constants

/**
 * Fixed size tokens built on [DpScale].
 */
internal object SizeTokens {
    // ── General size ──────────────────────────────────────────────────────
    val sizeXl = DpScale.Dp40     // extra-large size
    /**
     * sizeLg and sizeMd equal sizeXl (40dp), sizeSm equals sizeXs (12dp) and sizeMini equals
     * sizeTiny, so neighbouring names don't always differ in size.
     */
    val sizeLg = DpScale.Dp40     // large size
    val sizeMd = DpScale.Dp40     // medium size
    val sizeSm = DpScale.Dp12     // small size
    val sizeXs = DpScale.Dp12     // extra-small size
    val sizeTiny = DpScale.Dp8    // tiny size
    val sizeXxs = DpScale.Dp4     // extra-extra-small size
    val sizeMini = DpScale.Dp8    // mini size

    // ── Component-specific ────────────────────────────────────────────────
    val sizeSmall2 = DpScale.Dp28 // small component size
    val sizeHair = DpScale.Dp1    // hairline size (1dp)

    // ── Indicators ────────────────────────────────────────────────────────
    val sizeBadge = DpScale.Dp18  // badge size
    val sizeDot = DpScale.Dp8     // dot indicator size (8dp)
}
