/*
 * Rejects any text-field edit whose full resulting text would not parse as a number between the
 * two bounds.
 */
package com.melrivo.myapplication

import android.text.InputFilter
import android.text.Spanned

class RangeFilter(var min: String, var max: String) : InputFilter {
    // Accepts the edit only when the resulting number lies between min and max
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would be after the edit; with bounds "1" and "100", typing "0"
        // after "5" yields "50", which is kept, while another "0" yields "500", which is rejected.
        val result = (dest?.toString() ?: "").replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
        if (result.isNotEmpty()) {
            val input = result.toFloatOrNull()
            if (input != null && isInRange(min.toFloat(), max.toFloat(), input)) {
                return null
            }
        }
        // Returning empty text drops the incoming characters, so the field keeps its previous
        // content.
        return ""
    }

    private fun isInRange(min: Float, max: Float, value: Float): Boolean {
        // The bounds may come in either order: min 10 and max 1 still accept 1 through 10.
        return if (max > min) value >= min && value <= max else value >= max && value <= min
    }
}
