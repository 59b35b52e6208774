/*
 * Keeps two composable lambdas for the promo-code-unavailable flow as values of a singleton
 * object. Because they are values, callers reuse the same instances instead of building new
 * lambdas.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.layout.RowScope
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.CouponErrorReason

object PromoCodeUnavailableSheetLambdas {

    /**
     * The RowScope receiver lets this lambda fill a row-based content slot. It shows the localized
     * CHECK_DISCOUNTS text in body1 style.
     */
    val checkDiscountsButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = StringResources.CHECK_DISCOUNTS),
            style = MelrivoTheme.typography.body1
        )
    }

    /**
     * This lambda always shows the sheet for the multi-stop location reason, whatever error
     * actually happened.
     */
    val multiStopsCouponErrorLambda : @Composable () -> Unit = {
        PromoCodeUnavailableSheet(
            reason = CouponErrorReason.MULTI_STOPS_COUPON_LOCATION_NOT_VALID
        )
    }
}
