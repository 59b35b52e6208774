/*
 * Retrofit service with one suspending POST call, which sends an ExpressServiceRequest body to the
 * in-service endpoint and decodes the reply as ExpressServiceResponse.
 */
package com.melrivo.express_common.service.remote.api

import com.melrivo.express_common.service.remote.models.ExpressServiceRequest
import com.melrivo.express_common.service.remote.models.ExpressServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ExpressServiceApi {
    @POST("v2/1/users/in-service")
    suspend fun getServiceAvailability(
        @Body body: ExpressServiceRequest
    ): ExpressServiceResponse
}
