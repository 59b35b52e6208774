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
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoThemeTokens
import com.melrivo.dashboard.presentation.profile.language.ui.composables.LanguageItem
import com.melrivo.dashboard.presentation.profile.language.ui.composables.TitleBar
import com.melrivo.dashboard.util.buildLanguageOptions
import com.melrivo.dashboard.util.restartDashboard
import com.melrivo.dashboard.util.saveLanguage

class LanguageActivity : AppCompatActivity() {

    @Composable
    fun BottomSheet() {
        val containerColor = MelrivoThemeTokens.colors.sheetBackground()
        val cornerRadius = MelrivoThemeTokens.spacing.cornerRadius()
        val shape =
            RoundedCornerShape(topStart = MelrivoThemeTokens.spacing.cornerRadius(), topEnd = cornerRadius)

        // Dismissing the sheet by swipe or outside tap finishes the activity, since the sheet is
        // its only content; the empty dragHandle hides the default handle.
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
            // Back closes the activity the same way dismissing the sheet does, with no language
            // saved.
            TitleBar(onBackClick = { finish() })
            val context = LocalContext.current
            // Each option gets its own row; tapping one saves it and restarts, so nothing else on
            // this screen runs afterwards.
            buildLanguageOptions(context).forEach {
                LanguageItem(language = it) {
                    // Persist the chosen language, then restart so it takes effect
                    saveLanguage(context, it)
                    restartDashboard(this@LanguageActivity)
                }
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MelrivoThemeTokens.spacing.bottomSpacing())
            )
            // This spacer adds the navigation bar height, so the last language row stays above the
            // system bar; the spacer before it is fixed design spacing.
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
        // The activity has no layout of its own; it shows only the themed bottom sheet.
        setContent {
            MelrivoTheme {
                BottomSheet()
            }
        }
    }
}
