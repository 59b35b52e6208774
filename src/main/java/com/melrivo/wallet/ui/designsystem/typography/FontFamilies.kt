/*
 * Defines two font families, each mapping the same four weights (Normal, SemiBold, Bold and Black)
 * to font resources in FontIds.
 */
package com.melrivo.wallet.ui.designsystem.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.melrivo.wallet.FontIds

internal object FontFamilies {
    /**
     * For any weight not listed, such as Medium, Compose picks the closest of these four files.
     */
    val inter = FontFamily(
        Font(FontIds.inter_regular, FontWeight.Normal),
        Font(FontIds.inter_semibold, FontWeight.SemiBold),
        Font(FontIds.inter_bold, FontWeight.Bold),
        Font(FontIds.inter_black, FontWeight.Black),
    )
    val notoSansArabic = FontFamily(
        Font(FontIds.noto_sans_arabic_ui_regular, FontWeight.Normal),
        Font(FontIds.noto_sans_arabic_ui_semi_bold, FontWeight.SemiBold),
        Font(FontIds.noto_sans_arabic_ui_bold, FontWeight.Bold),
        Font(FontIds.noto_sans_arabic_ui_black, FontWeight.Black),
    )
}
