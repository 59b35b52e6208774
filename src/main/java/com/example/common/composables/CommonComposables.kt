package com.example.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/** A vertical gap of the given height between the items of a column. */
@Composable
fun ColumnSpacer(height: Dp) = Spacer(modifier = Modifier.height(height))

/** A modal sheet opened at full height; dragging it away or tapping outside calls onDismiss. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MelrivoTheme2.colors.surfaceNeutralDefault,
        content = content
    )
}

/** A full-screen error: image, title, message and a button that retries. */
@Composable
fun GeneralErrorComponent(
    imageRes: Int,
    title: String,
    errorMessage: String,
    actionText: String,
    onActionClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        HeaderImage(resId = imageRes)
        Title(text = title)
        SubTitle(text = errorMessage)
        PrimaryButton(onClick = onActionClick, text = actionText)
    }
}
