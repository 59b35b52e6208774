/*
 * Shows an activity whose only content is a modal bottom sheet styled from MelrivoTheme2 color and
 * spacing tokens. onCreate sets Compose content inside MelrivoTheme and renders BottomSheet. The
 * sheet hands BottomSheetContent two click callbacks, each passing a fixed address to openUrl on
 * this activity. Dismissing the sheet finishes the activity, so both close together. Callers start
 * it with the Intent from createIntent.
 */
package com.melrivo.dashboard.presentation.profile.b2b

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.util.cornerRadius
import com.melrivo.dashboard.util.dragHandleColor
import com.melrivo.dashboard.util.dragHandleWidth
import com.melrivo.dashboard.util.sheetBackground
import com.melrivo.dashboard.presentation.profile.b2b.ui.composable.BottomSheetContent
import com.melrivo.dashboard.util.openUrl

class MelrivoBusinessActivity : AppCompatActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet() {
        val containerColor = MelrivoTheme2.colors.sheetBackground
        val sheetShape = RoundedCornerShape(
            topStart = MelrivoTheme2.spacing.cornerRadius,
            topEnd = MelrivoTheme2.spacing.cornerRadius
        )
        // skipPartiallyExpanded = true removes the half-height stop, so the sheet is only ever
        // fully expanded or hidden.
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        // Calling finish() on dismissal closes the whole activity when the user swipes down or
        // taps outside, instead of leaving an empty screen behind.
        ModalBottomSheet(
            onDismissRequest = { finish() },
            sheetState = bottomSheetState,
            shape = sheetShape,
            containerColor = containerColor,
            dragHandle = {
                BottomSheetDefaults.DragHandle(
                    width = MelrivoTheme2.spacing.dragHandleWidth,
                    color = MelrivoTheme2.colors.dragHandleColor
                )
            }
        ) {
            //**Activity **Bottom Sheet Button Actions **
            val openRegisterCallback = {
                this@MelrivoBusinessActivity.openUrl("https://go-business.app.example/auth/register")
            }

            // Inside the sheet's content lambda, plain this is the column scope, so the activity
            // must be named as this@MelrivoBusinessActivity to reach openUrl.
            val openBusinessCallback = {
                this@MelrivoBusinessActivity.openUrl("https://app.example/business")
            }

            BottomSheetContent(
                signUpClick = openRegisterCallback,
                readMoreClick = openBusinessCallback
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

    companion object {
        /**
         * Builds an explicit intent for this class with no extras; the context is only used to
         * resolve the target component.
         */
        fun createIntent(applicationContext: Context): Intent {
            return Intent(applicationContext, MelrivoBusinessActivity::class.java)
        }
    }
}
