package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

/** A single code box; [enteredNumber] is -1 while the box is empty. */
internal data class CodeField(
    val enteredNumber: Int = -1,
    val isFocused: Boolean = false
)
