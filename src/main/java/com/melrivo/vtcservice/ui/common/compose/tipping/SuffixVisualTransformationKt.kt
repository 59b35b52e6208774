/*
 * Supplies a suffix transformation kept across recompositions, and uses no transformation in
 * inspection mode, such as previews.
 */
package com.melrivo.vtcservice.ui.common.compose.tipping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun rememberSuffixVisualTransformation(suffix: String): VisualTransformation {
    val inspectionMode = LocalInspectionMode.current
    // A new transformation is created only when the suffix changes, because inspectionMode is not
    // a key.
    return remember(suffix) {
        if (inspectionMode) VisualTransformation.None else SuffixVisualTransformation(suffix)
    }
}
