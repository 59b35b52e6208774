package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.lantevex.yassirfinancialservices.ui.designsystem.FontResources

/**
 * Each Font ties one resource to one weight. When a style asks for a weight a family does not
 * list, Compose falls back to the closest weight the family does list.
 */
object TypographyFonts {

    /**
     * Gellix font family with ExtraBold, Bold, SemiBold and Medium weights.
     */
    val gellixFamily: FontFamily = FontFamily(
        Font(FontResources.gellix_extra_bold, FontWeight.ExtraBold),
        Font(FontResources.gellix_bold, FontWeight.Bold),
        Font(FontResources.gellix_semi_bold, FontWeight.SemiBold),
        Font(FontResources.gellix_medium, FontWeight.Medium)
    )

    /**
     * The Sans Arab font family with Black, ExtraBold, Bold and Normal weights.
     */
    val theSansArabFamily: FontFamily = FontFamily(
        Font(FontResources.the_sans_arab_black, FontWeight.Black),
        Font(FontResources.the_sans_arab_extra_bold, FontWeight.ExtraBold),
        Font(FontResources.the_sans_arab_bold, FontWeight.Bold),
        Font(FontResources.the_sans_arab_plain, FontWeight.Normal)
    )
}
