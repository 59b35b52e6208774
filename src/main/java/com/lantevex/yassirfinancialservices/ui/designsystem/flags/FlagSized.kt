package com.lantevex.yassirfinancialservices.ui.designsystem.flags

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.fromCountryCode
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.getFlagHeight
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.getIconSize
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.rectFlagResId
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize

/**
 * A rectangular flag component for displaying country flags with customizable sizing.
 *
 * @param countryCode The country code to display the flag for
 * @param modifier Modifier for styling and layout
 * @param size The desired size of the flag
 * @param contentDescription Accessibility description for the flag
 */
@Composable
fun FlagSized(
    countryCode: String,
    modifier: Modifier = Modifier,
    size: FlagSize = FlagSize.Medium,
    contentDescription: String? = null,
) {


    // Resolve drawable reference once per country code
    val drawableRes = remember(countryCode) {
        // This uses the same caching as Flag, but takes the rectangular drawable. A change of size
        // does not re-resolve it.
        countryCode.fromCountryCode().rectFlagResId()
    }

    // Height and width of the flag for the chosen size
    val iconSize = size.getIconSize()
    // The height comes from the same getIconSize as the circular Flag, so both line up in height
    // for a given FlagSize. The width is looked up separately.
    val flagWidth = size.getFlagHeight()

    // Separate width and height let the flag keep a non-square shape, unlike Flag.
    Image(
        painter = painterResource(drawableRes),
        contentDescription = contentDescription,
        modifier = modifier.size(
            width = flagWidth,
            height = iconSize
        )
    )
}
