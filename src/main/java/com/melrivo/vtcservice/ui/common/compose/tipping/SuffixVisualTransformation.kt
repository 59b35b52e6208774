/*
 * Shows a fixed suffix after the field's text without changing the stored value, pairing the
 * concatenated string with an offset mapping built from the unmodified input.
 */
package com.melrivo.vtcservice.ui.common.compose.tipping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class SuffixVisualTransformation(private val suffix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = text + AnnotatedString(suffix)
        // The mapping receives the original text so that it clamps at that length.
        return TransformedText(transformedText, SuffixOffsetMapping(text))
    }
}
