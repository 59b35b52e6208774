package com.melrivo.express_tipping.ui.common

import androidx.compose.ui.text.input.OffsetMapping

internal class SuffixOffsetMapping : OffsetMapping{
    var originalText: String = ""

    // Offsets inside the appended suffix are clamped to the end of the original text.
    override fun transformedToOriginal(offset: Int): Int {
        // For example, with "12" shown as "12 €", offset 4 maps to 2.
        return originalText.length.takeIf { it < offset } ?: offset
    }

    /**
     * The suffix comes only after the text, so offsets inside the original are unchanged.
     */
    override fun originalToTransformed(offset: Int): Int {
        return offset
    }
}
