package com.melrivo.express_tipping.domain

import com.melrivo.express_common.data.Resource
import com.melrivo.express_tipping.data.remote.models.SubmitTipRequest
import com.melrivo.express_tipping.domain.model.SubmitTipResult
import com.melrivo.express_tipping.domain.model.TippingSettings2

/**
 * Tipping repository api
 */
public interface TippingRepository {
  /**
   * Get country tipping config
   *
   * @param countryCode the country code
   * @return the country tip config
   */
  public suspend fun getCountryTipConfig(countryCode: String): Resource<TippingSettings2>

  /**
   * Submit a tip
   *
   * @param submitTipRequest the tip to submit
   * @return the submission result
   */
  public suspend fun submitTip(submitTipRequest: SubmitTipRequest): Resource<SubmitTipResult>
}
