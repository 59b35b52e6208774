/*
 * Supplies the content lambda that AnimatedContent uses to render each title and description pair
 * as a TitleAndContent block with medium horizontal padding.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

internal object ChangePinAnimatedContent {
    /**
     * The pair's first value is the title and its second is the description; the lambda is held in
     * an object so every recomposition passes the same instance.
     */
    val content: @Composable AnimatedContentScope.((Pair<String, String>)) -> Unit = { pair ->
        val (title: String, description: String) = pair
        TitleAndContent(
            title = title,
            content = description,
            modifier = Modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().m),
        )
    }
}
