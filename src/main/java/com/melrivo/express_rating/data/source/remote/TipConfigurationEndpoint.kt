/*
 * Contract for looking up an order's tip configuration as a Boolean Resource, which the repository
 * treats as the order's rated state.
 */
package com.melrivo.express_rating.data.source.remote

import com.melrivo.express_common.data.Resource

interface TipConfigurationEndpoint {

    suspend fun getOrderTipConfiguration(orderId: String): Resource<Boolean>

}
