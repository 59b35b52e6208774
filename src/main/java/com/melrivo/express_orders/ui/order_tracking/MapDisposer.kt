/*
 * Removes the fragment registered under MapViewIds.mMap when Compose disposes the effect that
 * returned this object.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.removeFragmentById

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.melrivo.mobile_services.MapViewIds

class MapDisposer(
    private val context: Context
) : DisposableEffectResult {
    override fun dispose() {
        context.removeFragmentById(MapViewIds.mMap)

    }

}
