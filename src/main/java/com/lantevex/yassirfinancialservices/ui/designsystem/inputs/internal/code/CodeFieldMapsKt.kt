/*
 * Helpers for the index-to-CodeField map, where -1 marks an empty box. setDigit, setFocus and
 * clearDigit only return the changed field, or a fresh empty one for a missing index, and callers
 * assign it back, while unfocusAll edits in place. joinValues and isAllFilled read the boxes in
 * map order.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

internal fun MutableMap<Int, CodeField>.setDigit(index: Int, value: Int) =
    this[index]?.copy(enteredNumber = value) ?: CodeField()

internal fun MutableMap<Int, CodeField>.setFocus(index: Int, isFocused: Boolean) =
    this[index]?.copy(isFocused = isFocused) ?: CodeField()

internal fun MutableMap<Int, CodeField>.clearDigit(index: Int) =
    this[index]?.copy(enteredNumber = -1) ?: CodeField()

/**
 * Keeps the keys but resets every box to empty and unfocused.
 */
internal fun Map<Int, CodeField>.clearedCopy(): Map<Int, CodeField> = this.mapValues {
    CodeField(enteredNumber = -1, isFocused = false)
}

internal fun MutableMap<Int, CodeField>.unfocusAll() = this.replaceAll { _, value ->
    CodeField(enteredNumber = value.enteredNumber, isFocused = false)
}

internal fun Map<Int, CodeField>.joinValues() =
    this.map { (_, codeField) -> codeField.enteredNumber }.joinToString(separator = "")

internal fun Map<Int, CodeField>.nonEmptyCount() = this.filter { (_, codeField) ->
    codeField.enteredNumber != -1
}.size

internal fun CodeField.toDisplayString() = if (enteredNumber == -1) "" else enteredNumber.toString()

internal val Map<Int, CodeField>.isAllFilled: Boolean
    get() = this.all { (_, codeField) -> codeField.enteredNumber != -1 }
