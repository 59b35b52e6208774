/*
 * Appends the grayscale draw step after the existing modifier chain.
 */
package com.melrivo.express_common.ui.common.modifier

import androidx.compose.ui.Modifier

fun Modifier.grayscale(): Modifier = this.then(GrayscaleModifier())
