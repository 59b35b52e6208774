/*
 * Provides three single-instance composable lambdas for UserActivity: the screen body, which
 * renders MyActivityContent, a title text and a back arrow icon. Each is built once through
 * composableLambdaInstance and forwards to the invoke of its nested object.
 */
package com.melrivo.activity.presentation

import com.melrivo.activity.util.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.melrivo.activity.StringResources
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

// Composable lambdas shared by UserActivity: screen content, app bar title and back icon.
internal object ComposableSingletonsUserActivityKt {

  public object UserActivityContent {
    @Composable
    public fun `invoke`(): Unit {
      MyActivityContent()
    }
  }

  public val UserActivityContentLambda: @Composable () -> Unit =
      composableLambdaInstance(132047065, tracked = false, @Composable {
      UserActivityContent.invoke()
      }) as @Composable () -> Unit

  public object ActivityTitle {
    @Composable
    public fun `invoke`(): Unit {
      // stringResource resolves the title during composition, so it follows the current
      // configuration's locale; the style comes from MelrivoTheme2 typography.
      Text(text = stringResource(StringResources.activity), style = MelrivoTheme2.typography.titleStyle)
    }
  }

  public val ActivityTitleLambda: @Composable () -> Unit = composableLambdaInstance(1495832299,
      tracked = false, @Composable {
      ActivityTitle.invoke()
      }) as @Composable () -> Unit

  public object BackNavigationIcon {
    @Composable
    public fun `invoke`(): Unit {
      // The AutoMirrored arrow flips in right-to-left layouts, and "Back" is the text
      // accessibility services read.
      Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
  }

  public val BackNavigationIconLambda: @Composable () -> Unit =
      composableLambdaInstance(-1534987190, tracked = false, @Composable {
      BackNavigationIcon.invoke()
      }) as @Composable () -> Unit
}
