/*
 * Draws a tappable chip showing a region's flag and dial prefix on a rounded neutral background.
 * Content looks up the prefix for the given region code and forces left-to-right layout inside the
 * chip. Clicks go to the optional callback. Colors, spacing and typography all come from
 * MelrivoTheme2, so the chip follows the active theme.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.FlagSized
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.RegionCode
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.getDialPrefix
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun Content(regionCode: RegionCode, onClick: (() -> Unit)? = null) {
    // Keyed on regionCode, so the prefix is looked up again only when a different region is
    // passed, not on every recomposition.
    val dialPrefix = remember(regionCode) { regionCode.getDialPrefix() }
    // The flag and dial prefix always read left-to-right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // With a null callback, the row still gets a clickable modifier with an empty handler, so
        // it accepts taps but does nothing.
        val clickableModifier = Modifier.clickable(onClick = onClick ?: {})
        // Clickable comes before background and padding, so the whole padded, rounded area
        // responds to taps.
        Row(
            modifier = clickableModifier
                .background(
                    MelrivoTheme2.getColors().surfaceNeutralAlternative,
                    RoundedCornerShape(4.dp),
                )
                .padding(MelrivoTheme2.getSpacing().m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The flag receives the region code's raw value as its country code.
            FlagSized(countryCode = regionCode.value, size = FlagSize.Small)
            // The gap between flag and prefix uses the same m spacing as the row's inner padding.
            Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().m))
            Text(
                text = dialPrefix,
                color = MelrivoTheme2.getColors().labelNeutralAlternative,
                style = MelrivoTheme2.getTypography().bodyLargeRegular,
            )
        }
    }
}
