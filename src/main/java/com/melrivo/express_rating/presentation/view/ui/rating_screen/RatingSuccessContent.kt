/*
 * Shows the rating-result content for the order in the success data and connects its two callbacks
 * to closing the bottom sheet. Both callbacks use the same sheet state, coroutine scope and
 * shown-items list, so the sheet and the list stay in step after either action.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_rating.MelrivoExpressRating
import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.uimodel.SubmitRatingSuccessData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RatingSuccessContent(
    private val successData: SubmitRatingSuccessData,
    private val onBackClick: (RatingEvent.BackClick) -> Unit,
    private val scope: CoroutineScope,
    private val successItems: SnapshotStateList<CommonBottomSheetDetails>,
    private val onSuccess: () -> Unit,
    private val sheetState: ModalBottomSheetState2,
    private val onClear: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both callbacks hide the sheet and clear the shown items before notifying the caller
        MelrivoExpressRating.getInstance().ratingResultContract.Content(
            successData.orderId,
            {
                // The back event goes out before the sheet starts hiding. The second callback
                // sends no back event.
                onBackClick(RatingEvent.BackClick)
                // launch returns at once, so the list is cleared and the caller is notified while
                // the sheet may still be hiding.
                scope.launch { sheetState.hide() }
                successItems.clear()
                onSuccess()
            },
            {
                scope.launch { sheetState.hide() }
                successItems.clear()
                onClear()
            })
    }
}
