/*
 * Holds one shared composable lambda that draws nothing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import androidx.compose.runtime.Composable

internal object CodeFieldSingletons {
    val contentLambda: @Composable () -> Unit = {}
}
