package com.melrivo.express_common.interactor

import android.content.Context

/**
 * The express payment flow as the feature screens see it (rating, tipping, profile);
 * express_payment's MelrivoExpressPaymentInteractorImpl implements it.
 */
interface PaymentInteractor {

    /** Screens that the payment flow hands the user on to once it is done. */
    enum class NavigationTarget { ORDER, TIP }

    fun navigate(target: NavigationTarget)

    /** Opens the saved cards screen (the profile's payment methods row). */
    fun openCardManagement(context: Context)
}
