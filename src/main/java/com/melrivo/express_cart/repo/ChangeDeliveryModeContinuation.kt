/*
 * Sends a delivery-mode change to the API and, only when it succeeds with data, converts the
 * response into a receipt and updates the stored delivery mode id for the cart.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.ChangeDeliveryModesRequest
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource

internal suspend fun RepoImpl.`changeDeliveryMode$suspendImpl`(request: ChangeDeliveryModesRequest, cartId: String): Resource<Receipt> {
  val result = api.changeDeliveryMode(request)
  val data = result.data
   if (result.status && data != null) {
     val receipt = data.toCartModel()
     cartPropertiesDao.updateDeliveryModeId(
         cartId=cartId
     )
     return Resource.Success(receipt)
   } else {
     // Any other outcome passes the response errors to suspendHandleCartErrors before returning a
     // Failure with no payload.
     suspendHandleCartErrors(result.errors)
     return Resource.Failure()
   }
}
