package com.lantevex.yassirfinancialservices.ui.designsystem.flags

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.circleFlagResId
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.fromCountryCode
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.getIconSize
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize

/**
 * A circular flag component for displaying country flags.
 *
 * The drawable is resolved once per country code and shown as a square image
 * whose side is given by the chosen size.
 *
 * @param countryCode The country code to display
 * @param modifier Modifier for styling and layout customization
 * @param size The desired size of the flag (defaults to Medium)
 * @param contentDescription Accessibility description for screen readers
 */
@Composable
fun Flag(
    countryCode: String,
    modifier: Modifier = Modifier,
    size: FlagSize = FlagSize.Medium,
    contentDescription: String? = null,
) {
    // Resolve drawable reference once per country code
    val drawableRes = remember(countryCode) {
        // Keyed on countryCode only. A change of size reuses the cached drawable and just resizes
        // it.
        countryCode.fromCountryCode().circleFlagResId()
    }

   // The same value is used for width and height, so the flag is drawn square.
   val iconSize =size.getIconSize()

    // The size is chained onto the caller's modifier, so padding or other modifiers passed in are
    // kept.
    Image(
        painter = painterResource(drawableRes),
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize)
    )
}
