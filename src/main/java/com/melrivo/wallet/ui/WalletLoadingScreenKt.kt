/*
 * Shows a full-screen placeholder with an indeterminate circular progress indicator centred inside
 * a Material 3 Scaffold.
 */
package com.melrivo.wallet.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The Scaffold's content padding is never applied to the Box, which fills the whole content area;
 * the suppression silences the lint warning for that unused parameter.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun WalletLoadingScreen() {
    Scaffold(
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    )
}
