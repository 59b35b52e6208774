package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import androidx.compose.ui.unit.dp

/** Step by which the spacing between code boxes is reduced until they fit. */
internal val spacing = 3.dp
