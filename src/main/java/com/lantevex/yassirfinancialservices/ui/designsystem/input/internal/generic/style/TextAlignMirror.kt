package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import androidx.compose.ui.text.style.TextAlign

// Swaps Start and End; every other alignment is returned unchanged.
internal fun TextAlign.mirror(): TextAlign = when (this) {
    // Left, Right, Center and Justify are absolute, so mirroring leaves them alone.
    TextAlign.Start -> TextAlign.End
    TextAlign.End -> TextAlign.Start
    else -> this
}
