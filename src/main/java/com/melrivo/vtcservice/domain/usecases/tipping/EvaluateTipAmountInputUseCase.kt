/*
 * Turns raw tip text into a checked amount: it keeps digits and dots, trims leading zeros, cuts to
 * two decimals, parses with US formatting and tests the value against the min–max range of the
 * current custom tip state. The work runs on the injected dispatcher, Dispatchers.Default by
 * default.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.model.CustomTipAmountState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class EvaluateTipAmountInputUseCase(
    private val getCustomTipAmountStateUseCase: GetCustomTipAmountStateUseCase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    /**
     * Success carries the normalized text, the parsed value, whether proceeding is allowed and
     * whether the value is zero; Error carries only the normalized text.
     */
    sealed class EvaluationResult {
        data class Success(
            val text: String,
            val number: Float,
            val proceedAllowed: Boolean,
            val isSuffixZero: Boolean
        ) : EvaluationResult()

        data class Error(val text: String) : EvaluationResult()
    }

    suspend operator fun invoke(entry: String): EvaluationResult {
        return withContext(defaultDispatcher) {
            val normalizedText = normalizeAmount(entry)

            val input = parseLocalizedFloat(normalizedText, Locale.US)

            val customTipAmountState = getCustomTipAmountStateUseCase.getCustomTipAmountState()

            // Without an Available state the range is 0..0, so only an empty or zero entry passes.
            val (min, max) = when (customTipAmountState) {
                is CustomTipAmountState.Available -> customTipAmountState.min to customTipAmountState.max
                else -> 0f to 0f
            }

            return@withContext when {
                // With range 1..50, "$12.345" becomes "12.34", parses to 12.34f and is allowed;
                // "75" falls through to Error.
                input in (min..max) && input <= Int.MAX_VALUE -> EvaluationResult.Success(normalizedText, input, true, input == 0f)
                // Reached only when zero lies below min: zero then yields Success with proceeding
                // blocked rather than Error.
                input == 0f ->EvaluationResult.Success(normalizedText, input, false, true)
                else -> EvaluationResult.Error(normalizedText)
            }
        }
    }

    private fun parseLocalizedFloat(value: String, locale: Locale = Locale.getDefault()): Float {
        return try {
            val format = NumberFormat.getInstance(locale)
            // Text that cannot be parsed, such as an empty string, throws ParseException and
            // yields 0f.
            format.parse(value)?.toFloat() ?: 0f
        } catch (e: ParseException) {
            0f
        }
    }

    private fun normalizeAmount(input: String): String {
        return limitDecimals(stripNonNumeric(input))
    }

    private fun stripNonNumeric(input: String): String {
        // Remove unwanted characters
        var output = input.filter { it.isDigit() || it == '.' }
        // Remove extraneous separators
        var mainSeparatorIndex = output.indexOf('.')
        val lastSeparatorIndex = output.lastIndexOf('.')
        // Only the last dot is removed, so "1.2.3" becomes "1.23".
        if (mainSeparatorIndex != lastSeparatorIndex) {
            // Remove the last separator
            output = output.removeRange(lastSeparatorIndex..lastSeparatorIndex)
        }

        return output
    }

    private fun limitDecimals(amount: String): String {
        // Handle cases like "002" or ".5" by trimming leading zeros and prefixing a leading dot with "0"
        var result = amount.trimStart('0')
        if (result.startsWith(".")) {
            result = "0$result"
        }

        val decimalSeparatorIndex = result.indexOf('.')
        if (decimalSeparatorIndex != -1) {
            val decimalCount = result.length - decimalSeparatorIndex - 1
            if (decimalCount > 2) {
               // Truncates without rounding, so "2.567" becomes "2.56".
               result = result.substring(0, decimalSeparatorIndex + 3)
           }
        }

        return result
    }
}
