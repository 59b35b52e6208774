/*
 * Maps cursor offsets for a transformation that only appends text after the original value.
 */
package com.melrivo.vtcservice.ui.common.compose.tipping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

class SuffixOffsetMapping(private val original: AnnotatedString) : OffsetMapping {
    override fun transformedToOriginal(offset: Int): Int {
        // Offsets that fall inside the appended suffix clamp to the end of the real text; for
        // example, an original length of 3 and an offset of 5 gives 3.
        return if (offset > original.length) original.length else offset
    }

    /**
     * Identity holds because nothing is inserted before or inside the original text.
     */
    override fun originalToTransformed(offset: Int): Int = offset
}
