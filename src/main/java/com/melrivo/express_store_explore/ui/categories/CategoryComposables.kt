/*
 * Provides fixed placeholder composables for the categories list, drawn in the theme's placeholder
 * colour. List items are 80 by 65 dp columns topped by a 48 dp circle, and the empty, error and
 * preview slots all show CategoryLoading.
 */
package com.melrivo.express_store_explore.ui.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object CategoryComposables {
  /**
   * The index is ignored, so every item draws the same placeholder.
   */
  val itemContent: @Composable (LazyItemScope.(index: Int) -> Unit) = {
    Column(
      modifier = Modifier.size(width = 80.dp, height = 65.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Spacer(
        modifier = Modifier.size(48.dp).background(
          shape = CircleShape,
          color = ExpressTheme.placeholder
        )
      )
    }
  }

  val emptyContent: @Composable () -> Unit = {
    CategoryLoading()
  }

  /**
   * The error is not shown; an error looks the same as loading.
   */
  val errorContent: @Composable (error: Throwable?) -> Unit = {
    CategoryLoading()
  }

  val previewContent: @Composable () -> Unit = {
    CategoryLoading()
  }
}
