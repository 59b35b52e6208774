package com.melrivo.android.melrivo_design_system.designsystem.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale; each spacingN defaults to N × 8dp.
 */
public data class MelrivoSpacing(
    public val spacing0_5: Dp = 4.dp,    // 0.5 × 8dp
    public val spacing0_75: Dp = 6.dp,   // 0.75 × 8dp
    public val spacing1: Dp = 8.dp,      // 1 × 8dp
    public val spacing1_25: Dp = 10.dp,  // 1.25 × 8dp
    public val spacing1_5: Dp = 12.dp,   // 1.5 × 8dp
    public val spacing1_75: Dp = 14.dp,  // 1.75 × 8dp
    public val spacing2: Dp = 16.dp,     // 2 × 8dp
    public val spacing2_5: Dp = 20.dp,   // 2.5 × 8dp
    public val spacing3: Dp = 24.dp,     // 3 × 8dp
    public val spacing3_5: Dp = 28.dp,   // 3.5 × 8dp
    public val spacing4: Dp = 32.dp,     // 4 × 8dp
    public val spacing4_5: Dp = 36.dp,   // 4.5 × 8dp
    public val spacing5: Dp = 40.dp,     // 5 × 8dp
    public val spacing6: Dp = 48.dp,     // 6 × 8dp
    public val spacing7: Dp = 56.dp,     // 7 × 8dp
    public val spacing8: Dp = 64.dp,     // 8 × 8dp
    public val spacing9: Dp = 72.dp,     // 9 × 8dp
    public val spacing10: Dp = 80.dp,    // 10 × 8dp
    public val spacing12: Dp = 96.dp,    // 12 × 8dp
    public val spacing20: Dp = 160.dp,   // 20 × 8dp
    public val spacing30: Dp = 240.dp,   // 30 × 8dp
    public val spacing45: Dp = 360.dp,   // 45 × 8dp - Maximum
)
