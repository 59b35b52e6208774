/*
 * Shows the retry sheet and passes its action on to the supplied retry callback.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.runtime.Composable
import com.melrivo.express_rating.presentation.view.ui.MerciSheet

internal class RetryContent(private val onRetry: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() = MerciSheet { onRetry() }
}
