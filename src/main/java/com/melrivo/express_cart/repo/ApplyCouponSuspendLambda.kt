/*
 * Applies a coupon through the api and returns the server cart as a Receipt. A refused coupon
 * still yields Success when a cart body comes back; only a missing body reports the errors and
 * fails.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CartApplyCouponRequest
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource

internal class ApplyCouponSuspendLambda(
    private val repo: RepoImpl,
    private val request: CartApplyCouponRequest,
) {
    suspend operator fun invoke(): Resource<Receipt> {
        val response = repo.api.cartApplyCoupon(request)
        val data = response.data

        return if (response.status && data != null) {
            Resource.Success(data = data.toCartModel())
        } else if (!response.status && data != null) {
            Resource.Success(
                data = data.toCartModel().copy(
                    couponInvalidMessage = response.errors?.message
                )
            )
        } else {
            repo.suspendHandleCartErrors(response.errors)
            Resource.Failure()
        }
    }
}
