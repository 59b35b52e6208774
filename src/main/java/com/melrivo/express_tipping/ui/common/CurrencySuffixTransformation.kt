/*
 * A Compose visual transformation that shows the field's text with a space and the currency symbol
 * appended, while the stored text stays unchanged.
 */
package com.melrivo.express_tipping.ui.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class CurrencySuffixTransformation(
    private val currencySymbol: String,
) : VisualTransformation {
    private val offsetMapping = SuffixOffsetMapping()

    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = text.text + " $currencySymbol"
        // The shared mapping needs the latest text so it can clamp cursor offsets that fall in the
        // suffix. For example, with "12" and symbol "EUR" the field shows "12 EUR", and offset 5
        // maps back to 2.
        offsetMapping.originalText = text.text
        return TransformedText(
            text = AnnotatedString(transformedText),
            offsetMapping = offsetMapping
        )
    }
}
