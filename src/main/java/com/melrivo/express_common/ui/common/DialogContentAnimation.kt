/*
 * Builds the sheet's content: a column with rounded, shadowed top corners, an optional header and
 * a caller-supplied body. When scrollable, a nested-scroll connection and a vertical offset let
 * the user drag the sheet down, and swipeToDismiss uses the same scroll state. The header's close
 * action and the body's hideDialog lambda both end in dismissDialog with the shared state and
 * onDismiss.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class DialogContentAnimation(
  private val scrollable: Boolean,
  private val onDismiss: () -> Unit,
  private val hideHeader: Boolean,
  private val title: String,
  private val content: @Composable () -> Unit,
  private val body: @Composable ColumnScope.(hideDialog: suspend () -> Unit) -> Unit,
  private val coroutineScope: CoroutineScope,
  private val state: MutableState<Boolean>
) {

  @Composable
  internal operator fun invoke(animationScope: AnimatedVisibilityScope) {
    val dynamicModifier = if (scrollable) {
      val scrollState = rememberDialogScrollState(onDismiss = onDismiss)
      // Moves the sheet down by the current drag offset
      val scrollModifier = Modifier
        .nestedScroll(scrollState.nestedScrollConnection)
        .offset { IntOffset(x = 0, y = scrollState.offset.roundToInt()) }
      // The measured height is passed again each time the sheet's size changes, so the limit
      // follows the current content.
      scrollModifier.onSizeChanged { size -> scrollState.setMaxOffset(size.height.toFloat()) }
        .swipeToDismiss(scrollState)
    } else Modifier
    // Modifier order matters: the insets come before the drag offset, the shadow clips after it so
    // the whole shape moves, the background is drawn inside the clip, and navigation-bar padding
    // comes last so the background extends under the bar while the content stays above it.
    val modifier = Modifier.fillMaxWidth().statusBarsPadding().imePadding().then(dynamicModifier)
        .shadow(
          elevation = 16.dp,
          shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
          clip = true
        )
        .background(color = ExpressTheme.colors.sheetBackground())
        .navigationBarsPadding()
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      // When hideHeader is true, title and content are never shown.
      if (!hideHeader) {
        DefaultBottomDialogHeader(title = title, header = content) {
          // The header's callback is not a suspend function, so the dismissal is launched in the
          // given scope.
          coroutineScope.launch { dismissDialog(state, onDismiss) }
        }
      }
      // The body receives a suspend lambda and must call it from its own coroutine.
      body { dismissDialog(state, onDismiss) }
    }
  }
}
