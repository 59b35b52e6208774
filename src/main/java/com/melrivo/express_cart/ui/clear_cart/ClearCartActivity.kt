/*
 * Hosts a Compose bottom sheet in a Hilt-injected activity and turns each way of leaving it into a
 * boolean sent to the view model's submitResult, followed by finish. Confirm sends true, while
 * dismiss, cancel and the system back press all send false.
 */
package com.melrivo.express_cart.ui.clear_cart

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClearCartActivity : HiltClearCartActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lock to portrait on every version except Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContent {
            val model = hiltViewModel<ClearCartViewModel>()
            // Keyed on Unit, so the back callback is added once, when this content first composes,
            // rather than on every recomposition.
            LaunchedEffect(Unit) {
                // Created enabled, so back presses reach this handler instead of the default
                // behaviour, keeping the reported result consistent with cancel.
                this@ClearCartActivity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        model.submitResult(false)
                        finish()
                    }
                })
            }
            ExpressTheme {
                val scope = rememberCoroutineScope()
                // Exposes a coroutine scope tied to this composition through LocalGlobalScope, so
                // composables inside the sheet can read it.
                CompositionLocalProvider(LocalGlobalScope provides scope) {
                    BottomSheet(
                        onDismiss = {
                            model.submitResult(false)
                            finish()
                        },
                        onConfirm = {
                            model.submitResult(true)
                            finish()
                        },
                        onCancel = {
                            model.submitResult(false)
                            finish()
                        }
                    )
                }
            }
        }
    }
}
