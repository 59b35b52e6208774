package com.melrivo.android.chat.ui.chat_mvi.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.melrivo.android.chat.R

/**
 * Model class representing an error in the chat interface.
 *
 * @param errorMessageBold The resource ID of the bold error message text.
 * @param errorMessagedescription The resource ID of the error message description text.
 * @param image The resource ID of the error image.
 * @param isTryAgainEnabled Boolean flag indicating whether the "Try Again" button should be enabled.
 * @param type The type of error that occurred (e.g., general, network).
 * @param forceQuit True when the room could not be joined.
 */
@Immutable
data class ErrorModel(
    @StringRes val errorMessageBold: Int = R.string.error_something_wrong,
    @StringRes val errorMessagedescription: Int = R.string.error_something_wrong_description,
    @DrawableRes val image: Int = R.drawable.something_wrong,
    val isTryAgainEnabled: Boolean = false,
    val type: ErrorType? = ErrorType.GENERAL,
    val forceQuit: Boolean = false,
)
