/*
 * Source of express service availability, fetched for a given user id and wrapped in a Resource.
 */
package com.melrivo.express_common.service.remote

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.service.models.ExpressServiceState

public interface ExpressServiceRemoteDataSource {
    public suspend fun fetchServiceState(userId: String): Resource<ExpressServiceState>
}
