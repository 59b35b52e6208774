/*
 * Defines the closed set of payment-method button states: a blank placeholder with no name or
 * icon, two fixed presets built from string and drawable resources, and Enabled, which carries any
 * name and icon the caller supplies.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.requestTrip.PaymentMethodIcon
import com.melrivo.vtcservice.ui.requestTrip.PaymentMethodName

sealed class PaymentMethodButtonState(
    open val name: PaymentMethodName?,
    open val icon: PaymentMethodIcon?,
) {
    object EmptyState : PaymentMethodButtonState(null, null)

    object SelectMethodState : PaymentMethodButtonState(
        PaymentMethodName.ResourceString(
            resId = StringResources.select_method
        ),
        PaymentMethodIcon.LocalDrawable(
            resId = DrawableIds.ic_money_cash
        )
    )

    object BusinessPayedState : PaymentMethodButtonState(
        PaymentMethodName.ResourceString(
            resId = StringResources.business_payed
        ),
        PaymentMethodIcon.LocalDrawable(
            resId = DrawableIds.ic_money_wallet
        )
    )

    /**
     * Overriding with non-null types guarantees Enabled always has both a name and an icon.
     */
    data class Enabled(
        override val name: PaymentMethodName,
        override val icon: PaymentMethodIcon,
    ) : PaymentMethodButtonState(name, icon)
}
