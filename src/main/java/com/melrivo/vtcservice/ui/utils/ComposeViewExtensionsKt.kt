/*
 * Extension that sets Compose content on a ComposeView so its composition is disposed when the
 * view tree's lifecycle owner is destroyed.
 */
package com.melrivo.vtcservice.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

fun ComposeView.setComposeContent(content: @Composable () -> Unit) {
	// Disposal follows the view tree lifecycle instead of the view's detachment from its window,
	// so the composition lasts as long as the hosting view lifecycle.
	setViewCompositionStrategy(
		ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
	)

	setContent(content)
}
