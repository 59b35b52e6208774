/*
 * Sends a payment change for the cart and returns the updated cart as a Receipt when status is
 * true and data is present; otherwise it passes the errors to suspendHandleCartErrors and returns
 * Failure.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.CartPaymentChangeRequest
import com.melrivo.express_cart.data.toCartModel
import com.melrivo.express_cart.domain.models.Receipt
import com.melrivo.express_common.data.Resource

internal class CartPaymentChangeSuspendLambda(
    private val repo: RepoImpl,
    private val request: CartPaymentChangeRequest,
) {
    suspend operator fun invoke(): Resource<Receipt> {
        val response = repo.api.cartPaymentChange(request)
        val data = response.data
        return if (response.status && data != null) {
            Resource.Success(data = data.toCartModel())
        } else {
            repo.suspendHandleCartErrors(response.errors)
            Resource.Failure()
        }
    }
}
