/*
 * Stores each collected Boolean as the value of model.getIsHomeDeepLink(), replacing the previous
 * value.
 */
package com.melrivo.express_store_explore.ui.home

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(private val model: HomeViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        model.getIsHomeDeepLink().value = value
    }
}
