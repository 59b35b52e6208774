package com.melrivo.auth.util

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.auth.R
import com.melrivo.auth.enums.ResendCodeState

/**
 * Filled check icon when selected, empty check icon otherwise.
 */
@BindingAdapter("setImage")
internal fun setImage(image: AppCompatImageView, isSelected: Boolean) {
    if (isSelected) {
        image.setImageResource(R.drawable.ic_filled_check_icon)
    } else {
        image.setImageResource(R.drawable.ic_empty_check_icon)
    }
}

//enables/disables view clicks on the basis of resend code state
@BindingAdapter("isClickable")
internal fun setIsClickable(
    view: ConstraintLayout,
    resendCodeState: ResendCodeState
) {
    // Clicks are blocked while sending and during the pending wait, so a second resend cannot
    // start then.
    view.isClickable = when (resendCodeState) {
        ResendCodeState.SEND_LOADING, ResendCodeState.SEND_PENDING -> false
        else -> true
    }
}

// Shows the timer only while a resend is pending
@BindingAdapter("timerVisibility")
internal fun setTimerVisibility(
    view: TextView,
    resendCodeState: ResendCodeState
) {
    // Pairs with resendCodeTextColor: while pending, the timer shows and the resend text is
    // greyed.
    view.visibility = when (resendCodeState) {
        ResendCodeState.SEND_PENDING -> View.VISIBLE
        else -> View.GONE
    }
}

// Greys the resend text out while a resend is pending
@BindingAdapter("resendCodeTextColor")
internal fun setTextColor(
    view: TextView,
    resendCodeState: ResendCodeState
) {
    // The colour is resolved against the view's theme, so themed colour resources apply.
    view.setTextColor(
        ResourcesCompat.getColor(
            view.resources,
            when (resendCodeState) {
                ResendCodeState.SEND_PENDING -> R.color.greyscale_600
                else -> R.color.go_500_p
            },
            view.context.theme
        )
    )
}

// Hides the resend text while a code is being sent
@BindingAdapter("resendCodeVisibility")
internal fun resendCodeVisibility(
    view: TextView,
    resendCodeState: ResendCodeState
) {
    // During SEND_LOADING this text swaps places with the one driven by sendCodeLoadingVisibility.
    view.visibility = when (resendCodeState) {
        ResendCodeState.SEND_LOADING -> View.GONE
        else -> View.VISIBLE
    }
}

// Shown only before any code has been sent
@BindingAdapter("receivedNothingVisibility")
internal fun setReceivedNothingVisibility(
    view: TextView,
    resendCodeState: ResendCodeState
) {
    view.visibility = when (resendCodeState) {
        ResendCodeState.NOT_SENT_BEFORE -> View.VISIBLE
        else -> View.GONE
    }
}

// Shown only while a code is being sent
@BindingAdapter("sendCodeLoadingVisibility")
internal fun setCodeSendLoadingVisibility(
    view: TextView,
    resendCodeState: ResendCodeState
) {
    view.visibility = when (resendCodeState) {
        ResendCodeState.SEND_LOADING -> View.VISIBLE
        else -> View.GONE
    }
}

//Sets the country flag
@BindingAdapter("setFlag")
internal fun setFlag(
    image: AppCompatImageView,
    selectedCountryCode: String
) {
    // The drawable id comes from FlagKit for the given country code and is set as it is returned.
    image.setImageResource(
        FlagKit.getResId(
            image.context,
            selectedCountryCode
        )
    )
}
