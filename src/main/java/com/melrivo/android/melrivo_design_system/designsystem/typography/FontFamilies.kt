/*
 * Groups the bundled font resources into two Compose font families, each mapping a resource file
 * to the weight a text style asks for.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.melrivo.android.melrivo_design_system.designsystem.DesignSystemFonts

internal object FontFamilies {

    /**
     * Lists only ExtraBold, Bold, SemiBold and Medium, so a request for another weight such as
     * Normal gets the nearest listed weight through Compose's font matching.
     */
    val gellixFontFamily = FontFamily(
        Font(DesignSystemFonts.gellix_extra_bold, weight = FontWeight.ExtraBold),
        Font(DesignSystemFonts.gellix_bold, weight = FontWeight.Bold),
        Font(DesignSystemFonts.gellix_semi_bold, weight = FontWeight.SemiBold),
        Font(DesignSystemFonts.gellix_medium, weight = FontWeight.Medium),
    )

    /**
     * Covers Black, ExtraBold, Bold and Normal, so a SemiBold or Medium request likewise resolves
     * to a nearby listed weight.
     */
    val theSansArabFontFamily = FontFamily(
        Font(DesignSystemFonts.the_sans_arab_black, weight = FontWeight.Black),
        Font(DesignSystemFonts.the_sans_arab_extra_bold, weight = FontWeight.ExtraBold),
        Font(DesignSystemFonts.the_sans_arab_bold, weight = FontWeight.Bold),
        Font(DesignSystemFonts.the_sans_arab_plain, weight = FontWeight.Normal),
    )
}
