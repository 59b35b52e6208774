/*
 * Contract for the tipping domain: it builds an order's tip configuration from the order id and
 * submits a tip, and each operation returns its result wrapped in Resource.
 */
package com.melrivo.express_tipping.domain.interactor

import com.melrivo.express_common.data.Resource
import com.melrivo.express_tipping.data.remote.models.SubmitTipRequest
import com.melrivo.express_tipping.domain.model.OrderTipConfiguration
import com.melrivo.express_tipping.domain.model.SubmitTipResult

public interface TippingUseCase {
  public suspend fun getOrderTipConfiguration(orderId: String): Resource<OrderTipConfiguration>

  public suspend fun submitTip(submitTipRequest: SubmitTipRequest): Resource<SubmitTipResult>
}
