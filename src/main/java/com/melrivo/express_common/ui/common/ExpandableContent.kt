package com.melrivo.express_common.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

/** The content of an expandable section: it unfolds downwards while expanded and folds away when not. */
@Composable
fun ExpandableContent(isExpanded: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = isExpanded, enter = expandVertically(), exit = shrinkVertically()) { content() }
}
