/*
 * Sends a phone-to-cart request through the repository api and returns the delivered phone numbers
 * as Success; a false status or missing list reports the response errors and returns Failure.
 */
package com.melrivo.express_cart.repo

import com.melrivo.express_cart.data.remote.models.AddPhoneToCartRequest
import com.melrivo.express_common.data.Resource

internal class AddPhoneToCartSuspendLambda(
    private val repo: RepoImpl,
    private val request: AddPhoneToCartRequest
) {
    suspend operator fun invoke(): Resource<List<String>> {
        val response = repo.api.addPhoneToCart(request)
        val data = response.deliveredPhoneNumbers
        return if (response.status && data != null) {
            Resource.Success(data = data)
        } else {
            repo.suspendHandleCartErrors(response.errors)
            Resource.Failure()
        }
    }
}
