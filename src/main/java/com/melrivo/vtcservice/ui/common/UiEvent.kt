/*
 * Models UI commands: dismiss a bottom sheet by tag, show an error dialog with a title and
 * positive-action callback, or show a toast.
 */
package com.melrivo.vtcservice.ui.common

import androidx.annotation.StringRes
import com.melrivo.vtcservice.ui.utils.AppErrorMessage

sealed class UiEvent {

    internal data class DismissBottomSheet(val tag: String) : UiEvent()
    internal data class ShowErrorDialog(
        @StringRes val titleRes: Int,
        val message: AppErrorMessage,
        val positiveAction: () -> Unit
    ) : UiEvent()

    internal data class ShowToastMessage(val message: AppErrorMessage) : UiEvent()
}
