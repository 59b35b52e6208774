/*
 * Reads imagesBaseUrl from ExpressOrders.requireInstance() every time a base URL is requested.
 */
package com.melrivo.express_orders.di

import com.melrivo.express_orders.ExpressOrders

internal class ConfigModule {
    fun provideBaseUrl(): String = ExpressOrders.requireInstance().imagesBaseUrl
}
