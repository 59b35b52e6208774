/*
 * Maps a flow of payment-method states to Booleans by wrapping each downstream collector in
 * BooleanTransformCollector.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_common.interactor.PaymentInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanTransform(private val upstream: Flow<PaymentInteractor.PaymentMethodState>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The upstream flow is collected again each time this flow is collected.
        upstream.collect(BooleanTransformCollector(collector))
    }
}
