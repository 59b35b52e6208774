/*
 * Returns the images base URL from the ExpressCart instance, looked up again on every call.
 */
package com.melrivo.express_cart.di

import com.melrivo.express_cart.ExpressCart

internal class BaseUrlProvider {
    fun provideBaseUrl(): String {
        return ExpressCart.requireInstance().imagesBaseUrl
    }
}
