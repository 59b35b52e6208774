/*
 * Holds the app's text styles built from Android style resources and exposes many screen-specific
 * names that all point to those styles. The constructor calls Context.textStyle once per stored
 * field, so every style resource is parsed when a Typography is created and the results are kept;
 * the alias getters and functions below only return one of those stored values. An instance
 * reaches composables through localTypography, which must be provided before
 * ExpressTheme.typography is read.
 */
package com.melrivo.express_common.ui.common.theme

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.melrivo.uicommon.StyleIds

@Immutable
class Typography(context: Context) {
    /**
     * Each stored style parses its resource once when the Typography is built, so constructing one
     * costs one TypedArray read per stored field.
     */
    val heading04 = context.textStyle(StyleIds.Heading_Heading_04)
    val heading05 = context.textStyle(StyleIds.Heading_Heading_05)
    val heading06 = context.textStyle(StyleIds.Heading_Heading_06)
    val titleXXLarge = context.textStyle(StyleIds.Title_XXLarge )
    val titleXLarge = context.textStyle(StyleIds.Title_XLarge )
    val titleLarge = context.textStyle(StyleIds.Title_Large)
    val title1 = context.textStyle(StyleIds.Title_1)
    val title2 = context.textStyle(StyleIds.Title_2)
    val title3 = context.textStyle(StyleIds.Title_3)
    val subtitleRegular = context.textStyle(StyleIds.Subtitle_Regular)
    val subtitleBold = context.textStyle(StyleIds.Subtitle_Bold)
    val bodyRegular = context.textStyle(StyleIds.Body_Regular)
    val bodySmallRegular = context.textStyle(StyleIds.Body_Small_Regular)
    val bodySmallSemiBold = context.textStyle(StyleIds.Body_Small_SemiBold)
    val bodySemibold = context.textStyle(StyleIds.Body_Semibold)
    val bodyBold = context.textStyle(StyleIds.Body_Bold)
    val bodyUnderline = context.textStyle(StyleIds.Body_Underline)
    val bodyLargeBold = context.textStyle(StyleIds.Body_Large_Bold )
    val bodyLargeSemiBold = context.textStyle(StyleIds.Body_Large_SemiBold )
    val bodyLargeRegular = context.textStyle(StyleIds.Body_Large_Regular)
    val bodySemiboldUnderline = context.textStyle(StyleIds.Body_Semibold_Underline)
    val captionLargeRegularUnderline = context.textStyle(StyleIds.Caption_Large_Regular_Underline)
    val bodyStrikethrough= context.textStyle(StyleIds.Body_Strikethrough)
    val captionRegular = context.textStyle(StyleIds.Caption_Regular)
    val captionLargeRegular = context.textStyle(StyleIds.Caption_Large_Regular)
    val captionSemiBold = context.textStyle(StyleIds.Caption_SemiBold)
    val captionLargeSemiBold = context.textStyle(StyleIds.Caption_Large_SemiBold)
    /**
     * Parses Caption_SemiBold a second time, giving a TextStyle equal to captionSemiBold but a
     * separate instance; overlineBoldCopy and heading06Copy do the same for their styles.
     */
    val captionSemiBoldCopy = context.textStyle(StyleIds.Caption_SemiBold)
    val captionUnderline = context.textStyle(StyleIds.Caption_Underline)
    val captionSemiBoldUnderline = context.textStyle(StyleIds.Caption_SemiBold_Underline)
    val captionStrikethrough = context.textStyle(StyleIds.Caption_Strikethrough)
    val tinyCaptionRegular = context.textStyle(StyleIds.TinyCaption_Regular )
    val tinyCaptionBold = context.textStyle(StyleIds.TinyCaption_Bold )
    val tinyCaptionSemiBold = context.textStyle(StyleIds.TinyCaption_SemiBold )
    val tinyCaptionStrikethrough = context.textStyle(StyleIds.TinyCaption_Strikethrough )
    val overlineRegular = context.textStyle(StyleIds.Overline_Regular )
    val overlineBold = context.textStyle(StyleIds.Overline_Bold )
    val overlineBoldCopy = context.textStyle(StyleIds.Overline_Bold )
    val heading06Copy = context.textStyle(StyleIds.Heading_Heading_06)

    // The names the express screens read, each one of the styles above (as a value and as a call).
    val button: TextStyle get() = bodySemibold
    /**
     * These getters have no backing field: each read returns the stored instance, so changing a
     * base style above changes every name that points to it.
     */
    val title: TextStyle get() = title2
    val bodyMedium: TextStyle get() = bodySemibold
    val body: TextStyle get() = bodyRegular
    val label: TextStyle get() = captionSemiBold
    val titleMedium: TextStyle get() = title3
    val inputText: TextStyle get() = bodyRegular
    val caption: TextStyle get() = captionRegular
    val subtitle1: TextStyle get() = subtitleRegular
    val labelText: TextStyle get() = captionRegular
    val helperText: TextStyle get() = captionRegular
    val headlineSmall: TextStyle get() = heading06
    /**
     * The call forms return the same instance as the property of the same name, for example
     * button() and button both give bodySemibold.
     */
    fun button(): TextStyle = bodySemibold
    fun title(): TextStyle = title2
    fun body(): TextStyle = bodyRegular
    // express_tipping
    val display: TextStyle get() = heading04
    val headline: TextStyle get() = heading05
    val subtitle: TextStyle get() = subtitleRegular
    val titleStyle: TextStyle get() = title2
    val bodyStyle: TextStyle get() = bodyRegular

    // express_orders: the names its screens read, each one of the styles above.
    val body1: TextStyle get() = bodyRegular
    /**
     * body2 is the small body style, not a second regular body style.
     */
    val body2: TextStyle get() = bodySmallRegular
    val bodySRegular: TextStyle get() = bodySmallRegular
    val bodySemiBold: TextStyle get() = bodySemibold
    val bodyText: TextStyle get() = bodyRegular
    val buttonLabel: TextStyle get() = bodySemibold
    val captionMRegular: TextStyle get() = captionLargeRegular
    val captionSRegular: TextStyle get() = captionRegular
    /**
     * captionSmall, like footnote below, reads the tiny caption style rather than captionRegular.
     */
    val captionSmall: TextStyle get() = tinyCaptionRegular
    fun dateTextStyle(): TextStyle = captionRegular
    val headerTitle: TextStyle get() = title2
    val itemSubtitle: TextStyle get() = captionRegular
    val itemTitle: TextStyle get() = bodySemibold
    val labelMedium: TextStyle get() = captionSemiBold
    val labelSmall: TextStyle get() = tinyCaptionSemiBold
    /**
     * link reads the style whose resource combines semibold and underline; its underline comes
     * from that style's decoration flags in createTextStyle.
     */
    val link: TextStyle get() = bodySemiboldUnderline
    val midTitle: TextStyle get() = title3
    val sectionTitle: TextStyle get() = subtitleBold
    val small: TextStyle get() = captionRegular
    val statusLabel: TextStyle get() = captionSemiBold
    fun statusTextStyle(): TextStyle = bodySemibold
    val titleSmall: TextStyle get() = title3
    // express_cart: the names its screens read, each one of the tokens above.
    val action: TextStyle get() = bodySemibold
    val badge: TextStyle get() = tinyCaptionBold
    val bodyLarge: TextStyle get() = bodyLargeRegular
    val bodySmall: TextStyle get() = bodySmallRegular
    /**
     * captionBold returns captionSemiBold, since no bold caption style is stored in this class;
     * bodySmallBold below likewise returns bodySmallSemiBold.
     */
    val captionBold: TextStyle get() = captionSemiBold
    val captionStrike: TextStyle get() = captionStrikethrough
    val emphasis: TextStyle get() = bodyBold
    val footnote: TextStyle get() = tinyCaptionRegular
    val hint: TextStyle get() = captionRegular
    val labelLarge: TextStyle get() = bodyLargeSemiBold
    val messageStyle: TextStyle get() = bodyRegular
    /**
     * originalPrice, strikethrough and originalPriceStyle all return the one captionStrikethrough
     * instance.
     */
    val originalPrice: TextStyle get() = captionStrikethrough
    fun detail(): TextStyle = captionRegular
    fun heading(): TextStyle = title2
    fun subtotal(): TextStyle = bodyRegular
    fun total(): TextStyle = bodyBold

    // express_store_explore: the names its screens read, each one of the styles above.
    val bodySmallBold: TextStyle get() = bodySmallSemiBold
    // express: the host's snackbar.
    val snackbarText: TextStyle get() = bodySemibold
    val categoryLabel: TextStyle get() = captionSemiBold
    val avatarLetter: TextStyle get() = subtitleBold

    // express_store_details: the names its screens read, each one of the styles above.
    val price: TextStyle get() = bodySemibold
    val strikethrough: TextStyle get() = captionStrikethrough
    val tag: TextStyle get() = tinyCaptionSemiBold
    val priceStyle: TextStyle get() = bodySemibold
    val originalPriceStyle: TextStyle get() = captionStrikethrough
    val descriptionStyle: TextStyle get() = captionRegular
    val buttonTextStyle: TextStyle get() = bodySemibold
    val noticeText: TextStyle get() = captionRegular
    /**
     * The placeholder text styles reuse title2 and captionRegular; they are separate from
     * ExpressTheme.placeholder, which is a colour.
     */
    val placeholderLarge: TextStyle get() = title2
    val placeholderSmall: TextStyle get() = captionRegular
}
