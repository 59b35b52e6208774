/*
 * Shows a Compose screen whose body is the shared companion lambda, drawn edge to edge inside
 * ExpressTheme and given a composition-bound coroutine scope through LocalGlobalScope. Back
 * presses go to the dark store navigation while an earlier screen exists; otherwise the activity
 * finishes. The lambda must be assigned before this activity composes.
 */
package com.melrivo.express_common.ui.common

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import com.melrivo.darkstore.AppConfig
import com.melrivo.express_common.ui.common.theme.ExpressTheme

class DarkStoreActivity : DarkStoreHiltActivity() {
  companion object {
    /**
     * Shared by every instance and runs with the activity as receiver; the empty default draws
     * nothing.
     */
    var content: @Composable (AppCompatActivity.() -> Unit) = {}
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Content draws behind the system bars, so it must handle insets itself.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    onBackPressedDispatcher.addCallback(this) {
      // Either let the dark store handle the back press or close this screen
      if (!shouldFinishOnBack()) {
        AppConfig.navigation.goBack()
      }
      else {
        finish()
      }
    }
    setContent {
      ExpressTheme {
        // This scope is cancelled when the composition leaves.
        val coroutineScope = rememberCoroutineScope()
        CompositionLocalProvider(LocalGlobalScope provides coroutineScope) {
          Column(
            modifier = Modifier.background(ExpressTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            content()
          }
        }
      }
    }
  }

  /** True when the dark store is off or its screens have no earlier screen to go back to. */
  private fun shouldFinishOnBack(): Boolean {
    // Returns the first child NavHostFragment found; with none found, navHost is null and the
    // activity finishes on back.
    val navHost = supportFragmentManager.fragments.firstNotNullOfOrNull {
      it.childFragmentManager.findFragmentById(com.melrivo.darkstore.R.id.nav_host_main_fragment) as? NavHostFragment
    }
    return !AppConfig.isEnabled() || navHost?.navController?.previousBackStackEntry == null
  }
}
