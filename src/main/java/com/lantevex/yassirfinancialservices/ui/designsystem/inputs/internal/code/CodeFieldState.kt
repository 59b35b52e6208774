/*
 * Keeps the code boxes as a StateFlow of index-to-CodeField maps and applies typing, pasting,
 * deleting and focus changes to them. Each change edits a copy of the current map and publishes
 * that copy. Typing moves focus forward, deleting moves it back, and a full code is reported
 * through codeFilled. It also sizes the gaps between boxes.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.lantevex.yassirfinancialservices.common.utils.extensions.toWesternDigits
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInputType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CodeFieldState(initialState: Map<Int, CodeField>) {
    /**
     * Only this class writes the flow. Because StateFlow drops a value equal to the current one,
     * an edit that leaves every box unchanged emits nothing.
     */
    private val mutableState = MutableStateFlow(value = initialState)
    val state = mutableState.asStateFlow()

    // Shrinks maxSpacing step by step until boxCount of it fit into spaceLeft
    private fun calculateSpacing(
        spaceLeft: Dp,
        maxSpacing: Dp,
        boxCount: Int
    ): Dp =
        if (maxSpacing > 0.dp && (spaceLeft / maxSpacing).toInt() < boxCount) {
            // With the 3.dp step, spaceLeft 20.dp, maxSpacing 8.dp and 4 boxes give 20/8 = 2 < 4,
            // so it retries with 5.dp, where 20/5 = 4 passes and 5.dp is returned.
            calculateSpacing(
                spaceLeft = spaceLeft,
                maxSpacing = (maxSpacing - spacing).coerceAtLeast(0.dp),
                boxCount = boxCount
            )
        } else {
            maxSpacing
        }

    fun calculateSpacing(
        spaceTotal: Dp,
        maxSpacing: Dp,
        spaceUsedByBox: Dp,
        gapWidth: Dp,
        boxCount: Int
    ): Dp {
        // Width left after the boxes and fixed gaps: 300.dp total, 240.dp of boxes, 4.dp gaps and
        // 6 boxes leave 300 − 240 − 20 = 40.dp.
        val spacingAreaWidth = spaceTotal - spaceUsedByBox - (boxCount - 1) * gapWidth
        return calculateSpacing(
            spaceLeft = spacingAreaWidth,
            maxSpacing = maxSpacing,
            boxCount = boxCount
        )
    }

    /**
     * Leaves exactly one focused box, because every box is unfocused before the target is set.
     */
    private fun MutableMap<Int, CodeField>.updateFocus(index: Int) {
        unfocusAll()
        this[index] = setFocus(index, true)
    }

    private fun updateState(newState: MutableMap<Int, CodeField>) {
        mutableState.value = newState
    }

    fun setFocused(index: Int, isFocused: Boolean) {
        mutableState.value.toMutableMap().also {
            it[index] = it.setFocus(index, isFocused)
        }.also(::updateState)
    }

    fun onInput(
        originalValue: String,
        index: Int,
        paste: Boolean,
        codeType: CodeInputType,
        onPaste: (() -> Unit)?,
        codeFilled: (codeValue: String) -> Unit
    ) {
        // A paste only triggers onPaste; for a PIN it is accepted in the first box alone and
        // dropped elsewhere. The value itself still goes through the checks below.
        if (paste) {
            when (codeType) {
                CodeInputType.OTP_CODE -> onPaste?.invoke()
                CodeInputType.PIN_CODE -> {
                    if (index == 0) onPaste?.invoke() else return
                }
            }
        }

        // Convert non-Latin digits before the digits-only check below
        val value = originalValue.toWesternDigits()
        val isNumeric = value.all(Char::isDigit)

        if (isNumeric.not()) return

        mutableState.value.toMutableMap().also { map ->
            when (value.length) {
                // Only a single digit is stored; empty input and longer values leave the state
                // unchanged.
                1 -> {
                    map[index] = map.setDigit(index = index, value = value.trim().toInt())
                    map[index] = map.setFocus(index = index, isFocused = false)

                    // If we’re on the last field, we’re done; otherwise move to the next box
                    if (index == map.size - 1) {
                        // codeFilled runs before the new map is published, with the digits joined
                        // in map order.
                        codeFilled(map.joinValues())
                    } else {
                        map.updateFocus(index + 1)
                    }

                    updateState(map)
                }

                else -> Unit // ignore any other lengths
            }
        }
    }

    fun fillFromPaste(pastedValue: String, codeFilled: (codeValue: String) -> Unit) {
        // Get all empty slots
        val emptySlots = mutableState.value
            .filterValues { it.enteredNumber == -1 }

        // Don’t even try if there aren’t enough slots
        if (pastedValue.length > emptySlots.size) return

        // Now distribute digits
        mutableState.value.toMutableMap()
            .apply {
                // Each digit goes into the first empty box by its position in values, which is
                // then used as the key, so keys are expected to run from 0 in iteration order. For
                // example, boxes [4, _, 7, _] with paste "19" become [4, 1, 7, 9].
                pastedValue.forEach { char ->
                    // position of the first empty CodeField
                    val nextIndex = this.values.indexOfFirst { field -> field.enteredNumber == -1 }

                    this[nextIndex] = setDigit(nextIndex, char.digitToInt())
                }
            }.also(::updateState)
            .also {
                if (it.isAllFilled) codeFilled(it.joinValues())
            }
    }

    fun onDelete(
        index: Int,
        isPinCodeType: Boolean,
        codeType: CodeInputType,
        onPaste: (() -> Unit)?
    ) {
        if (index == 0) return // Nothing before first box to delete from

        if (codeType == CodeInputType.OTP_CODE && isPinCodeType && onPaste != null) {
            onPaste()
        }

        mutableState.value.toMutableMap().also { map ->
            val currentValue = map[index]?.enteredNumber

            // Clear current field
            map.clearDigit(index).also {
                map[index] = it
            }

            // With 4 boxes, deleting in box 3 that held a digit keeps focus there. Deleting in an
            // empty box 3, or in box 1, also clears box 2 or box 0 and focuses it.
            if (index == map.size - 1 && (currentValue == null || currentValue != -1)) {
                // Case 1: last index that held a value -> keep focus on it
                map.updateFocus(index)
            } else {
                // Case 2: middle index, or last index that was empty -> clear previous field and focus it
                val targetIndex = index - 1
                map[targetIndex] = map.clearDigit(targetIndex)
                map.updateFocus(targetIndex)
            }

            updateState(map)
        }
    }

    fun onFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            // when losing focus, just clear isFocused everywhere
            mutableState.value.toMutableMap()
                .apply { unfocusAll() }
                .also(::updateState)
        } else {
            // when gaining focus, focus the box after the filled ones
            focusLastEmpty()
        }
    }

    fun focusFirst() {
        mutableState.value.clearedCopy().toMutableMap().also { cleared ->
            cleared[0] = cleared.setFocus(index = 0, isFocused = true)
            updateState(cleared)
        }
    }

    fun focusLastEmpty() {
        mutableState.value.toMutableMap().also { map ->
            val emptyIdx = mutableState.value.nonEmptyCount()
            // Assumes boxes fill from the left, so the filled count is the first empty index: 6
            // boxes with 3 filled focus box 3, and all 6 filled focus box 5.
            if (emptyIdx == mutableState.value.size) {
                map.updateFocus(emptyIdx - 1)
            } else {
                map.updateFocus(emptyIdx)
            }
            updateState(map)
        }
    }
}
