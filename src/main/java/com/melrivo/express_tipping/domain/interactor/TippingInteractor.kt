/*
 * Builds the tip configuration for an order in two steps. It loads the order first, then loads the
 * tipping settings for that order's country code, and merges both into one OrderTipConfiguration.
 * Tip submission goes straight to the tipping repository.
 */
package com.melrivo.express_tipping.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.order.OrderRepository
import com.melrivo.express_common.domain.order.OrderTipping
import com.melrivo.express_tipping.data.remote.models.SubmitTipRequest
import com.melrivo.express_tipping.domain.TippingRepository
import com.melrivo.express_tipping.domain.model.OrderTipConfiguration
import com.melrivo.express_tipping.domain.model.SubmitTipResult
import com.melrivo.express_tipping.domain.model.TipAmount.PredefinedTipAmount
import com.melrivo.express_tipping.domain.model.TippingSettings2

@StabilityInferred(parameters = 0)
public class TippingInteractor(
  private val orderTipDetailsRepositoryApi: OrderRepository,
  private val tippingRepository: TippingRepository,
) : TippingUseCase {
  override suspend fun getOrderTipConfiguration(orderId: String): Resource<OrderTipConfiguration> {
    // The country lookup runs inside suspendFlatMap on the order result because it needs the
    // order's countryCode; map then turns its settings into the combined configuration.
    return orderTipDetailsRepositoryApi.getOrderById(orderId = orderId).suspendFlatMap { orderTipDetails ->
      tippingRepository.getCountryTipConfig(orderTipDetails.countryCode).map { countryTipConfig ->
        buildTipConfiguration(orderTipDetails, countryTipConfig)
      }
    }
  }

  private fun buildTipConfiguration(
    orderTipDetails: OrderTipping,
    config: TippingSettings2,
  ): OrderTipConfiguration {
    // Tipping is enabled only when the order has a non-blank tippingId and the country settings
    // have status true. The tippingId itself is taken from the settings.
    return OrderTipConfiguration(
      status = orderTipDetails.tippingId.isNotBlank() && config.status,
      tippingId = config.tippingId,
      orderId = orderTipDetails.orderId,
      orderCurrency = orderTipDetails.orderCurrency,
      countryCode = orderTipDetails.countryCode,
      predefinedTipAmounts = buildList {
        // Provide initial tip amount of 0
        if (0.0 !in config.tipValues) {
          // Zero goes first as the no-tip choice: tipValues [2.0, 5.0] becomes [0.0, 2.0, 5.0],
          // while [0.0, 3.0] stays unchanged, so zero is never listed twice.
          add(PredefinedTipAmount(0.0))
        }

        addAll(config.tipValues.map(::PredefinedTipAmount))
      },
      minTipAmount = config.minTipAmount,
      excessiveTipPercentage = config.tipPercentageLimit,
      excessiveTipAmount = config.tipPercentageLimit * orderTipDetails.orderTotal,
      cancelWindowTime = config.cancelWindowTime,
    )
  }

  override suspend fun submitTip(submitTipRequest: SubmitTipRequest): Resource<SubmitTipResult> {
    return tippingRepository.submitTip(submitTipRequest = submitTipRequest)
  }
}
