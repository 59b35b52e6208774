package com.melrivo.express_common.interactor

/**
 * The express payment flow as the feature screens see it (rating, tipping); express_payment's
 * MelrivoExpressPaymentInteractorImpl implements it.
 */
interface PaymentInteractor {

    /** Screens that the payment flow hands the user on to once it is done. */
    enum class NavigationTarget { ORDER, TIP }

    fun navigate(target: NavigationTarget)
}
