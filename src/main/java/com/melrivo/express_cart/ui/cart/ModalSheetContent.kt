/*
 * Renders the top entry of the bottom sheet stack inside the modal sheet and keeps the shared
 * ItemListState in step with the sheet. One derived state mirrors the sheet's current and target
 * values into the expanded flag, and another picks the list's last entry. An effect keyed on that
 * entry's timestamp applies the entry's half-expand settings, expands the sheet and records the
 * entry as selected.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.ItemListState
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2

// Sheet content of the modal bottom sheet layout: shows the current sheet of the stack.
class ModalSheetContent(
    private val itemState: ItemListState, private val sheetState: ModalBottomSheetState2,
    private val list: SnapshotStateList<CommonBottomSheetDetails>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val state = remember { derivedStateOf(SheetVisibilityUpdater(itemState, sheetState)) }
        // Reading the value runs the calculation and subscribes to it, so setExpanded is called
        // again whenever currentValue or targetValue changes.
        state.value

        val list = remember { derivedStateOf(LastItemGetter(list)) }
        // An empty stack still composes a Box at least 1dp high, so the sheet content never has
        // zero height.
        list.value?.let {
            it.content()
            // Because the effect is keyed on timestamp, pushing a new entry, or the same one with
            // a new timestamp, restarts it, while recomposing the same entry does not.
            LaunchedEffect(it.timestamp) {
                SheetItemEffect(it, itemState, sheetState).invoke()
            }
        } ?: Box(Modifier.defaultMinSize(minHeight = 1.dp))
    }

    private class LastItemGetter(
        private val list: SnapshotStateList<CommonBottomSheetDetails>
    ) : () -> CommonBottomSheetDetails? {
        override fun invoke(): CommonBottomSheetDetails? {
            return list.lastOrNull()
        }
    }

    // Marks the items as expanded while the sheet is neither hidden nor moving to hidden.
    private class SheetVisibilityUpdater(
        private val itemState: ItemListState, private val sheetState: ModalBottomSheetState2
    ) : () -> Unit {
        override fun invoke() {
            itemState.setExpanded(
                sheetState.currentValue != ModalBottomSheetValue2.Hidden
                        && (sheetState.targetValue != ModalBottomSheetValue2.Hidden)
            )
        }
    }

    // Applies the sheet's settings and expands it, then records it as the selected one.
    private class SheetItemEffect(
        private val item: CommonBottomSheetDetails, private val itemState: ItemListState,
        private val sheetState: ModalBottomSheetState2
    ) {
        suspend operator fun invoke() {
            item.timestamp?.let { key ->
                Snapshot.withMutableSnapshot {
                    // Both flags are set inside one mutable snapshot, so readers see them change
                    // together.
                    this.sheetState.updateHalfExpandedEnabled(item.allowHalfExpand)
                    this@SheetItemEffect.sheetState.updateSkipHalfExpanded(item.dismissable)
                }
                // Expansion is skipped only when this entry is already selected but collapsed:
                // with selectedId 5, isExpanded false and key 5 the sheet stays as it is, while
                // key 6, or isExpanded true, calls expand.
                if ((key == itemState.selectedId && !itemState.isExpanded).not())
                    try {
                        sheetState.expand()
                    } catch (e: Exception) {
                        // failures while expanding are ignored
                    } finally {
                        // Runs whether expand finishes or throws, so the entry is recorded as
                        // selected and expanded either way.
                        itemState.setSelectedId(key)
                        itemState.setExpanded(true)
                    }
            }
        }
    }

}
