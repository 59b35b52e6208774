/*
 * Contract for a store of express service availability: a loading gate, state loading, and an
 * order-for-someone flag that can be toggled, recomputed and observed.
 */
package com.melrivo.express_common.service

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.service.models.ExpressServiceState
import kotlinx.coroutines.flow.StateFlow

public interface ExpressServiceRepository {
    public suspend fun startLoading()
    public fun getState(): StateFlow<ExpressServiceState>
    public suspend fun toggleOrderForSomeoneEnabled()
    public suspend fun stopLoading()
    public suspend fun loadExpressServiceState(): Resource<ExpressServiceState>
    public suspend fun refreshOrderForSomeoneEnabled()
    public fun observeOrderForSomeoneEnabled(): StateFlow<Boolean>
}
