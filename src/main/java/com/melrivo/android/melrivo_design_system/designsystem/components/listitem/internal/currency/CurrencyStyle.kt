package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

import androidx.compose.ui.text.style.TextDecoration
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/** Typography and colors of an amount and of the text around it (the currency). */
internal data class CurrencyStyle(
    val amountTypographyKey: TypographyKey,
    val amountColorKey: ColorToken,
    val amountDecoration: TextDecoration?,
    val currencyTypographyKey: TypographyKey,
    val currencyColorKey: ColorToken,
)

/**
 * Small items use the small body styles, the others the large ones; a disabled item greys both
 * parts out.
 */
internal fun styleForStatus(type: TransactionType, size: ListItemSize, isEnabled: Boolean): CurrencyStyle {
    val small = size == ListItemSize.Small
    return when (type) {
        TransactionType.Default -> CurrencyStyle(
            amountTypographyKey = if (small) TypographyKey.BodySmallBold else TypographyKey.BodyLargeBold,
            amountColorKey = if (isEnabled) ColorToken.LabelNeutralDefault else ColorToken.LabelNeutralDisabled,
            amountDecoration = null,
            currencyTypographyKey = if (small) TypographyKey.CaptionLargeRegular else TypographyKey.BodySmallRegular,
            currencyColorKey = if (isEnabled) ColorToken.LabelNeutralAlternative else ColorToken.LabelNeutralDisabled,
        )
    }
}

private val amountPattern = Regex("[-+]?\\d[\\d.,\\s\\u00A0]*\\d|[-+]?\\d")

/**
 * The amount inside a formatted text such as "DZD 1,200.50" ("1,200.50"): the first run of digits
 * with its separators and sign. A text without digits is all amount.
 */
internal fun extractAmount(formattedAmount: String): String =
    amountPattern.find(formattedAmount)?.value ?: formattedAmount
