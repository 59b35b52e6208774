/*
 * Registers a listener for the discount-choice request and hands the returned action string, which
 * may be null, to the caller's callback.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.os.Bundle
import androidx.fragment.app.Fragment


fun Fragment.listenForChooseDiscount(
    onButtonClicked: (chooseButtonAction: String?) -> Unit,
) {
    // The child manager only delivers results posted by this fragment's children, and with this
    // fragment as lifecycle owner delivery waits until it is started.
    childFragmentManager.setFragmentResultListener("CHOOSE_DISCOUNT_REQUEST", this) { requestKey, bundle ->
        onChooseDiscountResult(onButtonClicked, requestKey, bundle)
    }
}

private fun onChooseDiscountResult(
    onButtonClicked: (chooseButtonAction: String?) -> Unit,
    requestKey: String,
    bundle: Bundle
) = when (requestKey) {
    "CHOOSE_DISCOUNT_REQUEST" -> {
        // getString gives null when the key is missing, and that null is passed on unchanged.
        val notificationCenterAction = bundle.getString("OPEN_NOTIFICATION_CENTER_ACTION")
        onButtonClicked(notificationCenterAction)
    }
    else -> {
        //Empty
    }
}
