/*
 * Shows the thank-you bottom sheet with fixed content and hides it on its own three seconds after
 * it appears; the sheet's hide callback calls onDismiss and then empties the sheet content list.
 */
package com.melrivo.express_rating.presentation.view.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Composable
fun MerciSheet(onDismiss: () -> Unit = {}) {
    val list = LocalScaffoldBottomSheetContent.current
    val sheetState = LocalScaffoldBottomSheet.current

    CommonBottomSheet(
        onHide = remember(onDismiss, list) {
            {
                onDismiss()
                list.clear()
            }
        },
        content = MerciSheetComposables.bottomSheetContent
    )

    // Hides the sheet automatically after three seconds
    LaunchedEffect(
        key1 = null,
        block = remember<suspend CoroutineScope.() -> Unit>(sheetState) {
            {
                // The effect key is the constant null, so this 3000 ms timer starts once on
                // entering composition and is not restarted by recomposition.
                delay(3000)
                sheetState.hide()
            }
        }
    )
}
