/*
 * Shows a round flag image for a country code string. The code becomes a FlagCountry through
 * fromCountryCode, then a circle drawable through toCircleResId, and the image is sized by the
 * FlagSize height. A code that is not recognized ends on the empty-circle drawable.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal.flagHeight
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal.fromCountryCode
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal.toCircleResId
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize

@Composable
fun CircularFlag(
    countryCode: String,
    modifier: Modifier = Modifier,
    size: FlagSize = FlagSize.Medium,
    contentDescription: String? = null,
) {
    // The lookup is cached per countryCode only, because size and contentDescription do not change
    // which drawable is chosen.
    val resId =
        remember(countryCode) {
            countryCode
                .fromCountryCode()
                .toCircleResId()
        }
    // size() with one Dp sets width and height alike, so Medium gives a square whose sides are
    // DpScale.Dp20.
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier.size(size.flagHeight()),
    )
}
