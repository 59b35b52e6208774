/*
 * Shows a language picker as a modal bottom sheet that sits over the activity. Picking a language
 * saves it and restarts the dashboard, while dismissing the sheet or pressing close only finishes
 * the activity. onCreate hosts BottomSheet inside MelrivoTheme. BottomSheet styles the sheet and
 * places BottomSheetContent, which lays out the title, one LanguageItem per built option and the
 * bottom spacing. No state is shared between the composables, and each callback acts on the
 * activity directly.
 */
package com.melrivo.dashboard.presentation.profile.language.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.util.bottomSpacing
import com.melrivo.dashboard.util.cornerRadius
import com.melrivo.dashboard.util.sheetBackground
import com.melrivo.dashboard.presentation.profile.language.ui.composables.LanguageItem
import com.melrivo.dashboard.presentation.profile.language.ui.composables.TitleComponent
import com.melrivo.dashboard.util.buildLanguageOptions
import com.melrivo.dashboard.util.restartDashboard
import com.melrivo.dashboard.util.saveLanguage

class LanguageActivity : AppCompatActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet() {
        val containerColor = MelrivoTheme2.colors.sheetBackground()
        val cornerRadius = MelrivoTheme2.spacing.cornerRadius()
        // Only the top corners are rounded, and both take their radius from the theme spacing, so
        // the bottom edge stays square against the screen.
        val shape =
            RoundedCornerShape(topStart = MelrivoTheme2.spacing.cornerRadius(), topEnd = cornerRadius)

        // Swiping the sheet away or tapping outside it finishes the activity, so the activity is
        // never left open with an empty screen. The empty dragHandle hides the handle.
        ModalBottomSheet(
            onDismissRequest = { finish() },
            shape = shape,
            containerColor = containerColor,
            dragHandle = {}
        ) {
            BottomSheetContent()
        }
    }

    @Composable
    fun BottomSheetContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleComponent(onCloseClick = { finish() })
            // The context is read inside composition because saveLanguage and buildLanguageOptions
            // are extensions on Context.
            val context = LocalContext.current
            context.buildLanguageOptions().forEach {
                LanguageItem(language = it) {
                    // Persist the chosen language, then restart so it takes effect
                    context.saveLanguage(it)
                    // The qualified receiver names the activity explicitly from inside the Column
                    // and item lambdas.
                    this@LanguageActivity.restartDashboard()
                }
            }
            // The fixed theme spacing comes first. The next spacer then adds the navigation bar
            // height, so the last item is never hidden behind the system bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MelrivoTheme2.spacing.bottomSpacing())
            )
            Spacer(
                modifier = Modifier
                    .windowInsetsBottomHeight(
                        WindowInsets.navigationBars
                    )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelrivoTheme {
                BottomSheet()
            }
        }
    }
}
